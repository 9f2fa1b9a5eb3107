/*
 * Gives typed access to the six views of the challenge terms dialog: an accept button, a loading
 * bar, title and body text, and two guidelines. The binding is obtained either by inflating
 * R.layout.dialog_challenge_terms or by attaching to a view already inflated from it. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards,
 * so the deprecated overloads are the only ones that reach ViewDataBinding. The Impl subclass
 * locates the views by ID and fills these fields through the protected constructor.
 */
package com.renretix.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.challenges.R;

public abstract class DialogChallengeTermsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView termsTitle;

  /**
   * Callers pass views that are already resolved. _localFieldCount tells the base class how many
   * observable fields to watch, and the Impl subclass passes 0 because this layout observes
   * nothing.
   */
  protected DialogChallengeTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAccept, Guideline glEnd, Guideline glStart, ProgressBar pbLoading,
      TextView termsText, TextView termsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.pbLoading = pbLoading;
    this.termsText = termsText;
    this.termsTitle = termsTitle;
  }

  @NonNull
  public static DialogChallengeTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, component), with the process-wide default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChallengeTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the layout's root layout params are not resolved
    // against any container; the caller must add the returned root view itself.
    return ViewDataBinding.<DialogChallengeTermsBinding>inflateInternal(inflater, R.layout.dialog_challenge_terms, null, false, component);
  }

  @NonNull
  public static DialogChallengeTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChallengeTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false still lets the inflater build layout params for
    // that parent without adding the view to it.
    return ViewDataBinding.<DialogChallengeTermsBinding>inflateInternal(inflater, R.layout.dialog_challenge_terms, root, attachToRoot, component);
  }

  public static DialogChallengeTermsBinding bind(@NonNull View view) {
    // Used when the view tree already exists; no inflation happens here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChallengeTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_challenge_terms, because the base
    // bind picks the binding class from that layout ID.
    return (DialogChallengeTermsBinding)bind(component, view, R.layout.dialog_challenge_terms);
  }
}
