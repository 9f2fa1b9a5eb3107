/*
 * Holds the root LinearLayout and four PeyaTag children of the shop-tags layout, with no
 * data-binding machinery. bind looks up the four tags by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The inflate overloads inflate the
 * layout and then call bind on the result.
 */
package com.renretix.shop_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.views.PeyaTag;
import com.renretix.shop_map.R;

public final class ViewShopTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PeyaTag textDeliveryByPartner;

  @NonNull
  public final PeyaTag textDeliveryByPeya;

  @NonNull
  public final PeyaTag textNewPartner;

  @NonNull
  public final PeyaTag textPartnerDiscount;

  private ViewShopTagsBinding(@NonNull LinearLayout rootView,
      @NonNull PeyaTag textDeliveryByPartner, @NonNull PeyaTag textDeliveryByPeya,
      @NonNull PeyaTag textNewPartner, @NonNull PeyaTag textPartnerDiscount) {
    this.rootView = rootView;
    this.textDeliveryByPartner = textDeliveryByPartner;
    this.textDeliveryByPeya = textDeliveryByPeya;
    this.textNewPartner = textNewPartner;
    this.textPartnerDiscount = textPartnerDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopTagsBinding bind(@NonNull View rootView) {
    // id always holds the most recently looked-up id, so after a break it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.text_delivery_by_partner;
      PeyaTag textDeliveryByPartner = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryByPartner == null) {
        break missingId;
      }

      id = R.id.text_delivery_by_peya;
      PeyaTag textDeliveryByPeya = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryByPeya == null) {
        break missingId;
      }

      id = R.id.text_new_partner;
      PeyaTag textNewPartner = ViewBindings.findChildViewById(rootView, id);
      if (textNewPartner == null) {
        break missingId;
      }

      id = R.id.text_partner_discount;
      PeyaTag textPartnerDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textPartnerDiscount == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, and any other view type fails this cast with a
      // ClassCastException.
      return new ViewShopTagsBinding((LinearLayout) rootView, textDeliveryByPartner,
          textDeliveryByPeya, textNewPartner, textPartnerDiscount);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewShopTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets the inflater use the parent's layout
    // parameters for the root. The view is added to the parent below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_shop_tags, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }
}
