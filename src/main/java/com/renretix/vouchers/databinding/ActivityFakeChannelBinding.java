package com.renretix.vouchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renretix.vouchers.R;
import com.renretix.vouchers.databinding.ViewEmptyWarningBinding;

/**
 * View binding for activity_fake_channel.xml (written in the form of the app's other view bindings); every child view is
 * required, so bind() fails fast if the layout drops one.
 */
public final class ActivityFakeChannelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView imageVertical;

    @NonNull
    public final TextView textViewVerticalTitle;

    @NonNull
    public final TextView textCounter;

    @NonNull
    public final RecyclerView recyclerViewRestaurants;

    @NonNull
    public final ViewEmptyWarningBinding viewEmptyWarning;

    private ActivityFakeChannelBinding(@NonNull final LinearLayout rootView, @NonNull final Toolbar toolbar, @NonNull final ImageView imageVertical, @NonNull final TextView textViewVerticalTitle, @NonNull final TextView textCounter, @NonNull final RecyclerView recyclerViewRestaurants, @NonNull final ViewEmptyWarningBinding viewEmptyWarning) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.imageVertical = imageVertical;
        this.textViewVerticalTitle = textViewVerticalTitle;
        this.textCounter = textCounter;
        this.recyclerViewRestaurants = recyclerViewRestaurants;
        this.viewEmptyWarning = viewEmptyWarning;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFakeChannelBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFakeChannelBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_fake_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFakeChannelBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.imageVertical;
            final ImageView imageVertical = ViewBindings.findChildViewById(rootView, id);
            if (imageVertical == null) {
                break missingId;
            }
            id = R.id.textViewVerticalTitle;
            final TextView textViewVerticalTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewVerticalTitle == null) {
                break missingId;
            }
            id = R.id.textCounter;
            final TextView textCounter = ViewBindings.findChildViewById(rootView, id);
            if (textCounter == null) {
                break missingId;
            }
            id = R.id.recyclerViewRestaurants;
            final RecyclerView recyclerViewRestaurants = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewRestaurants == null) {
                break missingId;
            }
            id = R.id.viewEmptyWarning;
            final View viewEmptyWarningView = ViewBindings.findChildViewById(rootView, id);
            if (viewEmptyWarningView == null) {
                break missingId;
            }
            final ViewEmptyWarningBinding viewEmptyWarning = ViewEmptyWarningBinding.bind(viewEmptyWarningView);
            return new ActivityFakeChannelBinding((LinearLayout) rootView, toolbar, imageVertical, textViewVerticalTitle, textCounter, recyclerViewRestaurants, viewEmptyWarning);
        }
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
