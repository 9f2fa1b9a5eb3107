/*
 * Butter Knife binding for GenericLoadHelper. The constructor fills the helper's two text-view
 * fields from the source view, and unbind clears them again. The target reference is what marks
 * the binding as live. Unbind nulls it, so a binding instance can be unbound only once.
 */
package com.renretix.activities.helpers.helpers;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;

public class GenericLoadHelper_ViewBinding implements Unbinder {
  private GenericLoadHelper target;

  @UiThread
  public GenericLoadHelper_ViewBinding(GenericLoadHelper target) {
    // Binding against the target itself means the helper must already contain both text views when
    // this runs.
    this(target, target);
  }

  @UiThread
  public GenericLoadHelper_ViewBinding(GenericLoadHelper target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // name only appears in that error message.
    target.loaderTextView = Utils.findRequiredViewAsType(source, R.id.textViewLoaderShop, "field 'loaderTextView'", TextView.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.textViewLoaderAddress, "field 'addressTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenericLoadHelper target = this.target;
    // A second unbind hits the null target and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loaderTextView = null;
    target.addressTextView = null;
  }
}
