/*
 * Shows a dialog listing the categories from a BookmarkNavigator as checkable rows and collects
 * the ones the user ticks. onCreateView builds the frame and finds the list. onActivityCreated
 * then creates the adapter, which seeds its selection from the navigator's current selection and
 * also serves as the list's click listener. Callers read the result through
 * getSelectedCategorySet, and the dialog dismisses itself when paused.
 */
package alib.word;

import alib.word.dialog.BaseDialogFragment;
import alib.word.model.Category;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lib.page.core.BookmarkNavigator;
import lib.page.core.BaseListAdapter;

public class CategoryDialogFragment extends BaseDialogFragment
{
    private BookmarkNavigator wordDb;
    private CategoryAdapter adapter;
    private ListView listView;
    WebView mWebview;

    /**
     * Stores the navigator directly in a field; the adapter later reads both the category list and
     * the starting selection from it.
     */
    public static CategoryDialogFragment newInstance(BookmarkNavigator wordDb)
    {
        CategoryDialogFragment newInstance = new CategoryDialogFragment();
        newInstance.wordDb = wordDb;
        return newInstance;
    }

    /**
     * Returns the adapter's live set, not a copy, so it reflects every later click; it can only be
     * read after onActivityCreated, where the adapter is created.
     */
    public Set<Category> getSelectedCategorySet()
    {
        return adapter.selectedCategories;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        setTitle(R.string.dialog_title_select_category);

        // The adapter needs the activity, and listView was already assigned in onCreateView, which
        // runs before this method.
        adapter = new CategoryAdapter(getActivity());
        listView.setOnItemClickListener(adapter);
        listView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState)
    {
        // The list layout is inflated into the frame's android.R.id.content area, so listView has
        // to be looked up inside that content view.
        View v = createDialogFrame(inflater, container, BaseDialogFragment.DialogType.BUTTON2);
        final ViewGroup content = (ViewGroup) v.findViewById(android.R.id.content);
        inflater.inflate(R.layout.dialog_list_content, content, true);

        listView = (ListView) content.findViewById(android.R.id.list);
        mWebview = (WebView) v.findViewById(R.id.categoryWebview);
        // The frame's web view is hidden, so this dialog shows only the list.
        mWebview.setVisibility( View.GONE );
        return v;
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Leaving the foreground closes the dialog; the state-loss variant avoids an exception
        // when the fragment state has already been saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        setAdAction("category_selected");
    }

    public class CategoryAdapter extends BaseListAdapter<Category> implements  AdapterView.OnItemClickListener
    {
        public final FragmentActivity activity;
        public final LayoutInflater inflater;
        public final Set<Category> selectedCategories;

        public CategoryAdapter(FragmentActivity activity)
        {
            this.activity = activity;
            this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Copies the navigator's current selection, so ticks change only this set; membership
            // depends on Category's equals and hashCode.
            this.selectedCategories = new HashSet<>(wordDb.getSelected());
        }

        @Override
        public List<Category> getCategories()
        {
            // Fetched from the navigator on every call, so getItemId and getView read positions
            // against the current list.
            return wordDb.getCategories();
        }

        @Override
        public long getItemId(int position)
        {
            return getCategories().get(position).id;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent)
        {
            // Rows are recycled: a holder is created only for a freshly inflated view and stored
            // under R.id.holder, which onItemClick also reads.
            if (view == null)
            {
                view = inflater.inflate(R.layout.category_item, parent, false);
                ViewHolder viewHolder = new ViewHolder(view);
                view.setTag(R.id.holder, viewHolder);
            }

            ViewHolder viewHolder = (ViewHolder) view.getTag(R.id.holder);
            Category data = (Category) getItem(position);

            // The label combines the category title and its item count through the
            // category_title_format string.
            String title = String.format(getString(R.string.category_title_format),
                    data.title, data.item_count);

            viewHolder.checkBox.setText(title);
            viewHolder.checkBox.setChecked(selectedCategories.contains(data));
            // The group header is shown only when the navigator returns a non-empty group title
            // for this category; its text is set either way.
            String gt = wordDb.getCategoryTitle(data);
            if ( TextUtils.isEmpty(gt) )
                viewHolder.groupContainer.setVisibility(View.GONE);
            else
                viewHolder.groupContainer.setVisibility(View.VISIBLE);
            viewHolder.groupText.setText(gt);

            return view;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            ViewHolder viewHolder = (ViewHolder) view.getTag(R.id.holder);
            // Toggles the row first and then reads the new state, so clicking a ticked row removes
            // its category and clicking an unticked row adds it.
            viewHolder.checkBox.setChecked(!viewHolder.checkBox.isChecked());

            Category data = (Category) adapter.getItem(position);

            if (viewHolder.checkBox.isChecked())
                selectedCategories.add(data);
            else
                selectedCategories.remove(data);
        }

        public class ViewHolder
        {
            public CheckedTextView checkBox;
            public LinearLayout groupContainer;
            public TextView groupText;

            public ViewHolder(View view)
            {
                // Views are looked up once per inflated row rather than on every bind.
                this.checkBox = (CheckedTextView) view.findViewById(android.R.id.checkbox);
                this.groupContainer = (LinearLayout) view.findViewById(R.id.group_container);
                this.groupText = (TextView) view.findViewById(R.id.group_text);
            }
        }
    }
}
