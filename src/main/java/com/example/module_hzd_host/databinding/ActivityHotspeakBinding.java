/*
 * Abstract binding for the activity_hotspeak layout, exposing its FrameLayout flContainer. Every
 * static inflate overload ends in ViewDataBinding.inflateInternal with that layout id. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). bind
 * attaches to a view that is already inflated instead of inflating a new one. The concrete
 * subclass finds the views and passes them to the protected constructor.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_host.R;

/**
 * Binding for layout activity_hotspeak. Every field is a view from that layout, never null.
 */
public abstract class ActivityHotspeakBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * _localFieldCount is the number of observable local fields the binding watches; the concrete
   * subclass passes 0.
   */
  protected ActivityHotspeakBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static ActivityHotspeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so every inflation with a parent shares one call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotspeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityHotspeakBinding>inflateInternal(inflater, R.layout.activity_hotspeak, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHotspeakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotspeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root is neither attached nor given a container's layout
    // parameters.
    return ViewDataBinding.<ActivityHotspeakBinding>inflateInternal(inflater, R.layout.activity_hotspeak, null, false, component);
  }

  public static ActivityHotspeakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotspeakBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class through the data binding mapper, which checks the
    // view's tag before building it.
    return (ActivityHotspeakBinding)bind(component, view, R.layout.activity_hotspeak);
  }
}
