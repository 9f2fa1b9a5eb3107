/*
 * Binds the LinearLayout root of the prescription_modal layout, with an accept PeyaButton and a
 * subtitle TextView. The child ids come from com.renretix.detail.R, while inflate takes the layout
 * from com.renretix.R. bind checks the button first, then the subtitle, and throws naming the
 * first one missing.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.detail.R;

public final class PrescriptionModalBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final PeyaButton buttonAccept;
    @NonNull
    public final TextView textViewSubtitle;

    private PrescriptionModalBinding(@NonNull LinearLayout rootView, @NonNull PeyaButton buttonAccept, @NonNull TextView textViewSubtitle) {
        this.rootView = rootView;
        this.buttonAccept = buttonAccept;
        this.textViewSubtitle = textViewSubtitle;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrescriptionModalBinding bind(@NonNull View view) {
        int id;
        // R here resolves to com.renretix.detail.R, so both lookup ids are taken from that class.
        id = R.id.buttonAccept;
        PeyaButton buttonAccept = (PeyaButton) ViewBindings.findChildViewById(view, R.id.buttonAccept);
        if (buttonAccept != null) {
            id = R.id.textViewSubtitle;
            TextView textViewSubtitle = (TextView) ViewBindings.findChildViewById(view, R.id.textViewSubtitle);
            if (textViewSubtitle != null) {
                // The cast requires the root to be a LinearLayout; any other type throws
                // ClassCastException.
                return new PrescriptionModalBinding((LinearLayout) view, buttonAccept, textViewSubtitle);
            }
        }
        // id names whichever lookup returned null: buttonAccept if the button is missing,
        // otherwise textViewSubtitle.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PrescriptionModalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrescriptionModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
        // The layout is taken from com.renretix.R because the imported R here is the detail
        // module's one.
        View root = inflater.inflate(com.renretix.R.layout.prescription_modal, parent, false);
        // Inflating detached first means bind receives the modal's root rather than parent. When
        // attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
