/*
 * Maps views and layout tags to data bindings for this module, which registers no binding layouts
 * of its own. Both lookup tables are empty, so getDataBinder returns null and getLayoutId returns
 * 0 for every input. Only the binding-variable names and the two dependency mappers carry real
 * mappings.
 */
package alib.word;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created with no entries and never filled, so get returns 0 for any layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
    public static class LayoutIdMap {
        public static final java.util.HashMap<String, Integer> layoutIds;

        static {
            layoutIds = new HashMap<String, Integer>(0);
        }
    }

  public static class BrIdMap {
    public static final SparseArray<String> brNames;

    static {
      // Ids 0 to 3 map to these variable names; convertBrIdToString returns null for any other id.
      SparseArray<String> array = new SparseArray<String>(4);
      brNames = array;
      array.put(0, "_all");
      array.put(1, "data");
      array.put(2, "viewModel");
      array.put(3, "vm");
    }
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // With the empty lookup the first test is always true, so this returns null and the exception
    // below is not reached.
    if ((INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) || (view.getTag() != null)) {
      return null;
    }
    throw new RuntimeException("view must have a tag");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // A null or empty array returns null before view[0] is read.
    if (view == null || view.length == 0 || (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)) <= 0
        || (view[0].getTag() != null)) {
      return null;
    }
    throw new RuntimeException("view must have a tag");
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdMap.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public java.util.List<DataBinderMapper> collectDependencies() {
    // Lists the base-adapters mapper and the core library mapper, so bindings defined in those
    // modules can also be resolved.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new lib.page.core.DataBinderMapperImpl());
    return result;
  }
}
