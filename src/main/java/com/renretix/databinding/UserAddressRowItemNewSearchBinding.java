/*
 * Wraps one row layout that shows an address alias and an address text, holding direct references
 * to its two TextViews and its RelativeLayout root. Callers either inflate the layout through one
 * of the inflate overloads, which both end in bind, or pass an existing row view to bind. bind
 * looks up both children by id and fails at once if either is absent.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class UserAddressRowItemNewSearchBinding implements ViewBinding {
    @NonNull
    public final TextView addressAlias;
    @NonNull
    public final TextView addressText;
    @NonNull
    private final RelativeLayout rootView;

    private UserAddressRowItemNewSearchBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = relativeLayout;
        this.addressAlias = textView;
        this.addressText = textView2;
    }

    @NonNull
    public static UserAddressRowItemNewSearchBinding bind(@NonNull View view) {
        // The alias is checked before the text, so when both are missing the exception names
        // address_alias.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.address_alias);
        if (textView != null) {
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.address_text);
            if (textView2 != null) {
                return new UserAddressRowItemNewSearchBinding((RelativeLayout) view, textView, textView2);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.address_text)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.address_alias)));
    }

    @NonNull
    public static UserAddressRowItemNewSearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static UserAddressRowItemNewSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the root gets layout params sized for it; attaching is done
        // separately below, and attachToParent true needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.user_address_row_item_new_search, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
