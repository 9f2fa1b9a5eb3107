package com.renretix.shoplist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.renretix.shoplist.R;

/**
 * View binding of item_pickup_marker: the pick-up map pin (its icon) over the shop's name, which the
 * map decorator draws into a bitmap.
 */
public final class ItemPickupMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconPickup;

  @NonNull
  public final TextView textLabelName;

  private ItemPickupMarkerBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconPickup,
      @NonNull TextView textLabelName) {
    this.rootView = rootView;
    this.iconPickup = iconPickup;
    this.textLabelName = textLabelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickupMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickupMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pickup_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickupMarkerBinding bind(@NonNull View rootView) {
    ImageView iconPickup = rootView.findViewById(R.id.icon_pickup);
    TextView textLabelName = rootView.findViewById(R.id.text_label_name);
    if (iconPickup == null || textLabelName == null) {
      throw new NullPointerException("Missing required view in item_pickup_marker");
    }
    return new ItemPickupMarkerBinding((LinearLayout) rootView, iconPickup, textLabelName);
  }
}
