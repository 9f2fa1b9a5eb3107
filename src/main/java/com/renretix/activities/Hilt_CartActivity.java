package com.renretix.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of {@link CartActivity} (written by the pattern of
 * Hilt_UserNotificationsActivity): injects the cart screen's fields through its entry point once the
 * activity's context is available.
 */
abstract class Hilt_CartActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_CartActivity() {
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
    if (!injected) {
      injected = true;
      ((CartActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent())
          .injectCartActivity(UnsafeCasts.<CartActivity>unsafeCast(this));
    }
  }
}
