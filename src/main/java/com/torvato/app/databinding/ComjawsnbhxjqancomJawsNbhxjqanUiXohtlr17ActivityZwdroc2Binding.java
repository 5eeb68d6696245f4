/*
 * Lets code reach one inflated layout through fields: a LinearLayout root and a required TextView.
 * The chain runs from inflate, which inflates detached and then optionally adds the root to a
 * parent, into bind, which looks the TextView up and constructs the binding or throws naming the
 * id.
 */
package com.torvato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvato.app.R;

public final class ComjawsnbhxjqancomJawsNbhxjqanUiXohtlr17ActivityZwdroc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWgdqse;

  /**
   * Private, so bind is the only way to obtain an instance and the lookup always runs first.
   */
  private ComjawsnbhxjqancomJawsNbhxjqanUiXohtlr17ActivityZwdroc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextWgdqse) {
    this.rootView = rootView;
    this.tvTextWgdqse = tvTextWgdqse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComjawsnbhxjqancomJawsNbhxjqanUiXohtlr17ActivityZwdroc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComjawsnbhxjqancomJawsNbhxjqanUiXohtlr17ActivityZwdroc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent null this inflates standalone; with a parent it borrows its layout params
    // without attaching.
    View root = inflater.inflate(R.layout.comjawsnbhxjqancom_jaws_nbhxjqan_ui_xohtlr17_activity_zwdroc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComjawsnbhxjqancomJawsNbhxjqanUiXohtlr17ActivityZwdroc2Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_wgdqse;
      TextView tvTextWgdqse = ViewBindings.findChildViewById(rootView, id);
      // Missing view: leave the block so the id captured above is reported instead of constructing
      // with null.
      if (tvTextWgdqse == null) {
        break missingId;
      }

      return new ComjawsnbhxjqancomJawsNbhxjqanUiXohtlr17ActivityZwdroc2Binding((LinearLayout) rootView,
          tvTextWgdqse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
