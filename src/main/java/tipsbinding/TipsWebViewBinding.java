package tipsbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renretix.R;

/**
 * View binding of tips_web_view: the tips web screen's container of the web page and its progress bar.
 */
public final class TipsWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout tipsWebView;

  @NonNull
  public final ProgressBar progressBar;

  private TipsWebViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout tipsWebView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.tipsWebView = tipsWebView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tips_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsWebViewBinding bind(@NonNull View rootView) {
    return new TipsWebViewBinding((FrameLayout) rootView, rootView.findViewById(R.id.tips_web_view), rootView.findViewById(R.id.progress_bar));
  }
}
