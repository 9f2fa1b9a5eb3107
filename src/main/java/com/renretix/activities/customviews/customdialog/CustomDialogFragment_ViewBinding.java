/*
 * Finds the dialog's body, button row, title, message, image and separator views by id in the
 * inflated layout and stores them in the fragment's fields. unbind clears them again and may be
 * called only once per binding.
 */
package com.renretix.activities.customviews.customdialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;

public class CustomDialogFragment_ViewBinding implements Unbinder {
  private CustomDialogFragment target;

  @UiThread
  public CustomDialogFragment_ViewBinding(CustomDialogFragment target, View source) {
    this.target = target;

    target.bodyLinearLayout = Utils.findRequiredViewAsType(source, R.id.relative_body, "field 'bodyLinearLayout'", LinearLayout.class);
    target.buttonsLinearLayout = Utils.findRequiredViewAsType(source, R.id.relative_buttons, "field 'buttonsLinearLayout'", LinearLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.custom_dialog_title, "field 'titleTextView'", TextView.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.custom_dialog_message, "field 'messageTextView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.custom_dialog_image, "field 'imageView'", ImageView.class);
    // The separator is bound as a plain View, so no type check is made for it, but a missing id
    // still fails.
    target.separator = Utils.findRequiredView(source, R.id.separator_view, "field 'separator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the stored target first makes a second unbind throw rather than null the fields
    // twice.
    CustomDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bodyLinearLayout = null;
    target.buttonsLinearLayout = null;
    target.titleTextView = null;
    target.messageTextView = null;
    target.imageView = null;
    target.separator = null;
  }
}
