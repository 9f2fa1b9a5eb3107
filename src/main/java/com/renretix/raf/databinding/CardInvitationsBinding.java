package com.renretix.raf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.raf.R;

/**
 * Binding for R.layout.card_invitations, the invitations sheet's progress card: the received invitations and acquired friends, each with its count, label and bar.
 */
public abstract class CardInvitationsBinding extends ViewDataBinding {
    @NonNull
    public final TextView acquiredAmountText;

    @NonNull
    public final TextView acquiredLabel;

    @NonNull
    public final LinearLayout acquiredProgressContainer;

    @NonNull
    public final ConstraintLayout layoutTotalAcquiredFriends;

    @NonNull
    public final ConstraintLayout layoutTotalReserves;

    @NonNull
    public final TextView maxFriendsText;

    @NonNull
    public final View progressAcquiredFriends;

    @NonNull
    public final View progressReserves;

    @NonNull
    public final TextView reservesAmountText;

    @NonNull
    public final TextView reservesLabel;

    @NonNull
    public final LinearLayout reservesProgressContainer;

    protected CardInvitationsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView acquiredAmountText, TextView acquiredLabel, LinearLayout acquiredProgressContainer, ConstraintLayout layoutTotalAcquiredFriends, ConstraintLayout layoutTotalReserves, TextView maxFriendsText, View progressAcquiredFriends, View progressReserves, TextView reservesAmountText, TextView reservesLabel, LinearLayout reservesProgressContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acquiredAmountText = acquiredAmountText;
        this.acquiredLabel = acquiredLabel;
        this.acquiredProgressContainer = acquiredProgressContainer;
        this.layoutTotalAcquiredFriends = layoutTotalAcquiredFriends;
        this.layoutTotalReserves = layoutTotalReserves;
        this.maxFriendsText = maxFriendsText;
        this.progressAcquiredFriends = progressAcquiredFriends;
        this.progressReserves = progressReserves;
        this.reservesAmountText = reservesAmountText;
        this.reservesLabel = reservesLabel;
        this.reservesProgressContainer = reservesProgressContainer;
    }

    @NonNull
    public static CardInvitationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardInvitationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CardInvitationsBinding>inflateInternal(inflater, R.layout.card_invitations, root, attachToRoot, component);
    }

    @NonNull
    public static CardInvitationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardInvitationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CardInvitationsBinding>inflateInternal(inflater, R.layout.card_invitations, null, false, component);
    }

    public static CardInvitationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardInvitationsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of card_invitations.
        return (CardInvitationsBinding)bind(component, view, R.layout.card_invitations);
    }
}
