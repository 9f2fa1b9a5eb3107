/*
 * Gives typed access to the personal-data layout: birthday input and its clear button, a gender
 * list with a free-text gender field, a scroll container, footer, message box, save button and
 * toolbar. Callers get an instance from inflate, which builds the tree and calls bind, or from
 * bind on an existing tree. bind resolves all fourteen children before it constructs anything. The
 * first id it cannot find turns into a NullPointerException, so a partly bound object never
 * exists.
 */
package com.renretix.my_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.baseui.views.PeyaMessageBox;
import com.renretix.my_account.R;

public final class FragmentPersonalDataBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton birthdayClearTextButton;

  @NonNull
  public final TextInputEditText birthdayEditText;

  @NonNull
  public final TextInputLayout birthdayInputLayout;

  @NonNull
  public final TextView birthdayLabelTextText;

  @NonNull
  public final View birthdayView;

  @NonNull
  public final NestedScrollView containerScrollView;

  @NonNull
  public final TextInputEditText customGenderEditText;

  @NonNull
  public final TextInputLayout customGenderInputLayout;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final TextView genderLabelTextText;

  @NonNull
  public final RecyclerView gendersRecyclerView;

  @NonNull
  public final PeyaMessageBox positiveMessageBox;

  @NonNull
  public final PeyaButton saveButton;

  @NonNull
  public final CustomPrimaryToolbar toolbar;

  /**
   * Private constructor. Its arguments arrive from bind already checked for null, so each public
   * field is non-null for the object's whole life.
   */
  private FragmentPersonalDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton birthdayClearTextButton, @NonNull TextInputEditText birthdayEditText,
      @NonNull TextInputLayout birthdayInputLayout, @NonNull TextView birthdayLabelTextText,
      @NonNull View birthdayView, @NonNull NestedScrollView containerScrollView,
      @NonNull TextInputEditText customGenderEditText,
      @NonNull TextInputLayout customGenderInputLayout, @NonNull FrameLayout footerContainer,
      @NonNull TextView genderLabelTextText, @NonNull RecyclerView gendersRecyclerView,
      @NonNull PeyaMessageBox positiveMessageBox, @NonNull PeyaButton saveButton,
      @NonNull CustomPrimaryToolbar toolbar) {
    this.rootView = rootView;
    this.birthdayClearTextButton = birthdayClearTextButton;
    this.birthdayEditText = birthdayEditText;
    this.birthdayInputLayout = birthdayInputLayout;
    this.birthdayLabelTextText = birthdayLabelTextText;
    this.birthdayView = birthdayView;
    this.containerScrollView = containerScrollView;
    this.customGenderEditText = customGenderEditText;
    this.customGenderInputLayout = customGenderInputLayout;
    this.footerContainer = footerContainer;
    this.genderLabelTextText = genderLabelTextText;
    this.gendersRecyclerView = gendersRecyclerView;
    this.positiveMessageBox = positiveMessageBox;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params. A caller that later adds it
    // to a container supplies params at that point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately so that the inflated root, not the parent, is what bind receives.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in alphabetical order of the id names, not in on-screen order. If
    // save_button and toolbar are both absent, twelve lookups succeed and the exception names
    // save_button.
    missingId: {
      id = R.id.birthday_clear_text_button;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null on no match.
      ImageButton birthdayClearTextButton = ViewBindings.findChildViewById(rootView, id);
      if (birthdayClearTextButton == null) {
        break missingId;
      }

      id = R.id.birthday_edit_text;
      TextInputEditText birthdayEditText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayEditText == null) {
        break missingId;
      }

      id = R.id.birthday_input_layout;
      // The edit text and its input layout are separate ids, so each must exist on its own for
      // binding to succeed.
      TextInputLayout birthdayInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayInputLayout == null) {
        break missingId;
      }

      id = R.id.birthday_label_text_text;
      TextView birthdayLabelTextText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLabelTextText == null) {
        break missingId;
      }

      id = R.id.birthday_view;
      View birthdayView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayView == null) {
        break missingId;
      }

      id = R.id.container_scroll_view;
      NestedScrollView containerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (containerScrollView == null) {
        break missingId;
      }

      id = R.id.custom_gender_edit_text;
      TextInputEditText customGenderEditText = ViewBindings.findChildViewById(rootView, id);
      if (customGenderEditText == null) {
        break missingId;
      }

      id = R.id.custom_gender_input_layout;
      TextInputLayout customGenderInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (customGenderInputLayout == null) {
        break missingId;
      }

      id = R.id.footer_container;
      FrameLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.gender_label_text_text;
      TextView genderLabelTextText = ViewBindings.findChildViewById(rootView, id);
      if (genderLabelTextText == null) {
        break missingId;
      }

      id = R.id.genders_recycler_view;
      // The RecyclerView is only found here; no adapter or layout manager is set on it.
      RecyclerView gendersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gendersRecyclerView == null) {
        break missingId;
      }

      id = R.id.positive_message_box;
      PeyaMessageBox positiveMessageBox = ViewBindings.findChildViewById(rootView, id);
      if (positiveMessageBox == null) {
        break missingId;
      }

      id = R.id.save_button;
      PeyaButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // R.id.toolbar is a single id constant, so this lookup matches whichever toolbar view
      // carries that id inside this tree.
      CustomPrimaryToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails with a ClassCastException after
      // all fourteen lookups have already succeeded.
      return new FragmentPersonalDataBinding((ConstraintLayout) rootView, birthdayClearTextButton,
          birthdayEditText, birthdayInputLayout, birthdayLabelTextText, birthdayView,
          containerScrollView, customGenderEditText, customGenderInputLayout, footerContainer,
          genderLabelTextText, gendersRecyclerView, positiveMessageBox, saveButton, toolbar);
    }
    // Reached only through a break, so id is the failing lookup. getResourceName turns it into the
    // readable "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
