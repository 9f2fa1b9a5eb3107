package com.renretix.shoplist.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.renretix.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of {@link SwimlaneDetailActivity} (by the pattern of the other activities
 * on BaseActivity): injects the swimlane screen's fields through its entry point once the
 * activity's context is available.
 */
public abstract class Hilt_SwimlaneDetailActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_SwimlaneDetailActivity() {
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
      ((SwimlaneDetailActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent())
          .injectSwimlaneDetailActivity(UnsafeCasts.<SwimlaneDetailActivity>unsafeCast(this));
    }
  }
}
