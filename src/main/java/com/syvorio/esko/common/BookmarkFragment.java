/*
 * Shows the bookmarks of one folder in a drag-sortable list, with an edit mode that enables
 * dragging to reorder and tapping to remove. The folder id is resolved in onCreate from the
 * arguments, the views and drag controller are built in onActivityCreated, and every onResume
 * re-queries the database and refills the adapter. Editing state lives in one flag; setEditing
 * pushes it to the list, the controller and the row layout once the list exists. Reorders go to an
 * ItemDropListener, removals delete from the database on a background executor, and an empty list
 * posts a BookmarkEmptyEvent on the bus.
 */
package com.syvorio.esko.common;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.syvorio.esko.BookmarkShowDialogFragment;

import com.syvorio.esko.R;
import com.syvorio.esko.WordFragment;
import com.mobeta.android.dslv.DragSortListView;

import lib.page.core.AppExecutors;
import lib.page.core.BookmarkDatabase;
import lib.page.core.BookmarkEmptyEvent;
import lib.page.core.BookmarkNavigator;
import lib.page.core.BusProvider;
import lib.page.core.DragController;
import lib.page.core.WordDb;
import lib.page.core.ItemDropListener;
import lib.page.core.JsonArrayAdapter;
import lib.page.core.Tasks;
import lib.page.core.TintHelper;
import lib.page.core.util.ToastUtil2;

import org.json.JSONArray;
import org.json.JSONObject;

public class BookmarkFragment extends Fragment {

    private BookmarkDatabase db;
    private BookmarkAdapter adapter;

    private DragSortListView list;
    private DragController dslvController;
    private ViewHolder holder;
    Integer folderId;
    private boolean editing = false;
    FragmentBusSubscriber subscriber = new FragmentBusSubscriber();

    public class FragmentBusSubscriber {

    }

    public class ViewHolder {
        /**
         * Field initializers call getView(), so this holder can only be built after onCreateView
         * has returned a view; it is created in onActivityCreated.
         */
        public LinearLayout emptyView = (LinearLayout) getView().findViewById(R.id.bookmark_empty);
        public LinearLayout loadingView = (LinearLayout) getView().findViewById(R.id.bookmark_loading);
        public DragSortListView listView = (DragSortListView) getView().findViewById(android.R.id.list);
    }

    /**
     * Acts as the list's item-click listener outside edit mode and opens a dialog for the tapped
     * bookmark.
     */
    public class BookmarkAdapter extends JsonArrayAdapter implements AdapterView.OnItemClickListener {
        public BookmarkAdapter() {
            super("id");
        }

        public class ItemViewHolder {
            public JSONObject item = null;
            public TextView wordView;
            public TextView conciseView;
            public LinearLayout dragHandle;
            public LinearLayout removeButton;
            public FrameLayout itemBackground;
            public ImageView removeImage;
            public ImageView dragHandleImage;

            public ItemViewHolder(View v) {
                wordView = (TextView) v.findViewById(R.id.word);
                conciseView = (TextView) v.findViewById(R.id.concise);
                dragHandle = (LinearLayout) v.findViewById(R.id.dslv_drag_handle);
                removeButton = (LinearLayout) v.findViewById(R.id.dslv_click_remove);
                itemBackground = (FrameLayout) v.findViewById(R.id.item_background);
                removeImage = (ImageView) v.findViewById(R.id.dslv_click_remove_image);
                dragHandleImage = (ImageView) v.findViewById(R.id.dslv_drag_handle_image);
            }
        }

