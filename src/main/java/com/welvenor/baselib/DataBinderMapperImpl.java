/*
 * Resolves the library's two layouts to their generated binding classes, maps layout tags and BR
 * ids back to names, and lists the base-adapter mapper as a dependency. A layout resource id goes
 * through INTERNAL_LAYOUT_ID_LOOKUP to a small local number, and the switch on that number builds
 * the binding. The root view's tag must match that layout's tag exactly, or binding fails with an
 * exception rather than returning null.
 */
package com.welvenor.baselib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselib.databinding.BaselibLayoutEmptyViewBindingImpl;
import com.welvenor.baselib.databinding.BaselibLayoutHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the binding classes of the library's own layouts. Other layouts give null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not ours".
   */
  private static final int LAYOUT_BASELIBLAYOUTEMPTYVIEW = 1;

  private static final int LAYOUT_BASELIBLAYOUTHEADER = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baselib_layout_empty_view, LAYOUT_BASELIBLAYOUTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baselib_layout_header, LAYOUT_BASELIBLAYOUTHEADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout from another module is not in the lookup, so it gets 0, the branch is
    // skipped, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The generated layout writes its tag onto the root, so a missing tag means the view was not
      // inflated from that layout file.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_BASELIBLAYOUTEMPTYVIEW: {
          // The "_0" tag is the default layout variant; any other tag, such as one from a
          // different configuration, is rejected below.
          if ("layout/baselib_layout_empty_view_0".equals(tag)) {
            return new BaselibLayoutEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for baselib_layout_empty_view is invalid. Received: " + tag);
        }
        case LAYOUT_BASELIBLAYOUTHEADER: {
          if ("layout/baselib_layout_header_0".equals(tag)) {
            return new BaselibLayoutHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for baselib_layout_header is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There are no cases here, so even a known layout returns null in this multi-view form once
      // its tag is checked.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same "not found" value the lookups above use.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, so an unknown id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the base-adapter mapper so that its layouts and ids are resolved alongside these.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The capacity of 23 covers ids 0 through 22, the same range as BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "car");
      sKeys.put(2, "carDetail");
      sKeys.put(3, "checkListener");
      sKeys.put(4, "count");
      sKeys.put(5, "countShow");
      sKeys.put(6, "detail");
      sKeys.put(7, "doClick");
      sKeys.put(8, "driver");
      sKeys.put(9, "fromCarDetail");
      sKeys.put(10, "identityStatus");
      sKeys.put(11, "isAddCar");
      sKeys.put(12, "isCaptain");
      sKeys.put(13, "isCheck");
      sKeys.put(14, "isCommit");
      sKeys.put(15, "isJoined");
      sKeys.put(16, "isScan");
      sKeys.put(17, "isSelect");
      sKeys.put(18, "isUpdate");
      sKeys.put(19, "item");
      sKeys.put(20, "position");
      sKeys.put(21, "user");
      sKeys.put(22, "wallet");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/baselib_layout_empty_view_0", R.layout.baselib_layout_empty_view);
      sKeys.put("layout/baselib_layout_header_0", R.layout.baselib_layout_header);
    }
  }
}
