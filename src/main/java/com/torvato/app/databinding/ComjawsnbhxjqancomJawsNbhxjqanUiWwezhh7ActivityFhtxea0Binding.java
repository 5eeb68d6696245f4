/*
 * Exposes the views of one layout through a binding object: its LinearLayout root and one TextView
 * looked up by id. inflate builds the view tree, optionally adds it to a parent, and hands it to
 * bind; bind either constructs the binding or throws a NullPointerException that names the absent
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

public final class ComjawsnbhxjqancomJawsNbhxjqanUiWwezhh7ActivityFhtxea0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDiimnj;

  private ComjawsnbhxjqancomJawsNbhxjqanUiWwezhh7ActivityFhtxea0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDiimnj) {
    this.rootView = rootView;
    this.tvTextDiimnj = tvTextDiimnj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComjawsnbhxjqancomJawsNbhxjqanUiWwezhh7ActivityFhtxea0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComjawsnbhxjqancomJawsNbhxjqanUiWwezhh7ActivityFhtxea0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; only the explicit addView below attaches
    // it.
    View root = inflater.inflate(R.layout.comjawsnbhxjqancom_jaws_nbhxjqan_ui_wwezhh7_activity_fhtxea0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComjawsnbhxjqancomJawsNbhxjqanUiWwezhh7ActivityFhtxea0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Recording the id first lets the code after the labelled block report this view if the
      // lookup returns null.
      id = R.id.tv_text_diimnj;
      TextView tvTextDiimnj = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDiimnj == null) {
        break missingId;
      }

      return new ComjawsnbhxjqancomJawsNbhxjqanUiWwezhh7ActivityFhtxea0Binding((LinearLayout) rootView, tvTextDiimnj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means the layout and this binding disagree about the required TextView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
