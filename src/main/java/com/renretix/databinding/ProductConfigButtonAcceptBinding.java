/*
 * Binds R.layout.product_config_button_accept, a LinearLayout root containing one PeyaButton,
 * bt_accept_bottom_sheet. bind finds the button and throws if it is absent; inflate creates the
 * layout and delegates to bind.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

public final class ProductConfigButtonAcceptBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final PeyaButton btAcceptBottomSheet;

    private ProductConfigButtonAcceptBinding(@NonNull LinearLayout rootView, @NonNull PeyaButton btAcceptBottomSheet) {
        this.rootView = rootView;
        this.btAcceptBottomSheet = btAcceptBottomSheet;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductConfigButtonAcceptBinding bind(@NonNull View view) {
        // id is assigned before the lookup so the exception message can name the missing button.
        int id;
        id = R.id.bt_accept_bottom_sheet;
        PeyaButton btAcceptBottomSheet = (PeyaButton) ViewBindings.findChildViewById(view, R.id.bt_accept_bottom_sheet);
        // With a single required child, the missing case throws at once and the success path
        // follows without nesting.
        if (btAcceptBottomSheet == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The cast requires the root to be a LinearLayout; any other type throws
        // ClassCastException.
        return new ProductConfigButtonAcceptBinding((LinearLayout) view, btAcceptBottomSheet);
    }

    @NonNull
    public static ProductConfigButtonAcceptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductConfigButtonAcceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's root rather than parent. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.product_config_button_accept, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
