/*
 * Binds the activity_chat layout with view binding. inflate creates the view tree, and bind looks
 * up a toolbar and a frame container under its root, throwing at once if either is absent. Callers
 * get the two views as final fields and the root through getRoot.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.fintech_checkout.R;

public final class ActivityChatBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;


    @NonNull
    
    public final CustomPrimaryToolbar customPrimaryToolbar;

    @NonNull
    
    public final FrameLayout fragmentContainer;

    private ActivityChatBinding(
        @NonNull CoordinatorLayout rootView,
        
        @NonNull CustomPrimaryToolbar customPrimaryToolbar,
        
        @NonNull FrameLayout fragmentContainer
    ) {
        this.rootView = rootView;
        
        this.customPrimaryToolbar = customPrimaryToolbar;
        
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates unattached, so parent only supplies layout parameters. Attaching is a
        // separate step, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(com.renretix.R.layout.activity_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so breaking out of the block leaves id naming
        // the first view that was not found.
        missingId: {
            id = R.id.custom_primary_toolbar;
            CustomPrimaryToolbar customPrimaryToolbar = ViewBindings.findChildViewById(rootView, id);
            if (customPrimaryToolbar == null) {
                break missingId;
            }

            id = com.renretix.detail.R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // The root itself must be a CoordinatorLayout, or this cast throws.
            return new ActivityChatBinding((CoordinatorLayout) rootView, customPrimaryToolbar, fragmentContainer);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