        @Override
        public boolean isEnabled(int position) {
            // Rows are not clickable while editing, so a tap cannot open the dialog during
            // reordering or removal.
            return !isEditing();
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ItemViewHolder h;

            // A fresh row is inflated and its two icons tinted once; recycled rows reuse the
            // holder cached under the R.id.holder tag.
            if (view == null) {
                view = getLayoutInflater(null).inflate(R.layout.bookmark_item, null);
                h = new ItemViewHolder(view);

                for (ImageView img : new ImageView[]{h.removeImage, h.dragHandleImage}) {
                    TintHelper.tintImage(getActivity(), R.attr.ref_light_button_text_default_color, img);
                }
                view.setTag(R.id.holder, h);
            } else {
                h = (ItemViewHolder) view.getTag(R.id.holder);
            }

            JSONObject item = getItem(i);

            h.wordView.setText(item.optString("word"));
            String concise = formatConcise(item.optString("concise"));
            h.conciseView.setText(concise);

            // Edit mode shows the drag handle and remove button and hides the background and
            // concise text; normal mode does the reverse. Both branches set all four views because
            // a recycled row keeps whatever state it had before.
            if (isEditing()) {
                h.dragHandle.setVisibility(View.VISIBLE);
                h.removeButton.setVisibility(View.VISIBLE);
                h.itemBackground.setVisibility(View.GONE);
                h.conciseView.setVisibility(View.GONE);
            } else {
                h.dragHandle.setVisibility(View.GONE);
                h.removeButton.setVisibility(View.GONE);
                h.itemBackground.setVisibility(View.VISIBLE);
                h.conciseView.setVisibility(View.VISIBLE);
            }

            h.removeButton.setTag(item);

            return view;
        }

        // Strips line breaks and turns the circled numbers into commas
        public final String formatConcise(String concise) {
            // Null or empty input is returned unchanged. Example: "①a\n②b" loses the line break to
            // give "①a②b", drops ① to give "a②b", then ② becomes a comma, giving "a,b".
            if (TextUtils.isEmpty(concise)) {
                return concise;
            }
            return concise.replaceAll("\\n", "")
                    .replaceAll("①", "")
                    .replaceAll("([①②③④⑤⑥⑦⑧⑨])", ",");

        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            BookmarkShowDialogFragment.newInstance(this, i).show(getFragmentManager());
        }
    }

    /**
     * Binds each row's drag handle and remove button ids to a DragController, which
     * onActivityCreated also installs as float view manager and touch listener, and gives it a
     * mid-grey background colour.
     */
    public DragController buildController(DragSortListView dslv) {
        DragController controller = new DragController(dslv, R.id.dslv_drag_handle, 0, 0, R.id.dslv_click_remove);
        controller.setBackgroundColor(Color.parseColor("#909090"));

        return controller;
    }

