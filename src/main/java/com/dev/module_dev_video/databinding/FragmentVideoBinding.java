/*
 * Typed handle for the fragment_video layout, exposing its ComposeView. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with R.layout.fragment_video. Each bind overload hands
 * an existing view to the mapper with the same id. The overloads without a component fill in
 * DataBindingUtil's default. FragmentVideoBindingImpl supplies the view through the protected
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
 * Binding for layout fragment_video. Every field is a view from that layout, never null.
 */
public abstract class FragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView videoComposeView;

  protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView videoComposeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoComposeView = videoComposeView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; root, when given, also supplies
    // the layout params.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params declared on the root element of fragment_video are not
    // applied.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, component);
  }

  public static FragmentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // For this id the mapper builds a FragmentVideoBindingImpl, so the cast holds; a view whose
    // tag is not "layout/fragment_video_0" makes the mapper throw.
    return (FragmentVideoBinding)bind(component, view, R.layout.fragment_video);
  }
}
