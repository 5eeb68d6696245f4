/*
 * Holds an inflated layout whose root is a LinearLayout together with its one TextView, found once
 * so callers use tvText directly. Both inflate overloads end in bind, the only place the lookup
 * happens, and the private constructor leaves the static factories as the sole way in.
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

public final class SingleTextEightBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    private SingleTextEightBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleTextEightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleTextEightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflating with attach false but with the parent given still sizes the root from the
        // parent's layout params, and keeps the returned view the layout root that bind expects
        // rather than the parent.
        View root = inflater.inflate(R.layout.comjawsnbhxjqancom_jaws_nbhxjqan_ui_jeomol11_activity_hghkec2, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleTextEightBinding bind(@NonNull View rootView) {
        // Leaving the block means the required view was not found.
        int id;
        missingId: {
            id = R.id.tv_text_yccwdi;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            return new SingleTextEightBinding((LinearLayout) rootView, tvText);
        }
        // Reached only via the break; id still holds the TextView id, which is shown by name in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
