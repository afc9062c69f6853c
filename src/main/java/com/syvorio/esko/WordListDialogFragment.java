/*
 * Shows the words of a WordDb as a scrollable dialog list, with category headers and a marker on
 * the word currently being read. Each onResume loads a cursor and the current position in the
 * background, then titles the dialog with the row count, hands the cursor to WordListAdapter and
 * scrolls near the current word; onPause closes the cursor through setCursor and dismisses the
 * dialog. WordListAdapter binds rows through ItemHolder tags and forwards taps to the
 * WordClickListener set by setOnClickWord. wordDb must be supplied by newInstance before any
 * lifecycle callback runs.
 */
package com.syvorio.esko;

import alib.word.dialog.BaseDialogFragment;
import alib.word.model.Category;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import lib.page.core.Tasks;
import lib.page.core.BookmarkNavigator;
import lib.page.core.LifecycleBinder;
import lib.page.core.AppSchedulers;
import lib.page.core.WordCipher;
import lib.page.core.WordDb;
import lib.page.core.util.CLog;
import lib.page.core.util.ToastUtil2;

public class WordListDialogFragment extends BaseDialogFragment {
  private WordDb wordDb;

  private WordListAdapter adapter;
  private ListView listView;

  public static WordListDialogFragment newInstance(WordDb wordDb) {
    WordListDialogFragment fragment = new WordListDialogFragment();
    fragment.wordDb = wordDb;
    return fragment;
  }

