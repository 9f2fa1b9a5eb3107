/*
 * Binds the fragment_edit_name layout, a ConstraintLayout root with a scroll container, three
 * Input fields for first name, last name and nickname, a footer, a save button and a toolbar.
 * inflate builds the tree and passes the root to bind, which resolves the seven children by id in
 * a fixed order. The result is either a binding whose public fields are all non-null or a
 * NullPointerException naming the first view not found, so callers need no null checks on the
 * fields.
 */
package com.renretix.my_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.my_account.R;
import com.renretix.my_account_commons.view.customviews.input.Input;

public final class FragmentEditNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView containerScrollView;

  /**
   * The three name fields share the Input type, so they are told apart only by the ids used in
   * bind.
   */
  @NonNull
  public final Input firstnameEditText;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final Input lastnameEditText;

  @NonNull
  public final Input nicknameEditText;

  @NonNull
  public final PeyaButton saveChangesButton;

  @NonNull
  public final CustomPrimaryToolbar toolbar;

  private FragmentEditNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView containerScrollView, @NonNull Input firstnameEditText,
      @NonNull FrameLayout footerContainer, @NonNull Input lastnameEditText,
      @NonNull Input nicknameEditText, @NonNull PeyaButton saveChangesButton,
      @NonNull CustomPrimaryToolbar toolbar) {
    this.rootView = rootView;
    this.containerScrollView = containerScrollView;
    this.firstnameEditText = firstnameEditText;
    this.footerContainer = footerContainer;
    this.lastnameEditText = lastnameEditText;
    this.nicknameEditText = nicknameEditText;
    this.saveChangesButton = saveChangesButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the ConstraintLayout root. Attaching happens
    // afterwards through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditNameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Lookups run in field order: container_scroll_view, firstname_edit_text, footer_container,
    // lastname_edit_text, nickname_edit_text, save_changes_button, toolbar. id holds the current
    // one, so if the last two are missing only save_changes_button is reported.
    missingId: {
      id = R.id.container_scroll_view;
      NestedScrollView containerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (containerScrollView == null) {
        break missingId;
      }

      id = R.id.firstname_edit_text;
      Input firstnameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstnameEditText == null) {
        break missingId;
      }

      id = R.id.footer_container;
      FrameLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.lastname_edit_text;
      Input lastnameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastnameEditText == null) {
        break missingId;
      }

      id = R.id.nickname_edit_text;
      Input nicknameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEditText == null) {
        break missingId;
      }

      id = R.id.save_changes_button;
      PeyaButton saveChangesButton = ViewBindings.findChildViewById(rootView, id);
      if (saveChangesButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomPrimaryToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new FragmentEditNameBinding((ConstraintLayout) rootView, containerScrollView,
          firstnameEditText, footerContainer, lastnameEditText, nicknameEditText, saveChangesButton,
          toolbar);
    }
    // The id from the failed lookup is turned into its resource name so the message identifies the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no partly filled binding ever leaves bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
