package com.renretix.shoplist.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Same pattern as the launcher variant, but targets VerticalDetailActivity. A context-available
 * listener registered in the constructor calls inject, and the injected flag keeps field injection
 * to a single run. It then obtains the generated component by cast and calls
 * injectVerticalDetailActivity on this instance.
 */
public abstract class Hilt_VerticalDetailActivity extends BaseLauncherActivity {
  private boolean injected = false;

  Hilt_VerticalDetailActivity() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
            new OnContextAvailableListener() {
              @Override
              public void onContextAvailable(Context context) {
                Hilt_VerticalDetailActivity.this.inject();
              }
            });
  }

  @Override
  protected void inject() {
    // Guard against double injection. If the component call throws, the flag is already true and
    // injection will not be retried.
    if (!injected) {
      injected = true;

      ((VerticalDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
              .injectVerticalDetailActivity((VerticalDetailActivity) UnsafeCasts.<VerticalDetailActivity>unsafeCast(this));
    }
  }
}
