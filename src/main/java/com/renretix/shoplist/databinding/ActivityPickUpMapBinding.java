package com.renretix.shoplist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.renretix.baseui.views.PeyaMessageBox;
import com.renretix.shoplist.R;

/**
 * View binding of activity_pick_up_map: the map screen's toolbar, its message bar and its loading
 * indicator (the map fragment itself is declared in the layout).
 */
public final class ActivityPickUpMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final PeyaMessageBox messageBar;

  @NonNull
  public final Toolbar pickupToolbar;

  private ActivityPickUpMapBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar loadingView,
      @NonNull PeyaMessageBox messageBar, @NonNull Toolbar pickupToolbar) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.messageBar = messageBar;
    this.pickupToolbar = pickupToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickUpMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickUpMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pick_up_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickUpMapBinding bind(@NonNull View rootView) {
    ProgressBar loadingView = rootView.findViewById(R.id.loading_view);
    PeyaMessageBox messageBar = rootView.findViewById(R.id.message_bar);
    Toolbar pickupToolbar = rootView.findViewById(R.id.pickup_toolbar);
    if (loadingView == null || messageBar == null || pickupToolbar == null) {
      throw new NullPointerException("Missing required view in activity_pick_up_map");
    }
    return new ActivityPickUpMapBinding((FrameLayout) rootView, loadingView, messageBar, pickupToolbar);
  }
}
