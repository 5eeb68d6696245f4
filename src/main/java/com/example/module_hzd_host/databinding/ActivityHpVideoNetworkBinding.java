/*
 * Abstract binding for the activity_hp_video_network layout, exposing its title TextView, its
 * EditText, a second TextView and the ImageView returnTb. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent(). bind attaches to a view that is already inflated.
 * The concrete subclass finds the four views and passes them to the protected constructor in the
 * order its parameters list.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_host.R;

/**
 * Binding for layout activity_hp_video_network. Every field is a view from that layout, never null.
 */
public abstract class ActivityHpVideoNetworkBinding extends ViewDataBinding {
  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final EditText hpVideoNetworkEt;

  @NonNull
  public final TextView hpVideoNetworkTv;

  @NonNull
  public final ImageView returnTb;

  /**
   * The view parameters are in field order, not layout order; _localFieldCount is the number of
   * observable local fields watched, and the concrete subclass passes 0.
   */
  protected ActivityHpVideoNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customsTbTitle, EditText hpVideoNetworkEt, TextView hpVideoNetworkTv, ImageView returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customsTbTitle = customsTbTitle;
    this.hpVideoNetworkEt = hpVideoNetworkEt;
    this.hpVideoNetworkTv = hpVideoNetworkTv;
    this.returnTb = returnTb;
  }

  @NonNull
  public static ActivityHpVideoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so every inflation with a parent shares one call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpVideoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityHpVideoNetworkBinding>inflateInternal(inflater, R.layout.activity_hp_video_network, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHpVideoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpVideoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root is neither attached nor given a container's layout
    // parameters.
    return ViewDataBinding.<ActivityHpVideoNetworkBinding>inflateInternal(inflater, R.layout.activity_hp_video_network, null, false, component);
  }

  public static ActivityHpVideoNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHpVideoNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class through the data binding mapper, which checks the
    // view's tag before building it.
    return (ActivityHpVideoNetworkBinding)bind(component, view, R.layout.activity_hp_video_network);
  }
}
