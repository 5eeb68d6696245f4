/*
 * Gives typed access to a layout with a LinearLayout root containing one TextView. The inflate
 * overloads build the view hierarchy, optionally add it to a parent, and then call bind. bind
 * resolves the TextView by ID and returns a binding holding both views. If the TextView is absent,
 * bind throws an exception that names the missing ID rather than returning a binding with a null
 * field.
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

public final class ComjawsnbhxjqancomJawsNbhxjqanUiUldxko14ActivityYitcra0Binding implements ViewBinding {
  /**
   * getRoot returns this, and bind obtains it by casting its argument, so the root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDmzmih;

  private ComjawsnbhxjqancomJawsNbhxjqanUiUldxko14ActivityYitcra0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDmzmih) {
    this.rootView = rootView;
    this.tvTextDmzmih = tvTextDmzmih;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComjawsnbhxjqancomJawsNbhxjqanUiUldxko14ActivityYitcra0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComjawsnbhxjqancomJawsNbhxjqanUiUldxko14ActivityYitcra0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; it is added separately below so the value
    // returned is still the layout's own root.
    View root = inflater.inflate(R.layout.comjawsnbhxjqancom_jaws_nbhxjqan_ui_uldxko14_activity_yitcra0, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComjawsnbhxjqancomJawsNbhxjqanUiUldxko14ActivityYitcra0Binding bind(@NonNull View rootView) {
    // A missing view leaves the block and ends in the exception below.
    int id;
    missingId: {
      id = R.id.tv_text_dmzmih;
      TextView tvTextDmzmih = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDmzmih == null) {
        break missingId;
      }

      return new ComjawsnbhxjqancomJawsNbhxjqanUiUldxko14ActivityYitcra0Binding((LinearLayout) rootView,
          tvTextDmzmih);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
