package com.renretix.raf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renretix.raf.R;

/**
 * View binding for card_invitations.xml, the invitations sheet's progress card (written in the form of the app's other view
 * bindings from InvitationsFragment's use): the received invitations and acquired friends, each with its count, label and bar.
 */
public final class CardInvitationsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout reservesProgressContainer;

    @NonNull
    public final ConstraintLayout layoutTotalReserves;

    @NonNull
    public final TextView reservesAmountText;

    @NonNull
    public final TextView reservesLabel;

    @NonNull
    public final TextView maxFriendsText;

    @NonNull
    public final LinearLayout acquiredProgressContainer;

    @NonNull
    public final ConstraintLayout layoutTotalAcquiredFriends;

    @NonNull
    public final TextView acquiredAmountText;

    @NonNull
    public final TextView acquiredLabel;

    private CardInvitationsBinding(@NonNull final LinearLayout rootView, @NonNull final LinearLayout reservesProgressContainer, @NonNull final ConstraintLayout layoutTotalReserves, @NonNull final TextView reservesAmountText, @NonNull final TextView reservesLabel, @NonNull final TextView maxFriendsText, @NonNull final LinearLayout acquiredProgressContainer, @NonNull final ConstraintLayout layoutTotalAcquiredFriends, @NonNull final TextView acquiredAmountText, @NonNull final TextView acquiredLabel) {
        this.rootView = rootView;
        this.reservesProgressContainer = reservesProgressContainer;
        this.layoutTotalReserves = layoutTotalReserves;
        this.reservesAmountText = reservesAmountText;
        this.reservesLabel = reservesLabel;
        this.maxFriendsText = maxFriendsText;
        this.acquiredProgressContainer = acquiredProgressContainer;
        this.layoutTotalAcquiredFriends = layoutTotalAcquiredFriends;
        this.acquiredAmountText = acquiredAmountText;
        this.acquiredLabel = acquiredLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardInvitationsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardInvitationsBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        View root = inflater.inflate(R.layout.card_invitations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardInvitationsBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.reservesProgressContainer;
            final LinearLayout reservesProgressContainer = ViewBindings.findChildViewById(rootView, id);
            if (reservesProgressContainer == null) {
                break missingId;
            }
            id = R.id.layoutTotalReserves;
            final ConstraintLayout layoutTotalReserves = ViewBindings.findChildViewById(rootView, id);
            if (layoutTotalReserves == null) {
                break missingId;
            }
            id = R.id.reservesAmountText;
            final TextView reservesAmountText = ViewBindings.findChildViewById(rootView, id);
            if (reservesAmountText == null) {
                break missingId;
            }
            id = R.id.reservesLabel;
            final TextView reservesLabel = ViewBindings.findChildViewById(rootView, id);
            if (reservesLabel == null) {
                break missingId;
            }
            id = R.id.maxFriendsText;
            final TextView maxFriendsText = ViewBindings.findChildViewById(rootView, id);
            if (maxFriendsText == null) {
                break missingId;
            }
            id = R.id.acquiredProgressContainer;
            final LinearLayout acquiredProgressContainer = ViewBindings.findChildViewById(rootView, id);
            if (acquiredProgressContainer == null) {
                break missingId;
            }
            id = R.id.layoutTotalAcquiredFriends;
            final ConstraintLayout layoutTotalAcquiredFriends = ViewBindings.findChildViewById(rootView, id);
            if (layoutTotalAcquiredFriends == null) {
                break missingId;
            }
            id = R.id.acquiredAmountText;
            final TextView acquiredAmountText = ViewBindings.findChildViewById(rootView, id);
            if (acquiredAmountText == null) {
                break missingId;
            }
            id = R.id.acquiredLabel;
            final TextView acquiredLabel = ViewBindings.findChildViewById(rootView, id);
            if (acquiredLabel == null) {
                break missingId;
            }
            return new CardInvitationsBinding((LinearLayout) rootView, reservesProgressContainer, layoutTotalReserves, reservesAmountText, reservesLabel, maxFriendsText, acquiredProgressContainer, layoutTotalAcquiredFriends, acquiredAmountText, acquiredLabel);
        }
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
