package com.renretix.baseui.imageloader.implementations;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * Entry of the Glide API that Glide's annotation processor generates for UiAppGlideModule. Its
 * requests follow the lifetime of the screen the context or view belongs to (the application's
 * for an application context).
 */
public final class GlideApp {
  private GlideApp() {
  }

  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    return (GlideRequests) Glide.with(context);
  }

  @NonNull
  public static GlideRequests with(@NonNull View view) {
    return (GlideRequests) Glide.with(view);
  }
}
