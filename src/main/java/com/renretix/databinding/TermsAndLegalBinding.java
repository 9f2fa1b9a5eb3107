/*
 * Binds a screen layout made of an action bar label and a WebView inside a LinearLayout root. bind
 * looks up the two children by id. linearLayoutTermsAndLegal is not looked up: it is the root
 * itself, so it and getRoot refer to one object. A missing child aborts binding with an exception
 * naming its id.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class TermsAndLegalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionBarLabel;

  @NonNull
  public final LinearLayout linearLayoutTermsAndLegal;

  @NonNull
  public final WebView webViewTermsAndLegal;

  private TermsAndLegalBinding(@NonNull LinearLayout rootView, @NonNull TextView actionBarLabel,
      @NonNull LinearLayout linearLayoutTermsAndLegal, @NonNull WebView webViewTermsAndLegal) {
    this.rootView = rootView;
    this.actionBarLabel = actionBarLabel;
    this.linearLayoutTermsAndLegal = linearLayoutTermsAndLegal;
    this.webViewTermsAndLegal = webViewTermsAndLegal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsAndLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsAndLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the returned view is the layout root even when a parent is
    // given; the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.terms_and_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsAndLegalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actionBarLabel;
      TextView actionBarLabel = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLabel == null) {
        break missingId;
      }

      // No lookup is made here: the root doubles as this field, so it can never be missing, and
      // the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout linearLayoutTermsAndLegal = (LinearLayout) rootView;

      id = R.id.webViewTermsAndLegal;
      WebView webViewTermsAndLegal = ViewBindings.findChildViewById(rootView, id);
      if (webViewTermsAndLegal == null) {
        break missingId;
      }

      return new TermsAndLegalBinding((LinearLayout) rootView, actionBarLabel,
          linearLayoutTermsAndLegal, webViewTermsAndLegal);
    }
    // If actionBarLabel is missing, the WebView is never looked up; the message reports the first
    // absent id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
