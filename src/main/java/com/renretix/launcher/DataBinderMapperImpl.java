/*
 * Maps Android layout resource ids and view tags to the data binding classes of this module's
 * fifteen layouts. INTERNAL_LAYOUT_ID_LOOKUP first translates a layout id into a local number from
 * 1 to 15. getDataBinder switches on that number and builds the matching binding only when the
 * root view's tag equals that layout's expected tag string. getLayoutId runs the opposite way,
 * from tag string to layout id, and convertBrIdToString turns binding variable ids into names.
 * collectDependencies lists the mappers of other modules for layouts this class does not handle.
 */
package com.renretix.launcher;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.launcher.databinding.ItemClassicPartnerBindingImpl;
import com.renretix.launcher.databinding.ItemFooterSwimLaneBindingImpl;
import com.renretix.launcher.databinding.ItemPartnerFavoriteBindingImpl;
import com.renretix.launcher.databinding.ItemPartnerShimmerBindingImpl;
import com.renretix.launcher.databinding.ItemPartnerWithRatingBindingImpl;
import com.renretix.launcher.databinding.ItemPaymentIconBindingImpl;
import com.renretix.launcher.databinding.ItemPillsBindingImpl;
import com.renretix.launcher.databinding.LayoutEstimateDeliveryTimeBindingImpl;
import com.renretix.launcher.databinding.LayoutImagePartnerBindingImpl;
import com.renretix.launcher.databinding.LayoutPartnerDynamicInfoBindingImpl;
import com.renretix.launcher.databinding.LayoutPillsGroupComponentBindingImpl;
import com.renretix.launcher.databinding.LayoutRatingBindingImpl;
import com.renretix.launcher.databinding.LayoutShimmerAffordablePartnerBindingImpl;
import com.renretix.launcher.databinding.LayoutSwimlaneAffordableBindingImpl;
import com.renretix.launcher.databinding.LayoutSwimlaneClassicPartnersBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that the layout is not one of this module's; these numbers must stay positive and
   * distinct.
   */
  private static final int LAYOUT_ITEMCLASSICPARTNER = 1;

  private static final int LAYOUT_ITEMFOOTERSWIMLANE = 2;

  private static final int LAYOUT_ITEMPARTNERFAVORITE = 3;

  private static final int LAYOUT_ITEMPARTNERSHIMMER = 4;

  private static final int LAYOUT_ITEMPARTNERWITHRATING = 5;

  private static final int LAYOUT_ITEMPAYMENTICON = 6;

  private static final int LAYOUT_ITEMPILLS = 7;

  private static final int LAYOUT_LAYOUTESTIMATEDELIVERYTIME = 8;

  private static final int LAYOUT_LAYOUTIMAGEPARTNER = 9;

  private static final int LAYOUT_LAYOUTPARTNERDYNAMICINFO = 10;

  private static final int LAYOUT_LAYOUTPILLSGROUPCOMPONENT = 11;

  private static final int LAYOUT_LAYOUTRATING = 12;

  private static final int LAYOUT_LAYOUTSHIMMERAFFORDABLEPARTNER = 13;

  private static final int LAYOUT_LAYOUTSWIMLANEAFFORDABLE = 14;

  private static final int LAYOUT_LAYOUTSWIMLANECLASSICPARTNERS = 15;

  /**
   * Capacity 15 matches the fifteen layouts registered in the static block below; adding a layout
   * needs a new entry here, a new case in getDataBinder and a new tag in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Keys are R.layout resource ids, and values are the local case numbers declared above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classic_partner, LAYOUT_ITEMCLASSICPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footer_swim_lane, LAYOUT_ITEMFOOTERSWIMLANE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partner_favorite, LAYOUT_ITEMPARTNERFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partner_shimmer, LAYOUT_ITEMPARTNERSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partner_with_rating, LAYOUT_ITEMPARTNERWITHRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_icon, LAYOUT_ITEMPAYMENTICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pills, LAYOUT_ITEMPILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_estimate_delivery_time, LAYOUT_LAYOUTESTIMATEDELIVERYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_partner, LAYOUT_LAYOUTIMAGEPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_partner_dynamic_info, LAYOUT_LAYOUTPARTNERDYNAMICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pills_group_component, LAYOUT_LAYOUTPILLSGROUPCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rating, LAYOUT_LAYOUTRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_affordable_partner, LAYOUT_LAYOUTSHIMMERAFFORDABLEPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_swimlane_affordable, LAYOUT_LAYOUTSWIMLANEAFFORDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_swimlane_classic_partners, LAYOUT_LAYOUTSWIMLANECLASSICPARTNERS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 8 equals the number of mappers added, and the list is built fresh on each
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renretix.baseui.DataBinderMapperImpl());
    result.add(new com.renretix.commons.DataBinderMapperImpl());
    result.add(new com.renretix.di.DataBinderMapperImpl());
    result.add(new com.renretix.fwf.DataBinderMapperImpl());
    result.add(new com.renretix.logger.DataBinderMapperImpl());
    result.add(new com.renretix.models.DataBinderMapperImpl());
    result.add(new com.renretix.servicecore.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_pills maps to 7 (LAYOUT_ITEMPILLS), while a layout id from
    // another module maps to 0, skips the whole block and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view of a known layout must carry a tag; a missing tag throws instead of returning null,
      // which is the value used for layouts this class does not own.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case requires the exact tag string for its layout; a tag from any other layout throws
      // IllegalArgumentException quoting the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMCLASSICPARTNER: {
          // Calling equals on the literal works for any Object tag: a non-String tag simply fails
          // the match and reaches the throw.
          if ("layout/item_classic_partner_0".equals(tag)) {
            return new ItemClassicPartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classic_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOOTERSWIMLANE: {
          if ("layout/item_footer_swim_lane_0".equals(tag)) {
            return new ItemFooterSwimLaneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_footer_swim_lane is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTNERFAVORITE: {
          if ("layout/item_partner_favorite_0".equals(tag)) {
            return new ItemPartnerFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_partner_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTNERSHIMMER: {
          if ("layout/item_partner_shimmer_0".equals(tag)) {
            return new ItemPartnerShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_partner_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTNERWITHRATING: {
          if ("layout/item_partner_with_rating_0".equals(tag)) {
            return new ItemPartnerWithRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_partner_with_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTICON: {
          if ("layout/item_payment_icon_0".equals(tag)) {
            return new ItemPaymentIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPILLS: {
          if ("layout/item_pills_0".equals(tag)) {
            return new ItemPillsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pills is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTESTIMATEDELIVERYTIME: {
          if ("layout/layout_estimate_delivery_time_0".equals(tag)) {
            return new LayoutEstimateDeliveryTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_estimate_delivery_time is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEPARTNER: {
          if ("layout/layout_image_partner_0".equals(tag)) {
            return new LayoutImagePartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPARTNERDYNAMICINFO: {
          if ("layout/layout_partner_dynamic_info_0".equals(tag)) {
            return new LayoutPartnerDynamicInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_partner_dynamic_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPILLSGROUPCOMPONENT: {
          if ("layout/layout_pills_group_component_0".equals(tag)) {
            return new LayoutPillsGroupComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pills_group_component is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRATING: {
          if ("layout/layout_rating_0".equals(tag)) {
            return new LayoutRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHIMMERAFFORDABLEPARTNER: {
          if ("layout/layout_shimmer_affordable_partner_0".equals(tag)) {
            return new LayoutShimmerAffordablePartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shimmer_affordable_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSWIMLANEAFFORDABLE: {
          if ("layout/layout_swimlane_affordable_0".equals(tag)) {
            return new LayoutSwimlaneAffordableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_swimlane_affordable is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSWIMLANECLASSICPARTNERS: {
          if ("layout/layout_swimlane_classic_partners_0".equals(tag)) {
            return new LayoutSwimlaneClassicPartnersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_swimlane_classic_partners is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the fifteen listed, since every case either
    // returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map; 0 also comes back for any tag not in
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The result is unboxed on return, so the null check is what keeps unknown tags from throwing
    // NullPointerException; for example "layout/layout_rating_0" yields R.layout.layout_rating.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Uses the same id translation and tag check as the single-view getDataBinder, applied to the
   * first view of the array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if (views == null || views.length == 0) {
      return null;
    }
    // For this module's layouts the first view's tag is still required, but after that check the
    // method returns null for every layout id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in InnerBrLookup, such as 13 or any negative id.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Nested holder classes are initialized by the JVM only on first access, so these tables are
   * built the first time convertBrIdToString or getLayoutId needs them.
   */
  private static class InnerBrLookup {
    /**
     * Ids 0 to 12 map to binding variable names; capacity 13 matches the number of entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "onClick");
      sKeys.put(3, "onItemClick");
      sKeys.put(4, "onNegativeClick");
      sKeys.put(5, "onPositiveClick");
      sKeys.put(6, "onTextClick");
      sKeys.put(7, "option");
      sKeys.put(8, "subTitleCarousel");
      sKeys.put(9, "textButtonCarousel");
      sKeys.put(10, "titleCarousel");
      sKeys.put(11, "viewModel");
      sKeys.put(12, "withButtonCarousel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder compares against, and values are the same
     * R.layout ids registered in INTERNAL_LAYOUT_ID_LOOKUP, so the three tables must be edited
     * together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/item_classic_partner_0", R.layout.item_classic_partner);
      sKeys.put("layout/item_footer_swim_lane_0", R.layout.item_footer_swim_lane);
      sKeys.put("layout/item_partner_favorite_0", R.layout.item_partner_favorite);
      sKeys.put("layout/item_partner_shimmer_0", R.layout.item_partner_shimmer);
      sKeys.put("layout/item_partner_with_rating_0", R.layout.item_partner_with_rating);
      sKeys.put("layout/item_payment_icon_0", R.layout.item_payment_icon);
      sKeys.put("layout/item_pills_0", R.layout.item_pills);
      sKeys.put("layout/layout_estimate_delivery_time_0", R.layout.layout_estimate_delivery_time);
      sKeys.put("layout/layout_image_partner_0", R.layout.layout_image_partner);
      sKeys.put("layout/layout_partner_dynamic_info_0", R.layout.layout_partner_dynamic_info);
      sKeys.put("layout/layout_pills_group_component_0", R.layout.layout_pills_group_component);
      sKeys.put("layout/layout_rating_0", R.layout.layout_rating);
      sKeys.put("layout/layout_shimmer_affordable_partner_0", R.layout.layout_shimmer_affordable_partner);
      sKeys.put("layout/layout_swimlane_affordable_0", R.layout.layout_swimlane_affordable);
      sKeys.put("layout/layout_swimlane_classic_partners_0", R.layout.layout_swimlane_classic_partners);
    }
  }
}
