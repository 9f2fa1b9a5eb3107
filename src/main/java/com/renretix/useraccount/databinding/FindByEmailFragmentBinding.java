/*
 * View binding for the find_by_email_fragment layout: two guidelines, a button, an email input and
 * its container, a progress bar and two text views. bind looks up seven children by id in a fixed
 * order and stops at the first one absent. It then throws a NullPointerException naming that id's
 * resource, so a partly matching layout never yields a binding. The root ConstraintLayout also
 * serves as findLoginMethodsContainer. inflate creates the layout, adds it to the parent when
 * asked, then runs bind.
 */
package com.renretix.useraccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.useraccount.R;

public final class FindByEmailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final PeyaButton findLoginMethodsButton;

  /**
   * The same object as rootView, since bind casts the root rather than looking this one up.
   */
  @NonNull
  public final ConstraintLayout findLoginMethodsContainer;

  @NonNull
  public final TextInputLayout loginMethodsEmailContainer;

  @NonNull
  public final TextInputEditText loginMethodsEmailInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private FindByEmailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull PeyaButton findLoginMethodsButton,
      @NonNull ConstraintLayout findLoginMethodsContainer,
      @NonNull TextInputLayout loginMethodsEmailContainer,
      @NonNull TextInputEditText loginMethodsEmailInput, @NonNull ProgressBar progressBar,
      @NonNull Guideline startGuideline, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.findLoginMethodsButton = findLoginMethodsButton;
    this.findLoginMethodsContainer = findLoginMethodsContainer;
    this.loginMethodsEmailContainer = loginMethodsEmailContainer;
    this.loginMethodsEmailInput = loginMethodsEmailInput;
    this.progressBar = progressBar;
    this.startGuideline = startGuideline;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindByEmailFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported.
    int id;
    // Breaking out of this labelled block skips the return and lands on the error path, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.endGuideline;
      // findChildViewById searches rootView's children for the id and yields null when none
      // matches.
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.findLoginMethodsButton;
      PeyaButton findLoginMethodsButton = ViewBindings.findChildViewById(rootView, id);
      if (findLoginMethodsButton == null) {
        break missingId;
      }

      // No lookup here: if the root is not a ConstraintLayout, the cast throws ClassCastException
      // before the remaining lookups run.
      ConstraintLayout findLoginMethodsContainer = (ConstraintLayout) rootView;

      id = R.id.loginMethodsEmailContainer;
      TextInputLayout loginMethodsEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginMethodsEmailContainer == null) {
        break missingId;
      }

      id = R.id.loginMethodsEmailInput;
      TextInputEditText loginMethodsEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (loginMethodsEmailInput == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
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

      // Reached only when all seven lookups returned non-null views.
      return new FindByEmailFragmentBinding((ConstraintLayout) rootView, endGuideline,
          findLoginMethodsButton, findLoginMethodsContainer, loginMethodsEmailContainer,
          loginMethodsEmailInput, progressBar, startGuideline, text, title);
    }
    // Example: if the progress bar is absent, id still holds R.id.progressBar, and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FindByEmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindByEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout's own root; adding it to the parent
    // is done separately below.
    View root = inflater.inflate(R.layout.find_by_email_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }
}
