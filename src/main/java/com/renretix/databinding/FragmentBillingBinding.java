/*
 * Binds the views of a billing form layout whose root is a RelativeLayout: an accept button, a
 * checkbox, two text input layouts with their edit texts, two guidelines and a separator. The
 * inflate methods create the view tree and hand it to bind. bind looks up each required child by
 * id, stops at the first one that is absent, and throws with that id's resource name. Once built,
 * the binding only holds fixed references, which callers reach through getRoot and the public
 * fields.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.detail.R;

/**
 * Built only through bind, since the constructor is private; every field is final and non-null
 * once bind returns.
 */
public final class FragmentBillingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PeyaButton buttonAccept;

  @NonNull
  public final CheckBox checkBoxBilling;

  @NonNull
  public final TextInputLayout companyNameField;

  @NonNull
  public final TextInputLayout companyNumberField;

  @NonNull
  public final TextInputEditText editTextCompanyName;

  @NonNull
  public final TextInputEditText editTextCompanyNumber;

  @NonNull
  public final Guideline guideLineRight;

  @NonNull
  public final Guideline guidelineLeft;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final RelativeLayout relativeLayoutContent;

  @NonNull
  public final View viewSeparatorTop;

  private FragmentBillingBinding(@NonNull RelativeLayout rootView, @NonNull PeyaButton buttonAccept,
      @NonNull CheckBox checkBoxBilling, @NonNull TextInputLayout companyNameField,
      @NonNull TextInputLayout companyNumberField, @NonNull TextInputEditText editTextCompanyName,
      @NonNull TextInputEditText editTextCompanyNumber, @NonNull Guideline guideLineRight,
      @NonNull Guideline guidelineLeft, @NonNull RelativeLayout relativeLayoutContent,
      @NonNull View viewSeparatorTop) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.checkBoxBilling = checkBoxBilling;
    this.companyNameField = companyNameField;
    this.companyNumberField = companyNumberField;
    this.editTextCompanyName = editTextCompanyName;
    this.editTextCompanyNumber = editTextCompanyNumber;
    this.guideLineRight = guideLineRight;
    this.guidelineLeft = guidelineLeft;
    this.relativeLayoutContent = relativeLayoutContent;
    this.viewSeparatorTop = viewSeparatorTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top view that bind received; for inflate this is the freshly inflated layout
    // root.
    return rootView;
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root. Attaching
    // is always left to the step below, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(com.renretix.R.layout.fragment_billing, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in field order, so when several views are absent only the first, starting at
    // buttonAccept, is reported.
    missingId: {
      // This id comes from the imported detail R class; every later lookup names com.renretix.R
      // explicitly.
      id = R.id.buttonAccept;
      PeyaButton buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = com.renretix.R.id.checkBoxBilling;
      CheckBox checkBoxBilling = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxBilling == null) {
        break missingId;
      }

      id = com.renretix.R.id.companyNameField;
      TextInputLayout companyNameField = ViewBindings.findChildViewById(rootView, id);
      if (companyNameField == null) {
        break missingId;
      }

      id = com.renretix.R.id.companyNumberField;
      TextInputLayout companyNumberField = ViewBindings.findChildViewById(rootView, id);
      if (companyNumberField == null) {
        break missingId;
      }

      id = com.renretix.R.id.editTextCompanyName;
      TextInputEditText editTextCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (editTextCompanyName == null) {
        break missingId;
      }

      id = com.renretix.R.id.editTextCompanyNumber;
      TextInputEditText editTextCompanyNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextCompanyNumber == null) {
        break missingId;
      }

      id = com.renretix.R.id.guideLineRight;
      Guideline guideLineRight = ViewBindings.findChildViewById(rootView, id);
      if (guideLineRight == null) {
        break missingId;
      }

      id = com.renretix.R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      // The root itself stands for relativeLayoutContent; the cast throws ClassCastException if
      // bind gets a root of another type.
      RelativeLayout relativeLayoutContent = (RelativeLayout) rootView;

      id = com.renretix.R.id.viewSeparatorTop;
      View viewSeparatorTop = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorTop == null) {
        break missingId;
      }

      return new FragmentBillingBinding((RelativeLayout) rootView, buttonAccept, checkBoxBilling,
          companyNameField, companyNumberField, editTextCompanyName, editTextCompanyNumber,
          guideLineRight, guidelineLeft, relativeLayoutContent, viewSeparatorTop);
    }
    // Example: with no checkBoxBilling in the tree, id still holds that id here. Since
    // getResourceName returns package:type/entry, the message ends in id/checkBoxBilling.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
