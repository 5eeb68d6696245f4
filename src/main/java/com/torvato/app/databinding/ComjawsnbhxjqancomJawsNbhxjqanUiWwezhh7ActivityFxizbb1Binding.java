/*
 * Wraps one layout so its root LinearLayout and one required TextView are available as fields. The
 * three-argument inflate does the work for both overloads, then bind verifies the TextView and
 * calls the private constructor; a missing view stops construction with a NullPointerException
 * naming its id.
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

public final class ComjawsnbhxjqancomJawsNbhxjqanUiWwezhh7ActivityFxizbb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGwfesv;

  private ComjawsnbhxjqancomJawsNbhxjqanUiWwezhh7ActivityFxizbb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGwfesv) {
    this.rootView = rootView;
    this.tvTextGwfesv = tvTextGwfesv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComjawsnbhxjqancomJawsNbhxjqanUiWwezhh7ActivityFxizbb1Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, since there is no parent to add it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComjawsnbhxjqancomJawsNbhxjqanUiWwezhh7ActivityFxizbb1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comjawsnbhxjqancom_jaws_nbhxjqan_ui_wwezhh7_activity_fxizbb1, parent, false);
    if (attachToParent) {
      // addView runs before bind, so the view is already in the parent even if bind then throws
      // for a missing TextView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComjawsnbhxjqancomJawsNbhxjqanUiWwezhh7ActivityFxizbb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only this one id is checked; nothing else in the layout is looked up or held.
      id = R.id.tv_text_gwfesv;
      TextView tvTextGwfesv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGwfesv == null) {
        break missingId;
      }

      return new ComjawsnbhxjqancomJawsNbhxjqanUiWwezhh7ActivityFxizbb1Binding((LinearLayout) rootView, tvTextGwfesv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
