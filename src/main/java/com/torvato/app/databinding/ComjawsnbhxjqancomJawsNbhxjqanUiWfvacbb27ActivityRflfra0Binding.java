/*
 * Inflates or binds one layout whose root is a LinearLayout holding a required TextView, and keeps
 * both views in final fields. Both inflate overloads end in bind, which looks the TextView up by
 * id and either builds the wrapper or throws naming the id it could not find.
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

public final class  ComjawsnbhxjqancomJawsNbhxjqanUiWfvacbb27ActivityRflfra0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEimfsg;

  private ComjawsnbhxjqancomJawsNbhxjqanUiWfvacbb27ActivityRflfra0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextEimfsg) {
    this.rootView = rootView;
    this.tvTextEimfsg = tvTextEimfsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComjawsnbhxjqancomJawsNbhxjqanUiWfvacbb27ActivityRflfra0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComjawsnbhxjqancomJawsNbhxjqanUiWfvacbb27ActivityRflfra0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params; attaching, when asked,
    // happens by hand just below.
    View root = inflater.inflate(R.layout.comjawsnbhxjqancom_jaws_nbhxjqan_ui_wfvacbb27_activity_rflfra0, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComjawsnbhxjqancomJawsNbhxjqanUiWfvacbb27ActivityRflfra0Binding bind(
      @NonNull View rootView) {
    int id;
    // Breaking out of this label skips the return and reaches the throw with id still holding the
    // lookup that failed.
    missingId: {
      id = R.id.tv_text_eimfsg;
      TextView tvTextEimfsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEimfsg == null) {
        break missingId;
      }

      return new ComjawsnbhxjqancomJawsNbhxjqanUiWfvacbb27ActivityRflfra0Binding((LinearLayout) rootView,
          tvTextEimfsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
