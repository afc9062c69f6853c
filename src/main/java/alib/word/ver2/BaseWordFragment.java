package alib.word.ver2;

import androidx.fragment.app.Fragment;

/**
 * Base of the word screen's fragment.
 */
public abstract class BaseWordFragment extends Fragment {
}
