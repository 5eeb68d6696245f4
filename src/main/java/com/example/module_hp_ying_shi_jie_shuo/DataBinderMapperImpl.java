/*
 * Maps this module's single data-bound layout to its binding class for the data binding runtime.
 * getDataBinder first translates a layout resource id to a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's tag before creating the binding.
 * getLayoutId goes from a tag string back to the layout id.
 */
package com.example.module_hp_ying_shi_jie_shuo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_ying_shi_jie_shuo.databinding.ActivityHpYsJsInfoBindingImpl;

import java.util.HashMap;

/**
 * Resolves this module's layout ids to binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for unknown keys, so 0 means the
   * layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYHPYSJSINFO = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_ying_shi_jie_shuo.R.layout.activity_hp_ys_js_info, LAYOUT_ACTIVITYHPYSJSINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHPYSJSINFO: {
          // The view's tag must equal the same string InnerLayoutIdLookup uses; any other tag
          // raises IllegalArgumentException instead of building a binding.
          if ("layout/activity_hp_ys_js_info_0".equals(tag)) {
            return new ActivityHpYsJsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_ys_js_info is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For multi-root layouts only the first view's tag is checked, and every path here ends in
    // null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Null and unknown tags both give 0, the same not-found value as the layout lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Nested holder classes fill their maps on first access, so neither map is built until used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_hp_ys_js_info_0", com.example.module_hp_ying_shi_jie_shuo.R.layout.activity_hp_ys_js_info);
    }
  }
}
