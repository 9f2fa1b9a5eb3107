/*
 * Sits between BaseLauncherActivity and LauncherActivity and triggers Hilt field injection. The
 * constructor registers a listener that calls inject once a context is available. inject fetches
 * the generated component through the GeneratedComponentManagerHolder cast and injects this
 * activity as a LauncherActivity.
 */
package com.renretix.shoplist.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LauncherActivity extends BaseLauncherActivity {
  /**
   * Set before the component call, so repeated inject calls, from the listener or elsewhere,
   * inject at most once.
   */
  private boolean injected = false;

  Hilt_LauncherActivity() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
            new OnContextAvailableListener() {
              @Override
              public void onContextAvailable(Context context) {
                Hilt_LauncherActivity.this.inject();
              }
            });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;

      ((LauncherActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
              .injectLauncherActivity((LauncherActivity) UnsafeCasts.<LauncherActivity>unsafeCast(this));
    }
  }
}
