/*
 * Holds typed references to the views of the personal information screen's layout, so callers
 * reach them without repeated lookups. Callers get an instance in one of two ways: through either
 * inflate overload, which inflates the layout and hands its root to bind, or by calling bind
 * directly on a root that is already inflated. bind looks up each required child by id in a fixed
 * order and stops at the first one that is absent, throwing an exception that carries that id's
 * resource name. Otherwise every field is filled, and none changes afterwards because all are
 * final.
 */
package com.renretix.my_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.baseui.views.PeyaCard;
import com.renretix.my_account.R;

/**
 * The constructor is private, so instances come only from bind, which has already checked that no
 * field is null.
 */
public final class FragmentPersonalInformationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot; bind casts it to ConstraintLayout, so a
   * layout with a different root class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to the views it references, which the
   * layout declares rather than this class.
   */
  @NonNull
  public final Group changePasswordGroup;

  @NonNull
  public final ImageView changePasswordRightArrowImageView;

  @NonNull
  public final TextView changePasswordTextView;

  @NonNull
  public final NestedScrollView containerScrollView;

  @NonNull
  public final TextView emailLabelTextView;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final PeyaButton mobileNumberButton;

  @NonNull
  public final TextView mobileNumberLabelTextView;

  @NonNull
  public final TextView mobileNumberTextView;

  @NonNull
  public final Group personalDataGroup;

  @NonNull
  public final TextView personalDataLabelTextView;

  @NonNull
  public final ImageView personalDataRightArrowImageView;

  @NonNull
  public final TextView personalDataTextView;

  @NonNull
  public final View personalDataView;

  @NonNull
  public final PeyaCard personalInformationCard;

  @NonNull
  public final View separatorChangePasswordView;

  @NonNull
  public final View separatorMobileNumberView;

  @NonNull
  public final View separatorPersonalDataView;

  @NonNull
  public final CustomPrimaryToolbar toolbar;

  @NonNull
  public final ImageView verifiedPhoneImageView;

  /**
   * Arguments come in the same order as the fields are declared and are stored as given, with no
   * null checks here because bind has already rejected every null lookup.
   */
  private FragmentPersonalInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group changePasswordGroup, @NonNull ImageView changePasswordRightArrowImageView,
      @NonNull TextView changePasswordTextView, @NonNull NestedScrollView containerScrollView,
      @NonNull TextView emailLabelTextView, @NonNull TextView emailTextView,
      @NonNull PeyaButton mobileNumberButton, @NonNull TextView mobileNumberLabelTextView,
      @NonNull TextView mobileNumberTextView, @NonNull Group personalDataGroup,
      @NonNull TextView personalDataLabelTextView,
      @NonNull ImageView personalDataRightArrowImageView, @NonNull TextView personalDataTextView,
      @NonNull View personalDataView, @NonNull PeyaCard personalInformationCard,
      @NonNull View separatorChangePasswordView, @NonNull View separatorMobileNumberView,
      @NonNull View separatorPersonalDataView, @NonNull CustomPrimaryToolbar toolbar,
      @NonNull ImageView verifiedPhoneImageView) {
    this.rootView = rootView;
    this.changePasswordGroup = changePasswordGroup;
    this.changePasswordRightArrowImageView = changePasswordRightArrowImageView;
    this.changePasswordTextView = changePasswordTextView;
    this.containerScrollView = containerScrollView;
    this.emailLabelTextView = emailLabelTextView;
    this.emailTextView = emailTextView;
    this.mobileNumberButton = mobileNumberButton;
    this.mobileNumberLabelTextView = mobileNumberLabelTextView;
    this.mobileNumberTextView = mobileNumberTextView;
    this.personalDataGroup = personalDataGroup;
    this.personalDataLabelTextView = personalDataLabelTextView;
    this.personalDataRightArrowImageView = personalDataRightArrowImageView;
    this.personalDataTextView = personalDataTextView;
    this.personalDataView = personalDataView;
    this.personalInformationCard = personalInformationCard;
    this.separatorChangePasswordView = separatorChangePasswordView;
    this.separatorMobileNumberView = separatorMobileNumberView;
    this.separatorPersonalDataView = separatorPersonalDataView;
    this.toolbar = toolbar;
    this.verifiedPhoneImageView = verifiedPhoneImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact object bind received, typed as the layout's root class.
    return rootView;
  }

  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout parameters are not resolved against any
    // container and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that inflate returns the layout root itself instead of
    // parent; parent is still passed so the root's layout parameters are built for that container.
    View root = inflater.inflate(R.layout.fragment_personal_information, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view is reported only once the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalInformationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the view that was not found,
    // and the code after the labeled block turns it into the error message.
    int id;
    // Each null lookup leaves this block by break, skipping the constructor; the block ends
    // normally only through the return at its end.
    missingId: {
      id = R.id.change_password_group;
      // Example: if the layout lacks change_password_group, this returns null, the break follows
      // while id still equals R.id.change_password_group, and the exception names that resource.
      Group changePasswordGroup = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordGroup == null) {
        break missingId;
      }

      id = R.id.change_password_right_arrow_image_view;
      ImageView changePasswordRightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordRightArrowImageView == null) {
        break missingId;
      }

      id = R.id.change_password_text_view;
      TextView changePasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordTextView == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this sequence is reported.
      id = R.id.container_scroll_view;
      NestedScrollView containerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (containerScrollView == null) {
        break missingId;
      }

      id = R.id.email_label_text_view;
      TextView emailLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailLabelTextView == null) {
        break missingId;
      }

      id = R.id.email_text_view;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.mobile_number_button;
      // The found view is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException instead of the missing-id error.
      PeyaButton mobileNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberButton == null) {
        break missingId;
      }

      id = R.id.mobile_number_label_text_view;
      TextView mobileNumberLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberLabelTextView == null) {
        break missingId;
      }

      id = R.id.mobile_number_text_view;
      TextView mobileNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberTextView == null) {
        break missingId;
      }

      id = R.id.personal_data_group;
      Group personalDataGroup = ViewBindings.findChildViewById(rootView, id);
      if (personalDataGroup == null) {
        break missingId;
      }

      id = R.id.personal_data_label_text_view;
      TextView personalDataLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (personalDataLabelTextView == null) {
        break missingId;
      }

      id = R.id.personal_data_right_arrow_image_view;
      ImageView personalDataRightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (personalDataRightArrowImageView == null) {
        break missingId;
      }

      id = R.id.personal_data_text_view;
      TextView personalDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (personalDataTextView == null) {
        break missingId;
      }

      id = R.id.personal_data_view;
      // Typed as plain View, so a view of any class with this id satisfies the lookup.
      View personalDataView = ViewBindings.findChildViewById(rootView, id);
      if (personalDataView == null) {
        break missingId;
      }

      id = R.id.personal_information_card;
      PeyaCard personalInformationCard = ViewBindings.findChildViewById(rootView, id);
      if (personalInformationCard == null) {
        break missingId;
      }

      id = R.id.separator_change_password_view;
      View separatorChangePasswordView = ViewBindings.findChildViewById(rootView, id);
      if (separatorChangePasswordView == null) {
        break missingId;
      }

      id = R.id.separator_mobile_number_view;
      View separatorMobileNumberView = ViewBindings.findChildViewById(rootView, id);
      if (separatorMobileNumberView == null) {
        break missingId;
      }

      id = R.id.separator_personal_data_view;
      View separatorPersonalDataView = ViewBindings.findChildViewById(rootView, id);
      if (separatorPersonalDataView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomPrimaryToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verified_phone_image_view;
      ImageView verifiedPhoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedPhoneImageView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast of rootView here is where a root that is
      // not a ConstraintLayout fails.
      return new FragmentPersonalInformationBinding((ConstraintLayout) rootView,
          changePasswordGroup, changePasswordRightArrowImageView, changePasswordTextView,
          containerScrollView, emailLabelTextView, emailTextView, mobileNumberButton,
          mobileNumberLabelTextView, mobileNumberTextView, personalDataGroup,
          personalDataLabelTextView, personalDataRightArrowImageView, personalDataTextView,
          personalDataView, personalInformationCard, separatorChangePasswordView,
          separatorMobileNumberView, separatorPersonalDataView, toolbar, verifiedPhoneImageView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, and throws
    // Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that want to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
