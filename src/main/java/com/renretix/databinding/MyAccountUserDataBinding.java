/*
 * Wraps the my_account_user_data layout: bind collects three LabeledEditText fields, a title
 * TextView and a CardView separator from under a ConstraintLayout root and exposes them as final
 * fields. Both inflate overloads build the root from the layout and delegate to bind, so the same
 * checks apply whichever way the binding is created. The first required view that cannot be found
 * aborts binding with a NullPointerException carrying its resource name.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.components.views.edittext.LabeledEditText;

/**
 * Instances exist only through bind or inflate, because the constructor is private, and each field
 * is set once to a view that bind has already confirmed exists.
 */
public final class MyAccountUserDataBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LabeledEditText myAccountLastnameTextView;

    @NonNull
    public final LabeledEditText myAccountNameTextView;

    @NonNull
    public final LabeledEditText myAccountNicknameTextView;

    @NonNull
    public final TextView myAccountUserDataTitle;

    /**
     * Despite being listed among the fields, this is a CardView, and bind requires it as strictly
     * as the input fields.
     */
    @NonNull
    public final CardView separatorView;

    private MyAccountUserDataBinding(@NonNull ConstraintLayout rootView,
            @NonNull LabeledEditText myAccountLastnameTextView,
            @NonNull LabeledEditText myAccountNameTextView,
            @NonNull LabeledEditText myAccountNicknameTextView,
            @NonNull TextView myAccountUserDataTitle, @NonNull CardView separatorView) {
        this.rootView = rootView;
        this.myAccountLastnameTextView = myAccountLastnameTextView;
        this.myAccountNameTextView = myAccountNameTextView;
        this.myAccountNicknameTextView = myAccountNicknameTextView;
        this.myAccountUserDataTitle = myAccountUserDataTitle;
        this.separatorView = separatorView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyAccountUserDataBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go last name, name, nickname, title, separator, and the first missing view wins.
        // For example, with the nickname and separator both absent, id is
        // my_account_nickname_text_view when the block is left, and the separator is never
        // searched.
        missingId: {
            id = R.id.my_account_lastname_text_view;
            LabeledEditText myAccountLastnameTextView = ViewBindings.findChildViewById(rootView, id);
            if (myAccountLastnameTextView == null) {
                break missingId;
            }

            id = R.id.my_account_name_text_view;
            LabeledEditText myAccountNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (myAccountNameTextView == null) {
                break missingId;
            }

            id = R.id.my_account_nickname_text_view;
            LabeledEditText myAccountNicknameTextView = ViewBindings.findChildViewById(rootView, id);
            if (myAccountNicknameTextView == null) {
                break missingId;
            }

            id = R.id.my_account_user_data_title;
            TextView myAccountUserDataTitle = ViewBindings.findChildViewById(rootView, id);
            if (myAccountUserDataTitle == null) {
                break missingId;
            }

            id = R.id.separator_view;
            // The lookup returns the view already typed as a CardView through its generic return
            // type, so a view with this id but of another class would fail on this assignment.
            CardView separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            // The root cast happens last, so a non-ConstraintLayout root is only detected after
            // all five children are found.
            return new MyAccountUserDataBinding((ConstraintLayout) rootView, myAccountLastnameTextView, myAccountNameTextView, myAccountNicknameTextView, myAccountUserDataTitle, separatorView);
        }
        // Reached only by a break, when id holds the resource id of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MyAccountUserDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyAccountUserDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // If attachToParent is true with a null parent, addView below throws. Otherwise the parent
        // only supplies layout params here.
        View root = inflater.inflate(R.layout.my_account_user_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing view throws even though the root is already
        // in the parent.
        return bind(root);
    }
}
