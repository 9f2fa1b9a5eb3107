package com.renretix.baseui.imageloader.implementations;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

/**
 * Entry of the Glide API that Glide's annotation processor generates for UiAppGlideModule. Its
 * requests follow the application's lifetime: they start at once and are never paused.
 */
public final class GlideApp {
  private static GlideRequests applicationRequests;

  private GlideApp() {
  }

  @NonNull
  public static synchronized GlideRequests with(@NonNull Context context) {
    if (applicationRequests == null) {
      Context appContext = context.getApplicationContext();
      applicationRequests = new GlideRequests(Glide.get(appContext), new Lifecycle() {
        @Override
        public void addListener(@NonNull LifecycleListener listener) {
          listener.onStart();
        }

        @Override
        public void removeListener(@NonNull LifecycleListener listener) {
        }
      }, new RequestManagerTreeNode() {
        @NonNull
        @Override
        public Set<RequestManager> getDescendants() {
          return Collections.emptySet();
        }
      }, appContext);
    }
    return applicationRequests;
  }

  @NonNull
  public static GlideRequests with(@NonNull View view) {
    return with(view.getContext());
  }
}
