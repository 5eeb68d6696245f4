/*
 * Typed handle for the fragment_player layout, exposing its ComposeView. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with R.layout.fragment_player. Each bind overload hands
 * an existing view to the mapper with the same id. The overloads without a component fill in
 * DataBindingUtil's default. FragmentPlayerBindingImpl supplies the view through the protected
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
 * Binding for layout fragment_player. Every field is a view from that layout, never null.
 */
public abstract class FragmentPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView playerComposeView;

  protected FragmentPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView playerComposeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerComposeView = playerComposeView;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; root, when given, also supplies
    // the layout params.
    return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params declared on the root element of fragment_player are not
    // applied.
    return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, null, false, component);
  }

  public static FragmentPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // For this id the mapper builds a FragmentPlayerBindingImpl, so the cast holds; a view whose
    // tag is not "layout/fragment_player_0" makes the mapper throw.
    return (FragmentPlayerBinding)bind(component, view, R.layout.fragment_player);
  }
}
