/*
 * Abstract binding for the activity_hp_video_play layout, exposing its JzvdStd video player view
 * as player. Every static inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). bind attaches to a view that is already inflated instead
 * of inflating a new one. The concrete subclass finds the player view and passes it to the
 * protected constructor.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_host.R;
import cn.jzvd.JzvdStd;

/**
 * Binding for layout activity_hp_video_play. Every field is a view from that layout, never null.
 */
public abstract class ActivityHpVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final JzvdStd player;

  /**
   * _localFieldCount is the number of observable local fields the binding watches; the concrete
   * subclass passes 0.
   */
  protected ActivityHpVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JzvdStd player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.player = player;
  }

  @NonNull
  public static ActivityHpVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so every inflation with a parent shares one call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityHpVideoPlayBinding>inflateInternal(inflater, R.layout.activity_hp_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHpVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root is neither attached nor given a container's layout
    // parameters.
    return ViewDataBinding.<ActivityHpVideoPlayBinding>inflateInternal(inflater, R.layout.activity_hp_video_play, null, false, component);
  }

  public static ActivityHpVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHpVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class through the data binding mapper, which checks the
    // view's tag before building it.
    return (ActivityHpVideoPlayBinding)bind(component, view, R.layout.activity_hp_video_play);
  }
}