  /**
   * The sort mode decides which stored position bindView shows as a row's number.
   */
  public BookmarkNavigator.SortMode getOrder() {
    return wordDb.getSortMode();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    setTitle(R.string.dialog_title_wordlist_loading);
    setIcon(R.drawable.ic_dehaze_black_48dp);

    // Starts with no cursor; onResume swaps one in once it is loaded.
    adapter = new WordListAdapter(getActivity(), null);
    listView.setAdapter(adapter);
    // The adapter doubles as the item click handler, so taps reach onClickWord.
    listView.setOnItemClickListener(adapter);
    listView.setFastScrollEnabled(true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = createDialogFrame(inflater, container, DialogType.BUTTON1);
    ViewGroup contentFrame = v.findViewById(android.R.id.content);
    inflater.inflate(R.layout.dialog_list_content, contentFrame, true);
    // listView is set here, before onActivityCreated uses it to attach the adapter.
    listView = contentFrame.findViewById(android.R.id.list);
    return v;
  }

  @Override
  public void onPause() {
    super.onPause();
    // The cursor is closed on the main thread, where the adapter reads it, and the dialog is
    // dismissed, so the list lives only while resumed.
    setCursor(null);
    dismissAllowingStateLoss();
  }

  private Cursor cursor;

  @Override
  public void onResume() {
    super.onResume();

    setAdAction("item_list");
    LifecycleBinder.bind(this, Tasks.fromCallable(() -> {
      // Stored in the field right away so the error path can close it if findCurrentPosition fails
      // after the query.
      cursor = wordDb.getCursor();
      Integer index = wordDb.findCurrentPosition();
      return new Pair<>(cursor, index);
    }, AppSchedulers.background()))
      .subscribe(v -> {
          setTitle(getString(R.string.dialog_title_wordlist_format, v.first.getCount()));
          // The field already holds this cursor from the background step, so setCursor keeps it
          // open instead of closing it.
          setCursor(v.first);
        // swapCursor does not close the old cursor, so closing is left to setCursor.
        adapter.swapCursor(v.first);
        // Selects one row above the stored position, clamped at zero: position 12 selects index 11
        // and position 0 selects 0. The selection is posted 200 ms after the cursor swap.
        listView.postDelayed(() -> listView.setSelection(Math.max(v.second - 1, 0)), 200);
      },
      e -> {
          if (cursor != null) {
              cursor.close();
          }
          ToastUtil2.INSTANCE.message(R.string.wordlist_error, Toast.LENGTH_SHORT);
          dismissAllowingStateLoss();
      });
  }

  /**
   * Closes any previous cursor, unless it is the same one, before replacing it. Passing null just
   * closes it.
   */
  public Cursor setCursor(Cursor cursor) {
      if (this.cursor != null && this.cursor != cursor) {
          this.cursor.close();
      }
      this.cursor = cursor;
      return cursor;
  }

  public interface WordClickListener {
    public void onWordClick(int category, int item, String word);
  }

  private WordClickListener onClickWord;

  public void setOnClickWord(WordClickListener l) {
    onClickWord = l;
  }

  /**
   * Category of the row above the one being bound, -1 for the first row.
   */
  private int preCategory = -1;
  final long ANIMATION_THRESHOLD_1 = 200L;
  final long ANIMATION_THRESHOLD_2 = ANIMATION_THRESHOLD_1;

  public class WordListAdapter extends CursorAdapter implements AdapterView.OnItemClickListener {
    public LayoutInflater inflater;

    public WordListAdapter(Context context, Cursor c) {
      super(context, c, FLAG_REGISTER_CONTENT_OBSERVER);
      inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
      // 초기화
      ItemHolder holder = (ItemHolder) view.getTag(R.id.holder);

      // 커서 컬럼 셋업
      int index = 0;
      // Columns are read by position: 2 is the category, 3 the item, 5 and 7 the planned and
      // performed positions, 8 the title and 9 the meaning; the skipped reads keep index aligned.
      cursor.getInt(index++);
      cursor.getInt(index++);
      int category_id = cursor.getInt(index++);
      int item_id = cursor.getInt(index++);
      cursor.getInt(index++);
      int pos_planned = cursor.getInt(index++);
      cursor.getInt(index++);
      int pos_performed = cursor.getInt(index++);
      String title = cursor.getString(index++);
      String meaning = cursor.getString(index++);

      // 정보 입력
      holder.categoryId = category_id;
      holder.itemId = item_id;
      int numbering = getOrder() == BookmarkNavigator.SortMode.PLANNED ? pos_planned : pos_performed;
      // A header appears every ten numbers (1, 11, 21, …) or when the category differs from the
      // row above, whatever order the rows are bound in. Numbering 1 and category 1 are excluded
      // from the second rule.
      preCategory = cursor.moveToPrevious() ? cursor.getInt(2) : -1;
      // Restores the row being bound: after a failed moveToPrevious on row 0 the cursor sits
      // before the first row, and moveToNext returns it to row 0.
      cursor.moveToNext();
      // Numbering 21 gets a header by the first rule; numbering 14 in category 4 after a row of
      // category 3 gets one by the second.
      Boolean isCategoryChanged = numbering % 10 == 1;
      if (!isCategoryChanged && preCategory != category_id && numbering != 1 && category_id != 1) {
        isCategoryChanged = true;
      }
      holder.categoryContainer.setVisibility(isCategoryChanged ? View.VISIBLE : View.GONE);
      if (isCategoryChanged) {
        // 카테고리 뷰
        Category category = wordDb.findCategory(category_id);
        CLog.e(" category_id => " + category_id);
        CLog.e(" category => " + category.toJson().toString());
        // The total is the bookmark array length for category 1 and the category's item count
        // otherwise, for example "Title (21 / 300)".
        String text = String.format("%s (%d / %d)", category.title, numbering,
            category_id == 1 ? WordFragment.bookmark_array.length() : category.item_count
        );
        holder.categoryText.setText(text);
      }

      // 독해 표시
      Boolean isReading = wordDb.current().item_id == item_id;
      holder.readingIcon.setVisibility(isReading ? View.VISIBLE : View.INVISIBLE);

      try {
          WordCipher cipher = new WordCipher();
          // Rows outside category 1 hold an encrypted title and meaning and are decrypted, while
          // category 1 text is used as stored. A non-empty meaning replaces the title, and an
          // empty field leaves the previous value.
          String content = TextUtils.isEmpty(title) ? "" : (category_id != 1) ? new String(cipher.decrypt(title)) : title;
          content = TextUtils.isEmpty(meaning) ? content : (category_id != 1) ? new String(cipher.decrypt(meaning)) : meaning;

          // Only the displayed text drops matches of the tag pattern; holder.word keeps the full
          // text that is passed to onWordClick.
          holder.wordTextView.setText(content.replaceAll("토익[①②③]-[0-9A-Z]+", ""));

          holder.word = content;
      } catch (Exception e) {
          // A failed decryption leaves the row's text and word as they were before this bind.
          e.printStackTrace();
      }
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
      View view = inflater.inflate(R.layout.dialog_wordlist_item, parent, false);
      // One ItemHolder per inflated view is stored under R.id.holder, and bindView and onItemClick
      // read it back.
      ItemHolder holder = new ItemHolder(view);
      view.setTag(R.id.holder, holder);
      return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
      // Taps are ignored until setOnClickWord provides a listener; the ids come from the most
      // recent bind of the tapped view.
      if (onClickWord != null) {
        ItemHolder holder = (ItemHolder) view.getTag(R.id.holder);
        onClickWord.onWordClick(holder.categoryId, holder.itemId, holder.word);
      }
    }
  }

  /**
   * Caches a row's child views along with the ids and word of the row last bound into it.
   */
  public static class ItemHolder {
    public int categoryId;
    public int itemId;
    public LinearLayout categoryContainer;
    public TextView categoryText;
    public ImageView readingIcon;
    public TextView wordTextView;
    public String word;

    public ItemHolder(View view) {
      categoryContainer = view.findViewById(R.id.wordlist_item_category_container);
      categoryText = view.findViewById(R.id.wordlist_item_category);
      readingIcon = view.findViewById(R.id.wordlist_item_reading);
      wordTextView = view.findViewById(R.id.wordlist_item_word);
    }
  }
}
