package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.fragment's FragmentManager (not served): keeps the added fragments and
 * brings each to its host's state, calling the fragment callbacks in their real order
 * (onAttach, onCreate, onCreateView, onViewCreated, onActivityCreated, onStart, onResume, and
 * back: onPause, onStop, onDestroyView, onDestroy, onDetach). Transactions run when committed.
 */
public class FragmentManager {
    static final int NONE = 0, CREATED = 1, STARTED = 2, RESUMED = 3;

    private final FragmentActivity host;
    private final List<Fragment> added = new ArrayList<>();
    private int hostState = NONE;

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentByTag(String tag) {
        // This stub searches oldest first, while AndroidX searches the added fragments newest
        // first, so two fragments in one container can give different answers.
        for (Fragment fragment : added) {
            if (tag != null && tag.equals(fragment.getTag())) return fragment;
        }
        return null;
    }

    public Fragment findFragmentById(int id) {
        for (Fragment fragment : added) {
            if (fragment.containerId == id) return fragment;
        }
        return null;
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(added);
    }

    List<Fragment> added() {
        return new ArrayList<>(added);
    }

    void add(int containerId, Fragment fragment, String tag) {
        fragment.containerId = containerId;
        fragment.tag = tag;
        fragment.manager = this;
        fragment.activity = host;
        // A fragment that is already added is added again in this stub, while AndroidX throws
        // IllegalStateException.
        added.add(fragment);
        moveFragment(fragment, hostState);
    }

    void remove(Fragment fragment) {
        if (added.remove(fragment)) {
            moveFragment(fragment, NONE);
        }
    }

    void replace(int containerId, Fragment fragment, String tag) {
        for (Fragment old : added()) {
            if (old.containerId == containerId) remove(old);
        }
        add(containerId, fragment, tag);
    }

    void moveTo(int state) {
        hostState = state;
        for (Fragment fragment : added()) moveFragment(fragment, state);
    }

    private void moveFragment(Fragment f, int target) {
        while (f.state < target) {
            switch (f.state) {
                case NONE:
                    f.onAttach(host);
                    f.onCreate(f.savedState);
                    f.state = CREATED;
                    f.lifecycle.handle(Lifecycle.Event.ON_CREATE);
                    createView(f);
                    break;
                case CREATED:
                    f.onStart();
                    f.state = STARTED;
                    f.lifecycle.handle(Lifecycle.Event.ON_START);
                    break;
                default:
                    f.onResume();
                    f.state = RESUMED;
                    f.lifecycle.handle(Lifecycle.Event.ON_RESUME);
            }
        }
        while (f.state > target) {
            switch (f.state) {
                case RESUMED:
                    f.lifecycle.handle(Lifecycle.Event.ON_PAUSE);
                    f.onPause();
                    f.state = STARTED;
                    break;
                case STARTED:
                    f.lifecycle.handle(Lifecycle.Event.ON_STOP);
                    f.onStop();
                    f.state = CREATED;
                    break;
                default:
                    f.onDestroyView();
                    if (f.view != null && f.view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) f.view.getParent()).removeView(f.view);
                    }
                    f.view = null;
                    f.lifecycle.handle(Lifecycle.Event.ON_DESTROY);
                    f.onDestroy();
                    f.onDetach();
                    f.state = NONE;
                    f.activity = null;
            }
        }
    }

    private void createView(Fragment f) {
        // A container id that matches no view gives a null container here, while AndroidX throws
        // IllegalArgumentException.
        ViewGroup container = f.containerId != 0 ? (ViewGroup) host.findViewById(f.containerId) : null;
        View view = f.onCreateView(f.getLayoutInflater(), container, f.savedState);
        f.view = view;
        if (view != null) {
            f.attachView(view, container);
            f.onViewCreated(view, f.savedState);
        }
        f.onActivityCreated(f.savedState);
    }
}
