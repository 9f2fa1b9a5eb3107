/*
 * Binds the activity_register_email_v2 layout to typed fields under a CoordinatorLayout root: a
 * toolbar, an email text field and its TextInputLayout, a primary button, a progress bar, and two
 * text views. Either inflate overload creates the tree and hands its root to bind. bind resolves
 * all seven children by id before anything is constructed. A missing child stops bind with a
 * NullPointerException that names its id, so callers never receive a binding with a null field.
 */
package com.renretix.useraccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.useraccount.R;

public final class ActivityRegisterEmailV2Binding implements ViewBinding {
  /**
   * The root of the bound tree. getRoot is the only way callers reach it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomPrimaryToolbar collapsingToolbar;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final Button primaryBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind, once each view argument has been found and checked to be non-null.
   */
  private ActivityRegisterEmailV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomPrimaryToolbar collapsingToolbar, @NonNull TextInputEditText emailInput,
      @NonNull TextInputLayout emailInputLayout, @NonNull Button primaryBtn,
      @NonNull ProgressBar progressBar, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.primaryBtn = primaryBtn;
    this.progressBar = progressBar;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterEmailV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterEmailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that inflate returns it directly. This is the view bind
    // searches.
    View root = inflater.inflate(R.layout.activity_register_email_v2, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each id in a fixed order and stops at the first miss, so a
   * layout missing several views reports only the earliest. A view found under an id but of
   * another type fails its implicit cast with a ClassCastException.
   */
  @NonNull
  public static ActivityRegisterEmailV2Binding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Each null result breaks out of this labeled block, leaving id set to the view that was not
    // found.
    missingId: {
      id = R.id.collapsingToolbar;
      CustomPrimaryToolbar collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.emailInput;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.primaryBtn;
      Button primaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (primaryBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // Reached only after all seven lookups succeed. The root cast throws a ClassCastException if
      // the root is not a CoordinatorLayout.
      return new ActivityRegisterEmailV2Binding((CoordinatorLayout) rootView, collapsingToolbar,
          emailInput, emailInputLayout, primaryBtn, progressBar, text, title);
    }
    // For example, a missing title leaves id at R.id.title. getResourceName yields a
    // package:type/entry name ending in id/title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