    private void changeUiStateMessage() {
        holder.loadingView.setVisibility(View.GONE);

        // Always hides the loading view; an empty adapter shows the empty view instead of the
        // list, and any positive count shows the list.
        if (adapter.getCount() == 0) {
            holder.emptyView.setVisibility(View.VISIBLE);
            holder.listView.setVisibility(View.GONE);
        } else if (adapter.getCount() > 0) {
            holder.emptyView.setVisibility(View.GONE);
            holder.listView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only "folder_name" is set here; onCreate turns it into a folder id.
     */
    public static BookmarkFragment newInstance(@NonNull String folderName) {
        BookmarkFragment fragment = new BookmarkFragment();
        Bundle args = new Bundle();
        args.putString("folder_name", folderName);
        fragment.setArguments(args);
        return fragment;
    }

    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editingValue) {
        // Views are updated only when the value actually changes, so repeated calls with the same
        // state do no work.
        boolean bReapplyEditingStatus = editing != editingValue;
        editing = editingValue;

        if (bReapplyEditingStatus) {
            setupByEditingStatus(editingValue);
        }
    }

    private void setupByEditingStatus(boolean bEditing) {
        // Before onActivityCreated the list does not exist yet; the flag is still stored, and
        // onActivityCreated applies it at its end.
        if (list == null) {
            return;
        }
        list.setOnItemClickListener(bEditing ? null : adapter);
        list.setDragEnabled(bEditing);
        dslvController.setEditMode(bEditing);
        // invalidateViews redraws every row so getView switches handles and remove buttons on or
        // off.
        list.invalidateViews();
    }

    private void refresh() {
        // The query runs synchronously on the calling thread. The adapter is cleared before new
        // items are added, so a reload never duplicates rows.
        JSONArray items = db.queryItemBookmarks(folderId, false);

        adapter.clearItems();
        adapter.addItems(items);
        changeUiStateMessage();
        adapter.notifyDataSetChanged();

        if (adapter.getCount() == 0) {
            // 데이터 변경 알림
            BusProvider.getInstance().post(new BookmarkEmptyEvent());
        }
    }

    public void loadList() {
        // The list is hidden and the loading view shown until refresh calls changeUiStateMessage.
        holder.listView.setVisibility(View.GONE);
        holder.loadingView.setVisibility(View.VISIBLE);

        refresh();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        holder = new ViewHolder();
        list = (DragSortListView) getView().findViewById(android.R.id.list);

        adapter = new BookmarkAdapter();
        list.setAdapter(adapter);
        list.setOnItemClickListener(adapter);
        list.setScrollbarFadingEnabled(false);
        dslvController = buildController(list);
        list.setFloatViewManager(dslvController);
        list.setOnTouchListener(dslvController);
        list.setDragEnabled(isEditing());
        list.setDropListener(new ItemDropListener(adapter, db, ItemDropListener.ListType.BOOKMARK));
        list.setRemoveListener(position -> {
            BookmarkNavigator<WordDb> navigator = new WordDb(getActivity(), true, WordFragment.bookmark_array);

            // Removing the last bookmark is refused while the navigator's category mask equals the
            // default: a toast is shown and the list is reloaded from the database, where that
            // bookmark was never deleted.
            if (adapter.getCount() == 1 && navigator.getSelectedCategoriesMask() == WordDb.DEFAULT_CATEGORIES_MASK) {
                ToastUtil2.INSTANCE.message(R.string.error_remove_favorite, Toast.LENGTH_SHORT);
                navigator.closeRepository();
                loadList();
            } else {
                navigator.closeRepository();
                // The item is read before removeItem so its id is still available for the
                // background delete.
                JSONObject item = adapter.getItem(position);
                adapter
                    .removeItem(position);
                Tasks.runAsync(
                        () -> db.deleteItemBookmark(item.optInt("id")),
                        AppExecutors.background()
                );
                // The empty event is posted here as well as in refresh, because this path does not
                // call refresh.
                if (adapter.getCount() == 0) {
                    BusProvider.getInstance().post(new BookmarkEmptyEvent());
                }
                changeUiStateMessage();
            }
        });

        setupByEditingStatus(isEditing());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        db = BookmarkDatabase.getInstance(getActivity());
        Bundle args = getArguments();

        // An "id" argument, if present, must parse as an integer or parseInt throws; newInstance
        // does not set it, so it is null and skipped.
        String id = args.getString("id");

        if (!TextUtils.isEmpty(id)) {
            folderId = Integer.parseInt(id);
        }

        String folderName = args.getString("folder_name");

        // A folder name of "recent" or "favorite" overrides any id above; any other name leaves
        // folderId as parsed, or null.
        if (TextUtils.equals(folderName, "recent")) {
            folderId = db.getRecentFolderId();
        } else if (TextUtils.equals(folderName, "favorite")) {
            folderId = db.getFavoriteFolderId();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bookmark, container, false);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the shared BookmarkDatabase instance when this fragment is destroyed.
        BookmarkDatabase.closeInstance();
    }

    @Override
    public void onResume() {
        super.onResume();
        BusProvider.getInstance().register(subscriber);
        // Reloads on every resume, so the list reflects the database each time the fragment
        // returns to the foreground.
        loadList();
    }

    @Override
    public void onStop() {
        // Pairs with the register call in onResume.
        BusProvider.getInstance().unregister(subscriber);

        super.onStop();
    }
}
