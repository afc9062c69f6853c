package androidx.databinding;

/**
 * Stand-in for androidx.databinding's DataBindingComponent (not served): the binding adapters'
 * component, handed to the mappers.
 */
public interface DataBindingComponent {
}
