/*
 * View binding for the fragment_record_agreement layout: an agreement button, an image, a
 * LegalsView subtitle, a title text view and a ProgressIndicator under a ConstraintLayout root.
 * bind resolves the five children by id in a fixed order, and the first one absent ends the
 * lookups with a NullPointerException naming its resource. Only when all five are found does it
 * build the binding. inflate creates the layout without attaching, adds it to the parent on
 * request, then binds, so a mismatched layout fails at inflation time.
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

import com.renretix.baseui.views.PeyaButton;
import com.renretix.useraccount.R;
import com.renretix.useraccount.v2.delivery.legal.view.LegalsView;
import com.renretix.useraccount.v2.delivery.progress.ProgressIndicator;

public final class FragmentRecordAgreementBinding implements ViewBinding {
  /**
   * Returned by getRoot; the constructor receives it as rootView cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PeyaButton agreementButton;

  @NonNull
  public final ImageView complianceImageView;

  @NonNull
  public final LegalsView complianceSubtitleTextView;

  @NonNull
  public final TextView complianceTitleTextView;

  /**
   * Typed as the ProgressIndicator view, so the view at that id must be of that class or the
   * lookup's assignment fails.
   */
  @NonNull
  public final ProgressIndicator loadingProgressIndicator;

  private FragmentRecordAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull PeyaButton agreementButton, @NonNull ImageView complianceImageView,
      @NonNull LegalsView complianceSubtitleTextView, @NonNull TextView complianceTitleTextView,
      @NonNull ProgressIndicator loadingProgressIndicator) {
    this.rootView = rootView;
    this.agreementButton = agreementButton;
    this.complianceImageView = complianceImageView;
    this.complianceSubtitleTextView = complianceSubtitleTextView;
    this.complianceTitleTextView = complianceTitleTextView;
    this.loadingProgressIndicator = loadingProgressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordAgreementBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported.
    int id;
    // A break from this labelled block skips the constructor call and reaches the error path with
    // id holding the failed lookup.
    missingId: {
      // The resource names here use underscores, while the fields are camelCase.
      id = R.id.agreement_button;
      // Null from this lookup means no child of rootView carries the id.
      PeyaButton agreementButton = ViewBindings.findChildViewById(rootView, id);
      if (agreementButton == null) {
        break missingId;
      }

      id = R.id.compliance_image_view;
      ImageView complianceImageView = ViewBindings.findChildViewById(rootView, id);
      if (complianceImageView == null) {
        break missingId;
      }

      id = R.id.compliance_subtitle_text_view;
      LegalsView complianceSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (complianceSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.compliance_title_text_view;
      TextView complianceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (complianceTitleTextView == null) {
        break missingId;
      }

      id = R.id.loading_progress_indicator;
      ProgressIndicator loadingProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressIndicator == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new FragmentRecordAgreementBinding((ConstraintLayout) rootView, agreementButton,
          complianceImageView, complianceSubtitleTextView, complianceTitleTextView,
          loadingProgressIndicator);
    }
    // Example: with agreement_button missing, the loop stops at the first step, so id is
    // R.id.agreement_button and no further lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentRecordAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout's root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_record_agreement, parent, false);
    if (attachToParent) {
      // Adding to a null parent when attachToParent is true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
