/*
 * Shows a dialog listing string titles; tapping a row reports its position to an optional listener
 * and then closes the dialog. newInstance stores the title, icon, items and frame type in fields.
 * onCreateView builds the shared frame, finds the list and hides the frame's web view.
 * onActivityCreated runs after the view exists, applies the title and icon, and binds the adapter.
 * By default the dialog closes itself whenever it is paused.
 */
package alib.word.dialog;

import alib.word.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActionListDialogFragment extends BaseDialogFragment {

    private String[] itemTitles;
    private ListView listView;
    private ListAdapter adapter;
    OnClickTitleListener listener;
    WebView mWebview;
    boolean isOnPauseDismiss = true;

    @LayoutRes
    int itemLayout = R.layout.dialog_list_item_medium_text_1;

    private String reservedTitle = null;
    private int reservedIcon = 0;
    private DialogType dialogType = DialogType.BUTTON1;


    /**
     * Passing 0 for resourceId or null for title leaves the frame's icon or title untouched,
     * because onActivityCreated checks both before applying them.
     */
    public static ActionListDialogFragment newInstance(@DrawableRes int resourceId, @Nullable String title, @NonNull String[] itemTitles, DialogType dialogType){
        ActionListDialogFragment dialogFragment = new ActionListDialogFragment();
        dialogFragment.itemTitles = itemTitles;
        dialogFragment.reservedTitle =title;
        dialogFragment.reservedIcon =resourceId;
        dialogFragment.dialogType = dialogType;
        return dialogFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (reservedTitle != null) {
            setTitle(reservedTitle);
        }
        if (reservedIcon !=0) {
            setIcon(reservedIcon);
        }

        // This must run after onCreateView, since listView is only assigned there; itemLayout is
        // the row layout used for each title.
        adapter =new ArrayAdapter<String>(getActivity(), itemLayout, itemTitles);
        // The listener is told the position first, and then dismiss runs, which in the base class
        // shows an interstitial before the dialog actually closes.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listener !=null) {
                listener.onClick(position);
            }
            dismiss();
        });
        listView.setAdapter(adapter);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root =createDialogFrame(inflater, container, dialogType);
        ViewGroup content =(ViewGroup) root.findViewById(android.R.id.content);
        inflater.inflate(R.layout.dialog_list_content, content, true);
        listView =(ListView) content.findViewById(android.R.id.list);
        mWebview = (WebView)root.findViewById(R.id.categoryWebview);
        // This dialog only shows a list, so the web view that is part of the frame is hidden.
        mWebview.setVisibility(View.GONE);


        return root;
    }

    @Override
    public void onPause() {
        super.onPause();

        // dismissAllowingStateLoss is used because onPause can come after state is saved, when a
        // normal commit would throw; it also skips the overridden dismiss, so no ad is shown on
        // this path.
        if(isOnPauseDismiss)
            dismissAllowingStateLoss();
    }

    public interface OnClickTitleListener {
        void onClick(int position);
    }
    /**
     * Returns this so the call can be chained after newInstance.
     */
    public ActionListDialogFragment setOnClickTitleListener(OnClickTitleListener listener) {
        this.listener = listener;
        return this;
    }
}
