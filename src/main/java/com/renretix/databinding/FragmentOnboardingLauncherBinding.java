/*
 * Gives typed access to the onboarding launcher layout: a close image, a list, a title and a
 * description under a constraint layout root. The inflate overloads create the tree and pass it to
 * bind. bind looks up the four children in a fixed order and builds the binding only when all are
 * found. The first missing child ends binding with an exception that names it.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.raf.R;

public final class FragmentOnboardingLauncherBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final RecyclerView recyclerViewItems;

    @NonNull
    public final TextView textViewDescription;

    @NonNull
    public final TextView textViewTitle;

    private FragmentOnboardingLauncherBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageViewClose, @NonNull RecyclerView recyclerViewItems,
            @NonNull TextView textViewDescription, @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.imageViewClose = imageViewClose;
        this.recyclerViewItems = recyclerViewItems;
        this.textViewDescription = textViewDescription;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnboardingLauncherBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the caller decides where getRoot() goes and
        // which layout params it gets.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboardingLauncherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout comes from the fully qualified top-level R class, while the imported R
        // supplies only the close button's id below. As in every inflate here, attachment is done
        // by hand, so parent must be non-null when attachToParent is set.
        View root = inflater.inflate(com.renretix.R.layout.fragment_onboarding_launcher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardingLauncherBinding bind(@NonNull View rootView) {
        // Each lookup that fails breaks out with the id of the missing view.
        int id;
        missingId: {
            // The four ids come from three different R classes. findChildViewById matches by
            // integer value, so each must equal the id the inflated layout gave that view,
            // whichever class declares it.
            id = R.id.imageViewClose;
            ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
            if (imageViewClose == null) {
                break missingId;
            }

            id = com.renretix.detail.R.id.recyclerViewItems;
            RecyclerView recyclerViewItems = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewItems == null) {
                break missingId;
            }

            id = com.renretix.chat.R.id.textViewDescription;
            TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescription == null) {
                break missingId;
            }

            id = com.renretix.detail.R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // Succeeds only if the layout's root element is a ConstraintLayout; any other root
            // type throws a ClassCastException here.
            return new FragmentOnboardingLauncherBinding((ConstraintLayout) rootView, imageViewClose,
                    recyclerViewItems, textViewDescription, textViewTitle);
        }
        // id still holds the value of the failed lookup. For example, a missing list reports the
        // name of the recyclerViewItems id, resolved through the resources of the root view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
