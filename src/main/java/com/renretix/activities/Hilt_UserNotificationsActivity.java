/*
 * Activity base that injects the members of the UserNotificationsActivity subclass once a context
 * is available. The listener registered in the constructor calls inject when the activity's
 * context attaches, and the injected flag stops repeated calls from injecting twice.
 */
package com.renretix.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_UserNotificationsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_UserNotificationsActivity() {
    // Registered during construction so the listener is in place before the activity receives its
    // context.
    this._initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  protected void inject() {
    // Makes every call after the first a no-op, whether it comes from the listener or any other
    // caller of this overridden method.
    if (!injected) {
      injected = true;
      // This is a known unsafe cast, but is safe in the only correct use case:
      // UserNotificationsActivity extends Hilt_UserNotificationsActivity
      ((UserNotificationsActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent())
          .injectUserNotificationsActivity(UnsafeCasts.<UserNotificationsActivity>unsafeCast(this));
    }
  }
}
