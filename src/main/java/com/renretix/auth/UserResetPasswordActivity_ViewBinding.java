/*
 * Binds eleven views of the reset-password screen into fields of a UserResetPasswordActivity and
 * later clears them. A binding searches either the activity's window or a given root view, finds
 * each view by its resource id and casts it to the field's type. It keeps the activity until
 * unbind is called, and unbind may run only once per binding.
 */
package com.renretix.auth;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

public class UserResetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. Unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private UserResetPasswordActivity target;

  @UiThread
  public UserResetPasswordActivity_ViewBinding(UserResetPasswordActivity target) {
    // Uses the window's decor view as the search root, so any view anywhere in the activity's
    // window can be found. The activity's layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserResetPasswordActivity_ViewBinding(UserResetPasswordActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing under source or
    // the view is not of the given class. A layout change that drops or retypes a view therefore
    // fails here rather than as a null later. Field and id names differ in places, for example
    // editTextNewPassword comes from editTextResetNewPassword.
    target.buttonResetPassword = Utils.findRequiredViewAsType(source, R.id.buttonResetPassword, "field 'buttonResetPassword'", PeyaButton.class);
    target.editTextNewPassword = Utils.findRequiredViewAsType(source, R.id.editTextResetNewPassword, "field 'editTextNewPassword'", EditText.class);
    target.btnSeeNewPassword = Utils.findRequiredViewAsType(source, R.id.imageViewSeeNewPassword, "field 'btnSeeNewPassword'", ImageButton.class);
    target.btnSeeRepeatPassword = Utils.findRequiredViewAsType(source, R.id.imageViewSeeRepeatPassword, "field 'btnSeeRepeatPassword'", ImageButton.class);
    target.successNewTick = Utils.findRequiredViewAsType(source, R.id.successNewTick, "field 'successNewTick'", ImageView.class);
    target.successRepeatTick = Utils.findRequiredViewAsType(source, R.id.successRepeatTick, "field 'successRepeatTick'", ImageView.class);
    target.textViewNewPasswordAlert = Utils.findRequiredViewAsType(source, R.id.textViewNewPasswordAlert, "field 'textViewNewPasswordAlert'", TextView.class);
    target.textViewRepeatPasswordAlert = Utils.findRequiredViewAsType(source, R.id.textViewRepeatPasswordAlert, "field 'textViewRepeatPasswordAlert'", TextView.class);
    target.editTextRepeatPassword = Utils.findRequiredViewAsType(source, R.id.editTextResetRepeatPassword, "field 'editTextRepeatPassword'", EditText.class);
    target.textViewNewPasswordError = Utils.findRequiredViewAsType(source, R.id.textViewNewPasswordError, "field 'textViewNewPasswordError'", TextView.class);
    target.textViewRepeatPasswordError = Utils.findRequiredViewAsType(source, R.id.textViewRepeatPasswordError, "field 'textViewRepeatPasswordError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserResetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields means a second unbind finds null and throws, rather
    // than running again.
    this.target = null;

    // Nulls every bound field so the activity holds no view references; any use of these fields
    // after unbind meets null.
    target.buttonResetPassword = null;
    target.editTextNewPassword = null;
    target.btnSeeNewPassword = null;
    target.btnSeeRepeatPassword = null;
    target.successNewTick = null;
    target.successRepeatTick = null;
    target.textViewNewPasswordAlert = null;
    target.textViewRepeatPasswordAlert = null;
    target.editTextRepeatPassword = null;
    target.textViewNewPasswordError = null;
    target.textViewRepeatPasswordError = null;
  }
}
