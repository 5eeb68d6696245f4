/*
 * Typed handle for the fragment_first layout, exposing its ComposeView. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with R.layout.fragment_first. Each bind overload hands
 * an existing view to the mapper with the same id. The overloads without a component fill in
 * DataBindingUtil's default. FragmentFirstBindingImpl supplies the view through the protected
 * constructor.
 */
package com.dev.module_dev_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dev.module_dev_video.R;

/**
 * Binding for layout fragment_first. Every field is a view from that layout, never null.
 */
public abstract class FragmentFirstBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView firstComposeView;

  protected FragmentFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView firstComposeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstComposeView = firstComposeView;
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; root, when given, also supplies
    // the layout params.
    return ViewDataBinding.<FragmentFirstBinding>inflateInternal(inflater, R.layout.fragment_first, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params declared on the root element of fragment_first are not
    // applied.
    return ViewDataBinding.<FragmentFirstBinding>inflateInternal(inflater, R.layout.fragment_first, null, false, component);
  }

  public static FragmentFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // For this id the mapper builds a FragmentFirstBindingImpl, so the cast holds; a view whose
    // tag is not "layout/fragment_first_0" makes the mapper throw.
    return (FragmentFirstBinding)bind(component, view, R.layout.fragment_first);
  }
}
