/*
 * Shows the word items of one folder from the delete database as a drag-sortable list, switching
 * between a read-only view and an edit mode with drag handles and a remove button per row.
 * onCreate resolves the folder id from the arguments, onActivityCreated wires the list, adapter
 * and drag controller, and onResume registers the bus subscriber and reloads the rows. Removing a
 * row drops it from the adapter at once and deletes it from the database on a background executor,
 * then sets a delete flag in the word database. A BookmarkEmptyEvent is posted on the bus whenever
 * a reload or a removal leaves the list empty.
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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.syvorio.esko.R;
import com.mobeta.android.dslv.DragSortListView;

import lib.page.core.DayWordConfig;
import lib.page.core.DeleteDatabase;
import lib.page.core.BusProvider;
import lib.page.core.BookmarkEmptyEvent;
import lib.page.core.AppExecutors;
import lib.page.core.Tasks;
import lib.page.core.DragController;
import lib.page.core.TintHelper;
import lib.page.core.BookmarkDatabase;
import lib.page.core.ItemDropListener;
import lib.page.core.JsonArrayAdapter;
import lib.page.core.util.CLog;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeleteFragment extends Fragment {


    /**
     * Every field initializer calls getView(), so an instance can only be built after onCreateView
     * has returned a view; onActivityCreated is where it is created, and listView finds the same
     * android.R.id.list widget that the list field holds.
     */
    public class ListStateViews {
        public LinearLayout emptyView = (LinearLayout) getView().findViewById(R.id.bookmark_empty);
        public LinearLayout loadingView = (LinearLayout) getView().findViewById(R.id.bookmark_loading);
        public DragSortListView listView = (DragSortListView) getView().findViewById(android.R.id.list);
    }

    /**
     * Builds each row from one JSONObject and is also installed as the list's item click listener,
     * though its click handler does nothing.
     */
    public class DeleteListAdapter extends JsonArrayAdapter implements AdapterView.OnItemClickListener {

        public DeleteListAdapter() {
            super("id");
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Only a freshly inflated row gets a view holder and tinted icons; a recycled
            // convertView keeps both from its first pass, so tinting happens once per row view.
            if (convertView == null) {
                convertView = getLayoutInflater(null).inflate(R.layout.bookmark_item, null);
                ItemViewHolder viewHolder = new ItemViewHolder(convertView);
                ImageView[] imageViews = new ImageView[]{viewHolder.clickRemoveImage, viewHolder.dragHandleImage};

                for (ImageView imageView : imageViews) {
                    int attr = R.attr.ref_light_button_text_default_color;

                    TintHelper.tintImage(getActivity(), attr, imageView);
                }

                // The holder is stored under the R.id.holder tag key and read back below, so fresh
                // and recycled rows take the same path from here on.
                convertView.setTag(R.id.holder, viewHolder);
            }

            ItemViewHolder viewHolder = (ItemViewHolder) convertView.getTag(R.id.holder);
            JSONObject item = getItem(position);
            viewHolder.word.setText(item.optString("word"));

            // optString yields an empty string for a missing key, and formatConcise leaves an
            // empty string unchanged.
            String concise = item.optString("concise");

            concise = formatConcise(concise);


            viewHolder.concise.setText(concise);

            // The same rows are redrawn in both modes: edit mode shows the drag handle and remove
            // button and hides the background and concise text, and the other branch reverses all
            // four.
            if (isEditing()) {
                viewHolder.dragHandle.setVisibility(View.VISIBLE);
                viewHolder.clickRemove.setVisibility(View.VISIBLE);
                viewHolder.itemBackground.setVisibility(View.GONE);
                viewHolder.concise.setVisibility(View.GONE);
            } else {
                viewHolder.dragHandle.setVisibility(View.GONE);
                viewHolder.clickRemove.setVisibility(View.GONE);
                viewHolder.itemBackground.setVisibility(View.VISIBLE);
                viewHolder.concise.setVisibility(View.VISIBLE);
            }

            return convertView;
        }

        // Drops the first circled number and turns the following ones into commas
        public final String formatConcise(String concise) {
            // Worked example: "①apple ②fruit" loses its ① to become "apple ②fruit", and then the ②
            // turns into a comma, giving "apple ,fruit".
            if (!TextUtils.isEmpty(concise)) {
                concise = concise.replaceAll("①", "");
                // The character class covers only ① to ⑨, so ⑩ and higher circled numbers are left
                // in the text.
                concise = concise.replaceAll("([①②③④⑤⑥⑦⑧⑨])", ",");
            }
            return concise;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        }

        @Override
        public boolean isEnabled(int position) {
            // Rows report as disabled while editing, so taps do not select them while the handle
            // and remove button are showing.
            return !isEditing();
        }

        public class ItemViewHolder {
            public TextView word;
            public TextView concise;
            public JSONObject item = null;
            public LinearLayout dragHandle;
            public LinearLayout clickRemove;
            public FrameLayout itemBackground;

            public ImageView clickRemoveImage;
            public ImageView dragHandleImage;

            public ItemViewHolder(View itemView) {
                word = (TextView) itemView.findViewById(R.id.word);
                concise = (TextView) itemView.findViewById(R.id.concise);
                dragHandle = (LinearLayout) itemView.findViewById(R.id.dslv_drag_handle);
                clickRemove = (LinearLayout) itemView.findViewById(R.id.dslv_click_remove);
                itemBackground = (FrameLayout) itemView.findViewById(R.id.item_background);
                clickRemoveImage = (ImageView) itemView.findViewById(R.id.dslv_click_remove_image);
                dragHandleImage = (ImageView) itemView.findViewById(R.id.dslv_drag_handle_image);
            }
        }
    }

    public class Subscriber {

    }

    /**
     * Registered on the shared bus in onResume and unregistered in onStop; the class has no
     * members in this code.
     */
    Subscriber subscriber = new Subscriber();

    private DragSortListView list;
    private DeleteListAdapter adapter;
    /**
     * Can be set before the view exists; onActivityCreated applies whatever value it holds at that
     * point.
     */
    private boolean isEditing = false;
    private DragController dslvController;
    private DeleteDatabase db;

    private ListStateViews holder;

    /**
     * Stays null unless an "id" argument parses or the folder tag is "recent" or "favorite", and
     * that null is passed on to db.getItems.
     */
    Integer folderId;

    /**
     * The loading view is hidden in every case, and the empty view and the list are made visible
     * in turn depending on whether the adapter has rows.
     */
    private void changeUiStateMessage() {
        holder.loadingView.setVisibility(View.GONE);
        if (adapter.getCount() == 0) {
            holder.emptyView.setVisibility(View.VISIBLE);
            holder.listView.setVisibility(View.GONE);
        } else if (adapter.getCount() > 0) {
            holder.emptyView.setVisibility(View.GONE);
            holder.listView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only "folder_name" is put in the arguments here, so onCreate finds no "id" and gets the
     * folder id from the tag.
     */
    public static DeleteFragment newInstance(@NonNull String folderTag) {
        DeleteFragment fragment;

        fragment = new DeleteFragment();
        Bundle bundle = new Bundle();
        bundle.putString("folder_name", folderTag);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onStop() {
        // Unregistering here matches the register call in onResume, so the subscriber is on the
        // bus only while the fragment is between resume and stop.
        BusProvider.getInstance().unregister(subscriber);

        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        BusProvider.getInstance().register(subscriber);
        // onActivityCreated runs before onResume in the fragment lifecycle, so holder and adapter
        // already exist when loadList uses them.
        loadList();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        db = DeleteDatabase.getInstance(getActivity());
        Bundle bundle = getArguments();
        // getString returns null when the key is absent, and TextUtils.isEmpty treats null as
        // empty, so the parse is skipped; a non-numeric value would throw NumberFormatException.
        String folderId = bundle.getString("id");
        if (!TextUtils.isEmpty(folderId)) {
            this.folderId = Integer.parseInt(folderId);
        }

        String folderTag = bundle.getString("folder_name");

        // A "recent" or "favorite" tag replaces any id parsed above with the folder id that the
        // database returns.
        if (TextUtils.equals(folderTag, "recent")) {

            this.folderId = db.getRecentFolderId();

        } else if (TextUtils.equals(folderTag, "favorite")) {

            this.folderId = db.getFavoriteFolderId();
        }
    }

    /**
     * The list is hidden and the loading view shown first; refresh then calls
     * changeUiStateMessage, which hides the loading view again.
     */
    public void loadList() {

        holder.listView.setVisibility(View.GONE);
        holder.loadingView.setVisibility(View.VISIBLE);

        refresh();
    }

    private void refresh() {

        // The query runs on the calling thread, which is the main thread when the call comes from
        // onResume.
        JSONArray jsonArray = db.getItems(folderId, false);
        adapter.clearItems();
        adapter.addItems(jsonArray);
        changeUiStateMessage();
        adapter.notifyDataSetChanged();

        if (adapter.getCount() == 0) {
            BusProvider.getInstance().post(new BookmarkEmptyEvent());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;

        view = inflater.inflate(R.layout.fragment_bookmark, container, false);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Built here rather than in onCreate because its field initializers need the view inflated
        // in onCreateView.
        this.holder = new ListStateViews();

        list = (DragSortListView) getView().findViewById(android.R.id.list);

        adapter = new DeleteListAdapter();
        list.setAdapter(adapter);
        list.setOnItemClickListener(adapter);
        list.setScrollbarFadingEnabled(false);

        // The controller acts as both the float view manager and the touch listener, so the drag
        // and click-remove gestures both go through it.
        dslvController = buildController(list);
        list.setFloatViewManager(dslvController);
        list.setOnTouchListener(dslvController);
        // Starts from the current flag, which may already be true if setEditing was called before
        // the view was created.
        list.setDragEnabled(isEditing());
        list.setDropListener(new ItemDropListener(adapter, db, ItemDropListener.ListType.BOOKMARK));
        list.setRemoveListener(new DragSortListView.RemoveListener() {
            @Override
            public void remove(int which) {

                // The item is read before removeItem, because after removal the index no longer
                // points at it and the lambdas below still need its ids.
                JSONObject item = adapter.getItem(which);
                CLog.e(" JSONOBJECT => " + item.toString());
                adapter.removeItem(which);


                // DB에서 삭제
                Tasks.call(() -> {
                    db.deleteItem(item.optInt("id"));
                    return null;
                }, AppExecutors.background()).then(v -> {
                    // Runs only after the background delete finishes, and marks the word through
                    // the "item_id" field, while the delete above uses "id".
                    DayWordConfig.INSTANCE.getWordDb().updateDeleteFlag(item.optInt("item_id"), 1);
                });

                // The adapter has already lost the row, so this count shows whether the removal
                // emptied the list.
                if (adapter.getCount() == 0) {
                    BusProvider.getInstance().post(new BookmarkEmptyEvent());
                }

                changeUiStateMessage();
            }
        });

        // Applies any edit state that was set before the list existed, which setupByEditingStatus
        // skipped at that time.
        setupByEditingStatus(isEditing());

    }

    public boolean isEditing() {
        return isEditing;
    }

    public void setEditing(boolean isEditing) {
        // The previous value is kept so the list is reconfigured only on a real change; setting
        // the same value twice does nothing.
        boolean isEditingPrev = this.isEditing;
        this.isEditing = isEditing;
        if (isEditingPrev != isEditing) {
            setupByEditingStatus(isEditing);
        }
    }

    private void setupByEditingStatus(boolean isEditing) {
        // Before onActivityCreated there is no list or controller; the flag is still stored by
        // setEditing and applied later.
        if (list == null) {
            return;
        }

        // In edit mode the click listener is removed; leaving edit mode puts the adapter back as
        // the listener.
        list.setOnItemClickListener(isEditing ? null : adapter);
        list.setDragEnabled(isEditing);
        dslvController.setEditMode(isEditing);
        // Redraws every visible row so getView applies the new handle and remove button visibility
        // at once.
        list.invalidateViews();
    }

    public DragController buildController(DragSortListView dslv) {
        // Passes the ids of the drag handle and remove button views that ItemViewHolder looks up
        // in each row, and a grey background colour for the controller.
        DragController controller = new DragController(dslv, R.id.dslv_drag_handle, 0, 0, R.id.dslv_click_remove);
        controller.setBackgroundColor(Color.parseColor("#909090"));
        return controller;
    }
}
