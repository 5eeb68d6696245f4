/*
 * Holds the single id-bearing view of layout fragment_mccommon, a ComposeView, and offers two ways
 * to get the binding: inflate a new view tree from that layout, or bind a tree already inflated
 * from it. Every inflate overload ends in inflateInternal with R.layout.fragment_mccommon, and
 * every bind overload ends in ViewDataBinding.bind with the same id. The overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_host.R;

/**
 * Binding for layout fragment_mccommon. Every field is a view from that layout, never null.
 */
public abstract class FragmentMccommonBinding extends ViewDataBinding {
  /**
   * Compose content is set on this view; it is assigned once in the constructor and never
   * replaced.
   */
  @NonNull
  public final ComposeView composeview;

  protected FragmentMccommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeview = composeview;
  }

  @NonNull
  public static FragmentMccommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMccommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMccommonBinding>inflateInternal(inflater, R.layout.fragment_mccommon, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentMccommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMccommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMccommonBinding>inflateInternal(inflater, R.layout.fragment_mccommon, null, false, component);
  }

  public static FragmentMccommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMccommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMccommonBinding)bind(component, view, R.layout.fragment_mccommon);
  }
}
