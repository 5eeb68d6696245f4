/*
 * Routes this module's layout resource ids to the binding classes that serve them, for the
 * AndroidX data binding library. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP
 * into a small local constant. getDataBinder switches on that constant, checks the root view's tag
 * against the expected "layout/<name>_0" string and builds the matching BindingImpl. getLayoutId
 * runs the reverse path from tag string to layout id, convertBrIdToString names binding variable
 * ids, and collectDependencies lists the mappers of other modules, whose layouts this class does
 * not handle.
 */
package com.example.module_hzd_host;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_host.databinding.ActivityHotspeakBindingImpl;
import com.example.module_hzd_host.databinding.ActivityHpVideoNetworkBindingImpl;
import com.example.module_hzd_host.databinding.ActivityHpVideoPlayBindingImpl;
import com.example.module_hzd_host.databinding.FragmentMccommonBindingImpl;
import com.example.module_hzd_host.databinding.FragmentMchomeBindingImpl;
import com.example.module_hzd_host.databinding.FragmentMyyinshiBindingImpl;
import com.example.module_hzd_host.databinding.FragmentTabBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout it does not handle.
   */
  private static final int LAYOUT_ACTIVITYHOTSPEAK = 1;

  private static final int LAYOUT_ACTIVITYHPVIDEONETWORK = 2;

  private static final int LAYOUT_ACTIVITYHPVIDEOPLAY = 3;

  private static final int LAYOUT_FRAGMENTMCCOMMON = 4;

  private static final int LAYOUT_FRAGMENTMCHOME = 5;

  private static final int LAYOUT_FRAGMENTMYYINSHI = 6;

  private static final int LAYOUT_FRAGMENTTAB = 7;

  /**
   * Capacity 7 matches the seven layouts registered below; a new layout needs an entry here, a
   * switch case and a tag key in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hzd_host.R.layout.activity_hotspeak, LAYOUT_ACTIVITYHOTSPEAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hzd_host.R.layout.activity_hp_video_network, LAYOUT_ACTIVITYHPVIDEONETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hzd_host.R.layout.activity_hp_video_play, LAYOUT_ACTIVITYHPVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hzd_host.R.layout.fragment_mccommon, LAYOUT_FRAGMENTMCCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hzd_host.R.layout.fragment_mchome, LAYOUT_FRAGMENTMCHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hzd_host.R.layout.fragment_myyinshi, LAYOUT_FRAGMENTMYYINSHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hzd_host.R.layout.fragment_tab, LAYOUT_FRAGMENTTAB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.fragment_tab this yields 7, LAYOUT_FRAGMENTTAB. A layout id from another module
    // yields 0, and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the only way to confirm that the view tree came from the expected layout, so an
      // untagged view is refused before any binding is built.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOTSPEAK: {
          // Only the exact tag string for this layout is accepted; any other value throws
          // IllegalArgumentException instead of casting views from a mismatched tree.
          if ("layout/activity_hotspeak_0".equals(tag)) {
            return new ActivityHotspeakBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hotspeak is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPVIDEONETWORK: {
          if ("layout/activity_hp_video_network_0".equals(tag)) {
            return new ActivityHpVideoNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_video_network is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPVIDEOPLAY: {
          if ("layout/activity_hp_video_play_0".equals(tag)) {
            return new ActivityHpVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMCCOMMON: {
          if ("layout/fragment_mccommon_0".equals(tag)) {
            return new FragmentMccommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mccommon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMCHOME: {
          if ("layout/fragment_mchome_0".equals(tag)) {
            return new FragmentMchomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mchome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYYINSHI: {
          if ("layout/fragment_myyinshi_0".equals(tag)) {
            return new FragmentMyyinshiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_myyinshi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAB: {
          if ("layout/fragment_tab_0".equals(tag)) {
            return new FragmentTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper does not handle the layout, so the lookup can move on to other
    // mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even a known, tagged layout yields null here, because no case builds a binding from several
    // root views; only the missing-tag check can throw.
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
    // A null tag is treated like an unknown one and maps to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // For example, "layout/fragment_tab_0" gives R.layout.fragment_tab. Unknown tags give 0
    // instead of a null that would fail on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are known; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dev.module_dev_video.DataBinderMapperImpl());
    result.add(new com.example.module_hp_ying_shi_jie_shuo.DataBinderMapperImpl());
    result.add(new com.example.module_ui_compose.DataBinderMapperImpl());
    result.add(new com.example.module_zqc_jet_movies.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    result.add(new com.torvato.module_fw_bi_zhi.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the table in a nested class means it is built only when sKeys is first read.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 names "_all", and id 1 names the single variable, "data".
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys must equal the tag strings checked in getDataBinder; otherwise getLayoutId and
     * getDataBinder disagree about the same layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_hotspeak_0", com.example.module_hzd_host.R.layout.activity_hotspeak);
      sKeys.put("layout/activity_hp_video_network_0", com.example.module_hzd_host.R.layout.activity_hp_video_network);
      sKeys.put("layout/activity_hp_video_play_0", com.example.module_hzd_host.R.layout.activity_hp_video_play);
      sKeys.put("layout/fragment_mccommon_0", com.example.module_hzd_host.R.layout.fragment_mccommon);
      sKeys.put("layout/fragment_mchome_0", com.example.module_hzd_host.R.layout.fragment_mchome);
      sKeys.put("layout/fragment_myyinshi_0", com.example.module_hzd_host.R.layout.fragment_myyinshi);
      sKeys.put("layout/fragment_tab_0", com.example.module_hzd_host.R.layout.fragment_tab);
    }
  }
}
