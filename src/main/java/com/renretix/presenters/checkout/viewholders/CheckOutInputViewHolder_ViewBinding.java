/*
 * Binds the note row's input field into its holder by id and nulls it on unbind, throwing if
 * unbind is called twice.
 */
package com.renretix.presenters.checkout.viewholders;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;
import com.renretix.baseui.components.views.edittext.LabeledEditText;

public class CheckOutInputViewHolder_ViewBinding implements Unbinder {
  private CheckOutInputViewHolder target;

  @UiThread
  public CheckOutInputViewHolder_ViewBinding(CheckOutInputViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a LabeledEditText.
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", LabeledEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckOutInputViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input = null;
  }
}
