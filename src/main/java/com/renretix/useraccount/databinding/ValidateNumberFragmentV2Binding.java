/*
 * Binds the validate-number screen layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up the progress indicator and four text
 * views by id and fails fast if any is absent. All fields are set once in the private constructor,
 * so a binding that is returned holds non-null views.
 */
package com.renretix.useraccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.useraccount.R;
import com.renretix.useraccount.v2.delivery.progress.ProgressIndicator;

public final class ValidateNumberFragmentV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressIndicator progressIndicator;

  @NonNull
  public final TextView resendCodeBtn;

  @NonNull
  public final TextView resendCodeText;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout validateNumberContainer;

  private ValidateNumberFragmentV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressIndicator progressIndicator, @NonNull TextView resendCodeBtn,
      @NonNull TextView resendCodeText, @NonNull TextView text, @NonNull TextView title,
      @NonNull ConstraintLayout validateNumberContainer) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.resendCodeBtn = resendCodeBtn;
    this.resendCodeText = resendCodeText;
    this.text = text;
    this.title = title;
    this.validateNumberContainer = validateNumberContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidateNumberFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidateNumberFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches in the next step. The value returned here is
    // therefore the layout root itself rather than the parent, which is what bind expects to
    // receive.
    View root = inflater.inflate(R.layout.validate_number_fragment_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidateNumberFragmentV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error can name the missing view.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the error path,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.progressIndicator;
      ProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.resend_code_btn;
      TextView resendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeBtn == null) {
        break missingId;
      }

      id = R.id.resend_code_text;
      TextView resendCodeText = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The container field is the root view itself, so getRoot and validateNumberContainer return
      // the same object; the cast assumes the layout's root element is a ConstraintLayout.
      ConstraintLayout validateNumberContainer = (ConstraintLayout) rootView;

      return new ValidateNumberFragmentV2Binding((ConstraintLayout) rootView, progressIndicator,
          resendCodeBtn, resendCodeText, text, title, validateNumberContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
