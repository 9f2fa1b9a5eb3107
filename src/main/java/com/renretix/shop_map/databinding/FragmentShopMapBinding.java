package com.renretix.shop_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.renretix.baseui.components.peyamap.PeyaMapView;
import com.renretix.shop_map.R;

/**
 * View binding of fragment_shop_map: the map, the toolbar over it, the my-location button and the shop cards.
 */
public final class FragmentShopMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PeyaMapView shopMap;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton myLocationButton;

  @NonNull
  public final RecyclerView shopsRecyclerView;

  private FragmentShopMapBinding(@NonNull FrameLayout rootView, @NonNull PeyaMapView shopMap, @NonNull Toolbar toolbar, @NonNull ImageButton myLocationButton, @NonNull RecyclerView shopsRecyclerView) {
    this.rootView = rootView;
    this.shopMap = shopMap;
    this.toolbar = toolbar;
    this.myLocationButton = myLocationButton;
    this.shopsRecyclerView = shopsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopMapBinding bind(@NonNull View rootView) {
    PeyaMapView shopMap = rootView.findViewById(R.id.shopMap);
    Toolbar toolbar = rootView.findViewById(R.id.toolbar);
    ImageButton myLocationButton = rootView.findViewById(R.id.myLocationButton);
    RecyclerView shopsRecyclerView = rootView.findViewById(R.id.shopsRecyclerView);
    return new FragmentShopMapBinding((FrameLayout) rootView, shopMap, toolbar, myLocationButton, shopsRecyclerView);
  }
}
