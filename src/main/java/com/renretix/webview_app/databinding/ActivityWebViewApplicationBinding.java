package com.renretix.webview_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renretix.R;

/**
 * View binding of activity_web_view_application: the web view application's page and its loader.
 */
public final class ActivityWebViewApplicationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar homeLoader;

  private ActivityWebViewApplicationBinding(@NonNull FrameLayout rootView, @NonNull WebView webView,
      @NonNull ProgressBar homeLoader) {
    this.rootView = rootView;
    this.webView = webView;
    this.homeLoader = homeLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewApplicationBinding bind(@NonNull View rootView) {
    WebView webView = rootView.findViewById(R.id.webView);
    ProgressBar homeLoader = rootView.findViewById(R.id.homeLoader);
    if (webView == null || homeLoader == null) {
      throw new NullPointerException("Missing required view in activity_web_view_application");
    }
    return new ActivityWebViewApplicationBinding((FrameLayout) rootView, webView, homeLoader);
  }
}
