package lib.page.core;

/**
 * The data-binding mapper of lib.page.core, which defines no layouts or binding variables of its
 * own: like the base adapters' mapper, it knows only the "_all" id.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
