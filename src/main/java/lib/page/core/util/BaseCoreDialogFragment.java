package lib.page.core.util;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the library's dialog fragments.
 */
public abstract class BaseCoreDialogFragment extends DialogFragment {
}
