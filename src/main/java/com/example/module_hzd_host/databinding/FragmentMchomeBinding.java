/*
 * Exposes the four id-bearing views of layout fragment_mchome, three tab icons and a FrameLayout
 * container, as final fields set once in the constructor. Inflating the layout through
 * inflateInternal and binding an already inflated tree through ViewDataBinding.bind both use
 * R.layout.fragment_mchome, so both yield the same typed fields. Overloads without a component
 * argument supply DataBindingUtil's default.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_host.R;

/**
 * Binding for layout fragment_mchome. Every field is a view from that layout, never null.
 */
public abstract class FragmentMchomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivTab3;

  /**
   * Parameter order is flContainer and then the three icons, which is not the slot order used by
   * FragmentMchomeBindingImpl; a subclass must pass views in this order, not by slot.
   */
  protected FragmentMchomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ImageView ivTab1, ImageView ivTab2, ImageView ivTab3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
  }

  @NonNull
  public static FragmentMchomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMchomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMchomeBinding>inflateInternal(inflater, R.layout.fragment_mchome, root, attachToRoot, component);
  }

  /**
   * The root is inflated without a parent and left unattached, so the caller places it.
   */
  @NonNull
  public static FragmentMchomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMchomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMchomeBinding>inflateInternal(inflater, R.layout.fragment_mchome, null, false, component);
  }

  public static FragmentMchomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from fragment_mchome; the result is cast to this type.
   */
  @Deprecated
  public static FragmentMchomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMchomeBinding)bind(component, view, R.layout.fragment_mchome);
  }
}
