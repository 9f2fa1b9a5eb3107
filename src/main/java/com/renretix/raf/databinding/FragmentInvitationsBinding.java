package com.renretix.raf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renretix.raf.R;

/**
 * View binding for fragment_invitations.xml, refer-a-friend's invitations sheet (written in the form of the app's other view
 * bindings from InvitationsFragment's use): the progress card with its info button, the empty state, and the invite and share buttons.
 */
public final class FragmentInvitationsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final CardInvitationsBinding cardInvitations;

    @NonNull
    public final ImageButton infoButton;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final Button inviteButton;

    @NonNull
    public final Button shareButton;

    private FragmentInvitationsBinding(@NonNull final LinearLayout rootView, @NonNull final LinearLayout contentLayout, @NonNull final CardInvitationsBinding cardInvitations, @NonNull final ImageButton infoButton, @NonNull final LinearLayout emptyLayout, @NonNull final Button inviteButton, @NonNull final Button shareButton) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.cardInvitations = cardInvitations;
        this.infoButton = infoButton;
        this.emptyLayout = emptyLayout;
        this.inviteButton = inviteButton;
        this.shareButton = shareButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInvitationsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInvitationsBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_invitations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInvitationsBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.contentLayout;
            final LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.cardInvitations;
            final View cardInvitationsView = ViewBindings.findChildViewById(rootView, id);
            if (cardInvitationsView == null) {
                break missingId;
            }
            final CardInvitationsBinding cardInvitations = CardInvitationsBinding.bind(cardInvitationsView);
            id = R.id.infoButton;
            final ImageButton infoButton = ViewBindings.findChildViewById(rootView, id);
            if (infoButton == null) {
                break missingId;
            }
            id = R.id.emptyLayout;
            final LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }
            id = R.id.inviteButton;
            final Button inviteButton = ViewBindings.findChildViewById(rootView, id);
            if (inviteButton == null) {
                break missingId;
            }
            id = R.id.shareButton;
            final Button shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }
            return new FragmentInvitationsBinding((LinearLayout) rootView, contentLayout, cardInvitations, infoButton, emptyLayout, inviteButton, shareButton);
        }
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
