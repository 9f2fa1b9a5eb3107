/*
 * Binds the change-email form: the new email and password fields, their labels, the header, the
 * invalid-email message with its cancel icon, and the submit button. Both inflate overloads
 * produce the layout's root and pass it to bind, which requires every listed child and builds the
 * instance. The ScrollView root doubles as scrollViewChangeEmailContainer, so both fields hold the
 * same view.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

public final class UserChangeEmailBinding implements ViewBinding {
    @NonNull
    public final PeyaButton buttonNewEmail;
    @NonNull
    public final EditText editTextEmailPass;
    @NonNull
    public final EditText editTextNewEmail;
    @NonNull
    public final ImageView imageViewChangeEmailInvalidEmailCancel;
    @NonNull
    public final ScrollView scrollViewChangeEmailContainer;
    @NonNull
    public final TextView textViewChangeEmailHeader;
    @NonNull
    public final TextView textViewIncorrectEmailNewEmail;
    @NonNull
    public final TextView textViewUserChangeEmailEmail;
    @NonNull
    public final TextView textViewUserChangeEmailPassword;
    @NonNull
    private final ScrollView rootView;

    /**
     * Argument order matters: the two EditTexts and four TextViews share types, so swapping them
     * would compile but wire the wrong fields.
     */
    private UserChangeEmailBinding(@NonNull ScrollView scrollView, @NonNull PeyaButton peyaButton, @NonNull EditText editText, @NonNull EditText editText2, @NonNull ImageView imageView, @NonNull ScrollView scrollView2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = scrollView;
        this.buttonNewEmail = peyaButton;
        this.editTextEmailPass = editText;
        this.editTextNewEmail = editText2;
        this.imageViewChangeEmailInvalidEmailCancel = imageView;
        this.scrollViewChangeEmailContainer = scrollView2;
        this.textViewChangeEmailHeader = textView;
        this.textViewIncorrectEmailNewEmail = textView2;
        this.textViewUserChangeEmailEmail = textView3;
        this.textViewUserChangeEmailPassword = textView4;
    }

    @NonNull
    public static UserChangeEmailBinding bind(@NonNull View view) {
        // id tracks the current lookup, so the one throw after the nested checks names the first
        // missing child; if textViewIncorrectEmailNewEmail is absent, the checks pass through
        // textViewChangeEmailHeader and the message names textViewIncorrectEmailNewEmail.
        int id = R.id.buttonNewEmail;
        PeyaButton peyaButton = (PeyaButton) ViewBindings.findChildViewById(view, id);
        if (peyaButton != null) {
            id = R.id.editTextEmailPass;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, id);
            if (editText != null) {
                id = R.id.editTextNewEmail;
                EditText editText2 = (EditText) ViewBindings.findChildViewById(view, id);
                if (editText2 != null) {
                    id = R.id.imageViewChangeEmailInvalidEmailCancel;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        // The root needs no lookup; it is cast here and passed again below as the
                        // container field, and a root that is not a ScrollView fails with
                        // ClassCastException.
                        ScrollView scrollView = (ScrollView) view;
                        id = R.id.textViewChangeEmailHeader;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = R.id.textViewIncorrectEmailNewEmail;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                id = R.id.textViewUserChangeEmailEmail;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView3 != null) {
                                    id = R.id.textViewUserChangeEmailPassword;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                    // Reaching this branch means all eight children were found,
                                    // which is what lets the constructor arguments be marked
                                    // non-null.
                                    if (textView4 != null) {
                                        return new UserChangeEmailBinding(scrollView, peyaButton, editText, editText2, imageView, scrollView, textView, textView2, textView3, textView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message shows the resource name of the missing id rather than its number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static UserChangeEmailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static UserChangeEmailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated unattached so the parent only supplies layout params; attaching
        // happens below, and attachToParent true requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.user_change_email, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }
}
