/*
 * Binds TermsAndConditionsFragment's webViewTerms field to the WebView with id
 * webViewTermsAndConditions inside the fragment's view. unbind sets the field back to null and
 * throws if it is called twice.
 */
package com.renretix.activities.terms;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;

public class TermsAndConditionsFragment_ViewBinding implements Unbinder {
  private TermsAndConditionsFragment target;

  @UiThread
  public TermsAndConditionsFragment_ViewBinding(TermsAndConditionsFragment target, View source) {
    this.target = target;

    target.webViewTerms = Utils.findRequiredViewAsType(source, R.id.webViewTermsAndConditions, "field 'webViewTerms'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsAndConditionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field, so a repeated call finds null and throws at the check above.
    this.target = null;

    target.webViewTerms = null;
  }
}
