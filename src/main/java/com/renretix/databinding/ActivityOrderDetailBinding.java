/*
 * Gives typed access to the activity_order_detail layout: a RelativeLayout root with a fragment
 * container and a CustomPrimaryToolbar. inflate builds the tree and calls bind, which finds the
 * container and then the toolbar, and only then constructs the instance. Every instance therefore
 * holds both views. If either is missing, bind throws NullPointerException naming that view's id.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.detail.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final CustomPrimaryToolbar toolbarOrderDetail;

    private ActivityOrderDetailBinding(@NonNull RelativeLayout rootView2, @NonNull FrameLayout fragmentContainer2, @NonNull CustomPrimaryToolbar toolbarOrderDetail2) {
        this.rootView = rootView2;
        this.fragmentContainer = fragmentContainer2;
        this.toolbarOrderDetail = toolbarOrderDetail2;
    }

    /**
     * The lookup order is container first, then toolbar. i is reassigned before the second lookup,
     * so a missing toolbar is reported as toolbar_order_detail.
     */
    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View rootView2) {
        int i = R.id.fragment_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView2, i);
        if (frameLayout != null) {
            // This id comes from com.renretix.R, while the container id comes from the imported
            // detail R class.
            i = com.renretix.R.id.toolbar_order_detail;
            CustomPrimaryToolbar customPrimaryToolbar = (CustomPrimaryToolbar) ViewBindings.findChildViewById(rootView2, i);
            if (customPrimaryToolbar != null) {
                // The root is cast to RelativeLayout; a root of another type throws
                // ClassCastException rather than reaching this constructor.
                return new ActivityOrderDetailBinding((RelativeLayout) rootView2, frameLayout, customPrimaryToolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and then adds the view by hand, so the returned binding wraps the layout
     * root, not the parent. Passing true with a null parent throws NullPointerException at
     * addView.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.renretix.R.layout.activity_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
