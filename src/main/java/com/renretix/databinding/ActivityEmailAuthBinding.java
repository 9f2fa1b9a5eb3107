/*
 * Binds the activity_email_auth layout with view binding. It exposes a toolbar, name, last-name,
 * email and password inputs with their input layouts, a password toggle and validity flag, a
 * primary button, two text buttons and the scroll view. inflate builds the tree unattached and
 * hands it to bind. bind looks up all sixteen views under the root in a fixed order and builds the
 * binding only when every one exists. A missing view stops the lookups at once and throws with
 * that view's resource name, so a partly filled binding is never returned.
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

public final class ActivityEmailAuthBinding implements ViewBinding {

    /**
     * Private; callers reach it through getRoot, which returns the CoordinatorLayout that bind
     * cast the root to.
     */
    @NonNull
    private final CoordinatorLayout rootView;


    @NonNull
    
    public final CustomPrimaryToolbar collapsingToolbar;

    @NonNull
    
    public final TextInputEditText emailInput;

    @NonNull
    
    public final TextInputLayout emailInputLayout;

    @NonNull
    
    public final TextInputEditText lastNameInput;

    @NonNull
    
    public final TextInputLayout lastNameInputLayout;

    @NonNull
    
    public final TextInputEditText nameInput;

    @NonNull
    
    public final TextInputLayout nameInputLayout;

    @NonNull
    
    public final TextView newUserBtn;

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

    /**
     * Private, so an instance can only come from bind, which passes every view after checking it
     * is non-null. After the root, the parameters are in alphabetical order of field name.
     */
    private ActivityEmailAuthBinding(
        @NonNull CoordinatorLayout rootView,
        
        @NonNull CustomPrimaryToolbar collapsingToolbar,
        
        @NonNull TextInputEditText emailInput,
        
        @NonNull TextInputLayout emailInputLayout,
        
        @NonNull TextInputEditText lastNameInput,
        
        @NonNull TextInputLayout lastNameInputLayout,
        
        @NonNull TextInputEditText nameInput,
        
        @NonNull TextInputLayout nameInputLayout,
        
        @NonNull TextView newUserBtn,
        
        @NonNull TextInputEditText passwordInput,
        
        @NonNull RelativeLayout passwordInputContainer,
        
        @NonNull TextInputLayout passwordInputLayout,
        
        @NonNull ImageView passwordInputValidFlag,
        
        @NonNull TextView passwordResetBtn,
        
        @NonNull PeyaButton primaryBtn,
        
        @NonNull NestedScrollView scrollView,
        
        @NonNull ImageView seePasswordToggle
    ) {
        this.rootView = rootView;
        
        this.collapsingToolbar = collapsingToolbar;
        
        this.emailInput = emailInput;
        
        this.emailInputLayout = emailInputLayout;
        
        this.lastNameInput = lastNameInput;
        
        this.lastNameInputLayout = lastNameInputLayout;
        
        this.nameInput = nameInput;
        
        this.nameInputLayout = nameInputLayout;
        
        this.newUserBtn = newUserBtn;
        
        this.passwordInput = passwordInput;
        
        this.passwordInputContainer = passwordInputContainer;
        
        this.passwordInputLayout = passwordInputLayout;
        
        this.passwordInputValidFlag = passwordInputValidFlag;
        
        this.passwordResetBtn = passwordResetBtn;
        
        this.primaryBtn = primaryBtn;
        
        this.scrollView = scrollView;
        
        this.seePasswordToggle = seePasswordToggle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand for inflating with no parent, so the root's layout parameters from the XML are not
     * applied.
     */
    @NonNull
    public static ActivityEmailAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmailAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached even when attachToParent is true, so the parent gives only layout
        // parameters here and the view is added afterwards. In that case parent must be non-null.
        View root = inflater.inflate(R.layout.activity_email_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind does every lookup, so a layout missing any required id fails here rather than
        // later.
        return bind(root);
    }

    @NonNull
    public static ActivityEmailAuthBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each step assigns id before its lookup, and break jumps past the return
        // to the error code with id still set to the view not found. For example, if emailInput is
        // missing, the toolbar lookup succeeds, id becomes R.id.emailInput, the lookup returns
        // null and the block ends with that id.
        missingId: {
            id = R.id.collapsingToolbar;
            // findChildViewById searches the views under rootView and returns null when none has
            // the id. A match of another class would throw ClassCastException at this assignment
            // instead of returning null.
            CustomPrimaryToolbar collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.emailInput;
            TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.emailInputLayout;
            TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailInputLayout == null) {
                break missingId;
            }

            // Lookups follow the constructor's parameter order, so the first missing view in that
            // order is the one reported.
            id = R.id.lastNameInput;
            TextInputEditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
            if (lastNameInput == null) {
                break missingId;
            }

            id = R.id.lastNameInputLayout;
            TextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (lastNameInputLayout == null) {
                break missingId;
            }

            id = R.id.nameInput;
            TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.nameInputLayout;
            TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameInputLayout == null) {
                break missingId;
            }

            id = R.id.newUserBtn;
            TextView newUserBtn = ViewBindings.findChildViewById(rootView, id);
            if (newUserBtn == null) {
                break missingId;
            }

            id = R.id.passwordInput;
            TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.passwordInputContainer;
            RelativeLayout passwordInputContainer = ViewBindings.findChildViewById(rootView, id);
            if (passwordInputContainer == null) {
                break missingId;
            }

            id = R.id.passwordInputLayout;
            TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordInputLayout == null) {
                break missingId;
            }

            id = R.id.passwordInputValidFlag;
            ImageView passwordInputValidFlag = ViewBindings.findChildViewById(rootView, id);
            if (passwordInputValidFlag == null) {
                break missingId;
            }

            id = R.id.passwordResetBtn;
            TextView passwordResetBtn = ViewBindings.findChildViewById(rootView, id);
            if (passwordResetBtn == null) {
                break missingId;
            }

            id = R.id.primaryBtn;
            PeyaButton primaryBtn = ViewBindings.findChildViewById(rootView, id);
            if (primaryBtn == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.seePasswordToggle;
            ImageView seePasswordToggle = ViewBindings.findChildViewById(rootView, id);
            if (seePasswordToggle == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded; the root must be a
            // CoordinatorLayout or this cast throws.
            return new ActivityEmailAuthBinding((CoordinatorLayout) rootView, collapsingToolbar, emailInput,
                    emailInputLayout, lastNameInput, lastNameInputLayout, nameInput, nameInputLayout, newUserBtn,
                    passwordInput, passwordInputContainer, passwordInputLayout, passwordInputValidFlag, passwordResetBtn,
                    primaryBtn, scrollView, seePasswordToggle);
        }
        // getResourceName gives the id's full package:id/name form, so the message reads like
        // "Missing required view with ID: <package>:id/emailInput".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException to match the null lookup result; no binding is built when
        // any view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
