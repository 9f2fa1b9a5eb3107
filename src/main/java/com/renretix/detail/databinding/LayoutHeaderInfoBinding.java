package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renretix.detail.R;

/**
 * View binding of layout_header_info, the tabbed header's shop info: the containers above and below it that other
 * components are added to, and the included base info (subtitles and delivery info).
 */
public final class LayoutHeaderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeaderBaseInfoBinding baseInfoContainer;

  @NonNull
  public final LinearLayout bottomHeaderInfoContainer;

  @NonNull
  public final LinearLayout topHeaderInfoContainer;

  private LayoutHeaderInfoBinding(@NonNull LinearLayout rootView, @NonNull LayoutHeaderBaseInfoBinding baseInfoContainer,
      @NonNull LinearLayout bottomHeaderInfoContainer, @NonNull LinearLayout topHeaderInfoContainer) {
    this.rootView = rootView;
    this.baseInfoContainer = baseInfoContainer;
    this.bottomHeaderInfoContainer = bottomHeaderInfoContainer;
    this.topHeaderInfoContainer = topHeaderInfoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderInfoBinding bind(@NonNull View rootView) {
    return new LayoutHeaderInfoBinding((LinearLayout) rootView,
        LayoutHeaderBaseInfoBinding.bind(rootView.findViewById(R.id.base_info_container)),
        (LinearLayout) rootView.findViewById(R.id.bottom_header_info_container),
        (LinearLayout) rootView.findViewById(R.id.top_header_info_container));
  }
}
