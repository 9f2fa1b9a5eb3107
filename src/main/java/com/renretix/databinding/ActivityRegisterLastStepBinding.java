/*
 * Binds the activity_register_last_step layout: three TextInputEditText fields with their
 * TextInputLayout wrappers, a relative container with a flag image and a toggle image, two text
 * views plus a title, a primary button, a toolbar and a nested scroll view. inflate produces the
 * view tree, and bind resolves all fifteen child views by id in a fixed order, stopping at the
 * first one that is absent. Only bind calls the private constructor, so every instance holds all
 * fifteen views and a CoordinatorLayout root.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renretix.R;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.views.PeyaButton;

public final class ActivityRegisterLastStepBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The view under R.id.collapsingToolbar must be a CustomPrimaryToolbar, because the assignment
     * in bind throws ClassCastException for any other type.
     */
    @NonNull
    public final CustomPrimaryToolbar collapsingToolbar;

    @NonNull
    public final TextView emailValidationText;

    @NonNull
    public final TextInputEditText lastNameInput;

    @NonNull
    public final TextInputLayout lastNameInputLayout;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputLayout nameInputLayout;

    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final RelativeLayout passwordInputContainer;

    @NonNull
    public final TextInputLayout passwordInputLayout;

    @NonNull
    public final ImageView passwordInputValidFlag;

    @NonNull
    public final TextView passwordResetBtn;

    @NonNull
    public final PeyaButton primaryBtn;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ImageView seePasswordToggle;

    @NonNull
    public final TextView title;

    /**
     * Receives views that bind has already checked for null; storing them in final fields means
     * none can be swapped later.
     */
    private ActivityRegisterLastStepBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CustomPrimaryToolbar collapsingToolbar, @NonNull TextView emailValidationText,
            @NonNull TextInputEditText lastNameInput, @NonNull TextInputLayout lastNameInputLayout,
            @NonNull TextInputEditText nameInput, @NonNull TextInputLayout nameInputLayout,
            @NonNull TextInputEditText passwordInput, @NonNull RelativeLayout passwordInputContainer,
            @NonNull TextInputLayout passwordInputLayout, @NonNull ImageView passwordInputValidFlag,
            @NonNull TextView passwordResetBtn, @NonNull PeyaButton primaryBtn, @NonNull NestedScrollView scrollView,
            @NonNull ImageView seePasswordToggle, @NonNull TextView title) {
        this.rootView = rootView;
        this.collapsingToolbar = collapsingToolbar;
        this.emailValidationText = emailValidationText;
        this.lastNameInput = lastNameInput;
        this.lastNameInputLayout = lastNameInputLayout;
        this.nameInput = nameInput;
        this.nameInputLayout = nameInputLayout;
        this.passwordInput = passwordInput;
        this.passwordInputContainer = passwordInputContainer;
        this.passwordInputLayout = passwordInputLayout;
        this.passwordInputValidFlag = passwordInputValidFlag;
        this.passwordResetBtn = passwordResetBtn;
        this.primaryBtn = primaryBtn;
        this.scrollView = scrollView;
        this.seePasswordToggle = seePasswordToggle;
        this.title = title;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterLastStepBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterLastStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view the layout root, which bind needs; attaching, when
        // requested, happens separately below.
        View root = inflater.inflate(R.layout.activity_register_last_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterLastStepBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Lookups follow the field order, and a break leaves id at the view that failed. If only
        // title were absent, all fourteen earlier lookups would succeed and the error would name
        // the title id's resource.
        missingId: {
            id = R.id.collapsingToolbar;
            CustomPrimaryToolbar collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.emailValidationText;
            TextView emailValidationText = ViewBindings.findChildViewById(rootView, id);
            if (emailValidationText == null) {
                break missingId;
            }

            // These ids mix snake_case and camelCase names, and each must match the layout
            // exactly, since a renamed id makes its lookup return null and bind throw.
            id = R.id.last_name_input;
            TextInputEditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
            if (lastNameInput == null) {
                break missingId;
            }

            id = R.id.last_name_input_layout;
            TextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (lastNameInputLayout == null) {
                break missingId;
            }

            id = R.id.name_input;
            TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.name_input_layout;
            TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameInputLayout == null) {
                break missingId;
            }

            id = R.id.password_input;
            TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.passwordInputContainer;
            RelativeLayout passwordInputContainer = ViewBindings.findChildViewById(rootView, id);
            if (passwordInputContainer == null) {
                break missingId;
            }

            id = R.id.password_input_layout;
            TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordInputLayout == null) {
                break missingId;
            }

            id = R.id.passwordInputValidFlag;
            ImageView passwordInputValidFlag = ViewBindings.findChildViewById(rootView, id);
            if (passwordInputValidFlag == null) {
                break missingId;
            }

            id = R.id.password_reset_btn;
            TextView passwordResetBtn = ViewBindings.findChildViewById(rootView, id);
            if (passwordResetBtn == null) {
                break missingId;
            }

            id = R.id.primary_btn;
            PeyaButton primaryBtn = ViewBindings.findChildViewById(rootView, id);
            if (primaryBtn == null) {
                break missingId;
            }

            // The scroll view and title ids come from other libraries' R classes rather than
            // com.renretix.R, so the layout must use those same ids for these lookups to succeed.
            id = com.appboy.ui.R.id.scrollView;
            // Typed as NestedScrollView, so a plain ScrollView under this id would fail the cast.
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.see_password_toggle;
            ImageView seePasswordToggle = ViewBindings.findChildViewById(rootView, id);
            if (seePasswordToggle == null) {
                break missingId;
            }

            id = com.appboy.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all fifteen views were found; the root cast throws
            // ClassCastException unless the layout root is a CoordinatorLayout.
            return new ActivityRegisterLastStepBinding((CoordinatorLayout) rootView, collapsingToolbar,
                    emailValidationText, lastNameInput, lastNameInputLayout, nameInput, nameInputLayout,
                    passwordInput, passwordInputContainer, passwordInputLayout, passwordInputValidFlag,
                    passwordResetBtn, primaryBtn, scrollView, seePasswordToggle, title);
        }
        // Converts the failing id to its package:type/entry name so the exception message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
