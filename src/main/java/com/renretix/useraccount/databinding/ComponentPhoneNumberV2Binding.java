/*
 * Gives typed access to the views of the component_phone_number_v2 layout, with no view model or
 * binding expressions. inflate builds the view tree and hands it to bind, which looks up each
 * required child by id and constructs the holder. The number field here is a TextInputEditText and
 * the country selector a ConstraintLayout. The layout root itself serves as inputContainer, so
 * getRoot and inputContainer return the same object. A missing child makes bind throw a
 * NullPointerException naming that id.
 */
package com.renretix.useraccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.renretix.useraccount.R;

public final class ComponentPhoneNumberV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevronDown;

  @NonNull
  public final ConstraintLayout countrySelector;

  @NonNull
  public final View countrySelectorSeparator;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final ConstraintLayout inputContainer;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final TextView phonePrefix;

  private ComponentPhoneNumberV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevronDown, @NonNull ConstraintLayout countrySelector,
      @NonNull View countrySelectorSeparator, @NonNull ImageView flag,
      @NonNull ConstraintLayout inputContainer, @NonNull TextInputEditText phoneNumber,
      @NonNull TextView phonePrefix) {
    this.rootView = rootView;
    this.chevronDown = chevronDown;
    this.countrySelector = countrySelector;
    this.countrySelectorSeparator = countrySelectorSeparator;
    this.flag = flag;
    this.inputContainer = inputContainer;
    this.phoneNumber = phoneNumber;
    this.phonePrefix = phonePrefix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPhoneNumberV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must add the returned root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPhoneNumberV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, so the returned root is the
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.component_phone_number_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPhoneNumberV2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id, for
    // the message below.
    missingId: {
      id = R.id.chevron_down;
      ImageView chevronDown = ViewBindings.findChildViewById(rootView, id);
      if (chevronDown == null) {
        break missingId;
      }

      id = R.id.country_selector;
      ConstraintLayout countrySelector = ViewBindings.findChildViewById(rootView, id);
      if (countrySelector == null) {
        break missingId;
      }

      id = R.id.country_selector_separator;
      View countrySelectorSeparator = ViewBindings.findChildViewById(rootView, id);
      if (countrySelectorSeparator == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is the input container. A root that is not
      // a ConstraintLayout throws ClassCastException.
      ConstraintLayout inputContainer = (ConstraintLayout) rootView;

      id = R.id.phone_number;
      TextInputEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phone_prefix;
      TextView phonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (phonePrefix == null) {
        break missingId;
      }

      return new ComponentPhoneNumberV2Binding((ConstraintLayout) rootView, chevronDown,
          countrySelector, countrySelectorSeparator, flag, inputContainer, phoneNumber, phonePrefix);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
