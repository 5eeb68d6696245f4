/*
 * Exposes the three id-bearing views of layout fragment_myyinshi: a FrameLayout named
 * bannerContainer, a SlidingTabLayout tab strip and a ViewPager. The binding comes either from
 * inflating that layout through inflateInternal or from binding an already inflated tree through
 * ViewDataBinding.bind, both keyed by R.layout.fragment_myyinshi. The forms without a component
 * argument pass DataBindingUtil's default component.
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
import androidx.viewpager.widget.ViewPager;

import com.example.module_hzd_host.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binding for layout fragment_myyinshi. Every field is a view from that layout, never null.
 */
public abstract class FragmentMyyinshiBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  /**
   * Typed as com.flyco's SlidingTabLayout, so the layout must declare that class for the id
   * tablayout, or the cast in FragmentMyyinshiBindingImpl fails.
   */
  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Views arrive in slot order here, bannerContainer, tablayout and viewpager, and each is stored
   * once.
   */
  protected FragmentMyyinshiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, SlidingTabLayout tablayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentMyyinshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyyinshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyyinshiBinding>inflateInternal(inflater, R.layout.fragment_myyinshi, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching: the caller adds the returned root to its container.
   */
  @NonNull
  public static FragmentMyyinshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyyinshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyyinshiBinding>inflateInternal(inflater, R.layout.fragment_myyinshi, null, false, component);
  }

  public static FragmentMyyinshiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; the cast assumes the view was inflated from fragment_myyinshi.
   */
  @Deprecated
  public static FragmentMyyinshiBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyyinshiBinding)bind(component, view, R.layout.fragment_myyinshi);
  }
}
