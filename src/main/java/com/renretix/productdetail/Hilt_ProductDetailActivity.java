/*
 * Base for the product detail activity that injects its dependencies once a context becomes
 * available, using a listener registered in the constructor. inject() asks the activity's
 * generated component for its injector and passes this activity to it. The injected flag turns any
 * later call into a no-op.
 */
package com.renretix.productdetail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.renretix.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ProductDetailActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ProductDetailActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a nested call during injection returns without
      // injecting twice.
      injected = true;
      ((ProductDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectProductDetailActivity((ProductDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
