package com.renretix.raf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.raf.R;

/**
 * Binding for R.layout.fragment_invitations, refer-a-friend's invitations sheet: the progress card (included card_invitations) with its info button, the empty state, and the invite and share buttons.
 */
public abstract class FragmentInvitationsBinding extends ViewDataBinding {
    @NonNull
    public final CardInvitationsBinding cardInvitations;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final ImageButton infoButton;

    @NonNull
    public final Button inviteButton;

    @NonNull
    public final Button shareButton;

    protected FragmentInvitationsBinding(Object _bindingComponent, View _root, int _localFieldCount, CardInvitationsBinding cardInvitations, LinearLayout contentLayout, LinearLayout emptyLayout, ImageButton infoButton, Button inviteButton, Button shareButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardInvitations = cardInvitations;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.infoButton = infoButton;
        this.inviteButton = inviteButton;
        this.shareButton = shareButton;
    }

    @NonNull
    public static FragmentInvitationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInvitationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentInvitationsBinding>inflateInternal(inflater, R.layout.fragment_invitations, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInvitationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInvitationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentInvitationsBinding>inflateInternal(inflater, R.layout.fragment_invitations, null, false, component);
    }

    public static FragmentInvitationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInvitationsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_invitations.
        return (FragmentInvitationsBinding)bind(component, view, R.layout.fragment_invitations);
    }
}
