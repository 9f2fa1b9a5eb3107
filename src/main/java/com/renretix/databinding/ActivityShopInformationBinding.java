package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;

/**
 * View binding for activity_shop_information.xml (written in the form of the app's other view bindings): the
 * toolbar of ShopInformationActivity and the scroll view that holds its information or reviews fragment.
 */
public final class ActivityShopInformationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomPrimaryToolbar toolbar;

    @NonNull
    public final NestedScrollView nestedScrollViewInformation;

    private ActivityShopInformationBinding(@NonNull final LinearLayout rootView, @NonNull final CustomPrimaryToolbar toolbar,
            @NonNull final NestedScrollView nestedScrollViewInformation) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.nestedScrollViewInformation = nestedScrollViewInformation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShopInformationBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShopInformationBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_shop_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShopInformationBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            final CustomPrimaryToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.nestedScrollViewInformation;
            final NestedScrollView nestedScrollViewInformation = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollViewInformation == null) {
                break missingId;
            }
            return new ActivityShopInformationBinding((LinearLayout) rootView, toolbar, nestedScrollViewInformation);
        }
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
