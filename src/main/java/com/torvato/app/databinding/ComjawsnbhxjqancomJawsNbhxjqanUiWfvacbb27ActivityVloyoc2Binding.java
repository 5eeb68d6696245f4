/*
 * Gives typed access to one inflated layout: its root LinearLayout and one TextView that must be
 * present. The one-argument inflate forwards with no parent and no attach, the three-argument
 * inflate creates the view tree, and bind alone calls the private constructor, so a returned
 * binding always has both fields set.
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

public final class ComjawsnbhxjqancomJawsNbhxjqanUiWfvacbb27ActivityVloyoc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWeagin;

  private ComjawsnbhxjqancomJawsNbhxjqanUiWfvacbb27ActivityVloyoc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextWeagin) {
    this.rootView = rootView;
    this.tvTextWeagin = tvTextWeagin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComjawsnbhxjqancomJawsNbhxjqanUiWfvacbb27ActivityVloyoc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComjawsnbhxjqancomJawsNbhxjqanUiWfvacbb27ActivityVloyoc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comjawsnbhxjqancom_jaws_nbhxjqan_ui_wfvacbb27_activity_vloyoc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComjawsnbhxjqancomJawsNbhxjqanUiWfvacbb27ActivityVloyoc2Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before the lookup so the error path below can report which view was
      // absent.
      id = R.id.tv_text_weagin;
      TextView tvTextWeagin = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWeagin == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose top element is not a LinearLayout fails here
      // with a ClassCastException rather than the message below.
      return new ComjawsnbhxjqancomJawsNbhxjqanUiWfvacbb27ActivityVloyoc2Binding((LinearLayout) rootView,
          tvTextWeagin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
