/*
 * Gives typed access to the views of the activity_hp_ys_js_info layout through the AndroidX data
 * binding library. The inflate overloads build a new view tree from that layout, and the bind
 * overloads wrap a tree that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, and both routes end in
 * ViewDataBinding, which creates the concrete subclass and hands the found views to the protected
 * constructor.
 */
package com.example.module_hp_ying_shi_jie_shuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hp_ying_shi_jie_shuo.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityHpYsJsInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout bannerContainer2;

  @NonNull
  public final TextView hpYsJsInfoDy;

  @NonNull
  public final ShapeableImageView hpYsJsInfoImg;

  @NonNull
  public final TextView hpYsJsInfoJj;

  @NonNull
  public final RecyclerView hpYsJsInfoRv1;

  @NonNull
  public final RecyclerView hpYsJsInfoRv2;

  @NonNull
  public final RecyclerView hpYsJsInfoRv3;

  @NonNull
  public final TextView hpYsJsInfoTitle;

  /**
   * Views arrive already cast, in a fixed order; two FrameLayouts, three RecyclerViews and three
   * TextViews share types, so a subclass that swaps arguments still compiles but wires the wrong
   * views.
   */
  protected ActivityHpYsJsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, FrameLayout bannerContainer2, TextView hpYsJsInfoDy,
      ShapeableImageView hpYsJsInfoImg, TextView hpYsJsInfoJj, RecyclerView hpYsJsInfoRv1,
      RecyclerView hpYsJsInfoRv2, RecyclerView hpYsJsInfoRv3, TextView hpYsJsInfoTitle) {
    // The local field count is the number of observable objects the subclass tracks; the Impl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.bannerContainer2 = bannerContainer2;
    this.hpYsJsInfoDy = hpYsJsInfoDy;
    this.hpYsJsInfoImg = hpYsJsInfoImg;
    this.hpYsJsInfoJj = hpYsJsInfoJj;
    this.hpYsJsInfoRv1 = hpYsJsInfoRv1;
    this.hpYsJsInfoRv2 = hpYsJsInfoRv2;
    this.hpYsJsInfoRv3 = hpYsJsInfoRv3;
    this.hpYsJsInfoTitle = hpYsJsInfoTitle;
  }

  @NonNull
  public static ActivityHpYsJsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpYsJsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the new tree, and attachToRoot decides whether the tree is
    // also added to root.
    return ViewDataBinding.<ActivityHpYsJsInfoBinding>inflateInternal(inflater, R.layout.activity_hp_ys_js_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHpYsJsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpYsJsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and the caller must place it,
    // for example with setContentView.
    return ViewDataBinding.<ActivityHpYsJsInfoBinding>inflateInternal(inflater, R.layout.activity_hp_ys_js_info, null, false, component);
  }

  public static ActivityHpYsJsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHpYsJsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the registered mapper returning this binding type for
    // activity_hp_ys_js_info.
    return (ActivityHpYsJsInfoBinding)bind(component, view, R.layout.activity_hp_ys_js_info);
  }
}
