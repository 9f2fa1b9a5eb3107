/*
 * Holds typed references to the views of the saved-addresses screen: the add-address button, the
 * edit and delete image buttons with their separator, the no-addresses image and header, the
 * address list containers and the scroll view. The two inflate overloads inflate the layout and
 * hand the root to bind, which resolves each child by id and builds the instance through the
 * private constructor. The root ConstraintLayout is stored twice, as rootView for getRoot and as
 * relativeLayoutUserAddressesContainer, so both fields point at the same object.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

public final class UserAddressesBinding implements ViewBinding {
    @NonNull
    public final PeyaButton buttonAddNewAddress;
    @NonNull
    public final AppCompatImageButton imageButtonDeleteMyAddress;
    @NonNull
    public final AppCompatImageButton imageButtonEditMyAddress;
    @NonNull
    public final ImageView imageViewNoAddresses;
    @NonNull
    public final LinearLayout linearLayoutMyAddresses;
    @NonNull
    public final LinearLayout linearLayoutMyAddressesContent;
    @NonNull
    public final LinearLayout linearLayoutMyAddressesDeleteEditButtons;
    /**
     * Not a child lookup: bind fills this with the root view itself, so it is the same
     * ConstraintLayout that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout relativeLayoutUserAddressesContainer;
    @NonNull
    public final ScrollView scrollViewAddresses;
    @NonNull
    public final TextView textViewNoAddressesHeader;
    @NonNull
    public final View viewDeleteEditSeparator;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private so instances come only from bind, which has already checked every argument for null.
     */
    private UserAddressesBinding(@NonNull ConstraintLayout constraintLayout, @NonNull PeyaButton peyaButton, @NonNull AppCompatImageButton appCompatImageButton, @NonNull AppCompatImageButton appCompatImageButton2, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull ConstraintLayout constraintLayout2, @NonNull ScrollView scrollView, @NonNull TextView textView, @NonNull View view) {
        this.rootView = constraintLayout;
        this.buttonAddNewAddress = peyaButton;
        this.imageButtonDeleteMyAddress = appCompatImageButton;
        this.imageButtonEditMyAddress = appCompatImageButton2;
        this.imageViewNoAddresses = imageView;
        this.linearLayoutMyAddresses = linearLayout;
        this.linearLayoutMyAddressesContent = linearLayout2;
        this.linearLayoutMyAddressesDeleteEditButtons = linearLayout3;
        this.relativeLayoutUserAddressesContainer = constraintLayout2;
        this.scrollViewAddresses = scrollView;
        this.textViewNoAddressesHeader = textView;
        this.viewDeleteEditSeparator = view;
    }

    @NonNull
    public static UserAddressesBinding bind(@NonNull View view) {
        // id always holds the id of the most recent lookup, and the nested checks stop at the
        // first null, so the single throw at the end reports exactly that missing view. For
        // example, if imageButtonEditMyAddress is absent, id equals R.id.imageButtonEditMyAddress
        // at the throw and the message names that resource.
        int id = R.id.buttonAddNewAddress;
        PeyaButton peyaButton = (PeyaButton) ViewBindings.findChildViewById(view, id);
        if (peyaButton != null) {
            id = R.id.imageButtonDeleteMyAddress;
            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, id);
            if (appCompatImageButton != null) {
                id = R.id.imageButtonEditMyAddress;
                AppCompatImageButton appCompatImageButton2 = (AppCompatImageButton) ViewBindings.findChildViewById(view, id);
                if (appCompatImageButton2 != null) {
                    id = R.id.imageView_NoAddresses;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.linearLayoutMyAddresses;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (linearLayout != null) {
                            id = R.id.linearLayoutMyAddressesContent;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (linearLayout2 != null) {
                                id = R.id.linearLayoutMyAddressesDeleteEditButtons;
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (linearLayout3 != null) {
                                    // The root is cast rather than looked up; a root whose class
                                    // is not ConstraintLayout makes this cast throw
                                    // ClassCastException instead of the missing-view exception.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                    id = R.id.scrollViewAddresses;
                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, id);
                                    if (scrollView != null) {
                                        id = R.id.textViewNoAddressesHeader;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView != null) {
                                            id = R.id.viewDeleteEditSeparator;
                                            // Kept as a plain View, so any view type with this id
                                            // is accepted.
                                            View separator = ViewBindings.findChildViewById(view, id);
                                            if (separator != null) {
                                                return new UserAddressesBinding(constraintLayout, peyaButton, appCompatImageButton, appCompatImageButton2, imageView, linearLayout, linearLayout2, linearLayout3, constraintLayout, scrollView, textView, separator);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form so the message says
        // which layout child is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static UserAddressesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static UserAddressesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply layout params while leaving
        // the attach decision to the check below; when attachToParent is true, viewGroup must be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.user_addresses, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Freshly inflated views still go through bind, so a layout lacking any required id fails
        // here rather than later on field access.
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
