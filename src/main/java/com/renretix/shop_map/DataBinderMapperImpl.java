/*
 * Maps layout resource ids and layout tags to the data binding classes for this module's eight
 * layouts. A resource id is first turned into a local constant from 1 to 8 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the expected
 * "layout/<name>_0" string before it builds the binding. getLayoutId does the reverse lookup from
 * tag to resource id, and convertBrIdToString maps binding variable ids to names.
 * collectDependencies lists the mappers of the other modules that the data binding library also
 * consults.
 */
package com.renretix.shop_map;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.shop_map.databinding.DialogShopClosedStatusBindingImpl;
import com.renretix.shop_map.databinding.DialogShopMapErrorBindingImpl;
import com.renretix.shop_map.databinding.ViewCurrentLocationMarkerBindingImpl;
import com.renretix.shop_map.databinding.ViewShopCardBindingImpl;
import com.renretix.shop_map.databinding.ViewShopCardShimmerBindingImpl;
import com.renretix.shop_map.databinding.ViewShopMapDeliveryTimeBindingImpl;
import com.renretix.shop_map.databinding.ViewShopMapDistanceInfoBindingImpl;
import com.renretix.shop_map.databinding.ViewShopMapShippingCostBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout does not belong to this module.
   */
  private static final int LAYOUT_DIALOGSHOPCLOSEDSTATUS = 1;

  private static final int LAYOUT_DIALOGSHOPMAPERROR = 2;

  private static final int LAYOUT_VIEWCURRENTLOCATIONMARKER = 3;

  private static final int LAYOUT_VIEWSHOPCARD = 4;

  private static final int LAYOUT_VIEWSHOPCARDSHIMMER = 5;

  private static final int LAYOUT_VIEWSHOPMAPDELIVERYTIME = 6;

  private static final int LAYOUT_VIEWSHOPMAPDISTANCEINFO = 7;

  private static final int LAYOUT_VIEWSHOPMAPSHIPPINGCOST = 8;

  /**
   * The capacity of 8 matches the eight entries added in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Adding a layout needs three entries that stay in step: one here, a case in getDataBinder,
    // and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shop_closed_status, LAYOUT_DIALOGSHOPCLOSEDSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shop_map_error, LAYOUT_DIALOGSHOPMAPERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_current_location_marker, LAYOUT_VIEWCURRENTLOCATIONMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shop_card, LAYOUT_VIEWSHOPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shop_card_shimmer, LAYOUT_VIEWSHOPCARDSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shop_map_delivery_time, LAYOUT_VIEWSHOPMAPDELIVERYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shop_map_distance_info, LAYOUT_VIEWSHOPMAPDISTANCEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shop_map_shipping_cost, LAYOUT_VIEWSHOPMAPSHIPPINGCOST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renretix.baseui.DataBinderMapperImpl());
    result.add(new com.renretix.commons.DataBinderMapperImpl());
    result.add(new com.renretix.di.DataBinderMapperImpl());
    result.add(new com.renretix.fwf.DataBinderMapperImpl());
    result.add(new com.renretix.logger.DataBinderMapperImpl());
    result.add(new com.renretix.models.DataBinderMapperImpl());
    result.add(new com.renretix.performance.DataBinderMapperImpl());
    result.add(new com.renretix.routing.DataBinderMapperImpl());
    result.add(new com.renretix.servicecore.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // SparseArray.get returns null for an id with no entry, for example 15, since only ids 0 to 14
    // are filled.
    return InnerBrLookup.brNames.get(localizedId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, the resource id of view_shop_card maps to 4. An id from another module maps to
    // 0, which skips to the null return so another mapper can handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the layout variant cannot be checked, so a missing tag is treated as an
      // error rather than a null return.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGSHOPCLOSEDSTATUS: {
          // Only the tag ending in _0 is accepted. Any other tag on a view for this layout throws
          // IllegalArgumentException instead of returning null.
          if ("layout/dialog_shop_closed_status_0".equals(tag)) {
            return new DialogShopClosedStatusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shop_closed_status is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOPMAPERROR: {
          if ("layout/dialog_shop_map_error_0".equals(tag)) {
            return new DialogShopMapErrorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shop_map_error is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCURRENTLOCATIONMARKER: {
          if ("layout/view_current_location_marker_0".equals(tag)) {
            return new ViewCurrentLocationMarkerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_current_location_marker is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHOPCARD: {
          if ("layout/view_shop_card_0".equals(tag)) {
            return new ViewShopCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_shop_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHOPCARDSHIMMER: {
          if ("layout/view_shop_card_shimmer_0".equals(tag)) {
            return new ViewShopCardShimmerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_shop_card_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHOPMAPDELIVERYTIME: {
          if ("layout/view_shop_map_delivery_time_0".equals(tag)) {
            return new ViewShopMapDeliveryTimeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_shop_map_delivery_time is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHOPMAPDISTANCEINFO: {
          if ("layout/view_shop_map_distance_info_0".equals(tag)) {
            return new ViewShopMapDistanceInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_shop_map_distance_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHOPMAPSHIPPINGCOST: {
          if ("layout/view_shop_map_shipping_cost_0".equals(tag)) {
            return new ViewShopMapShippingCostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_shop_map_shipping_cost is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the layout id is not one of this module's eight layouts.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    // 0 means not found; for example, "layout/view_shop_card_0" gives R.layout.view_shop_card.
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout id with a tagged first view still falls through
      // to null. On this path only a null tag on the first view throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Binding variable names for ids 0 to 14 are kept in a nested class, so the table is built only
   * when convertBrIdToString first uses it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> brNames = new SparseArray<String>(15);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "model");
      brNames.put(2, "onClick");
      brNames.put(3, "onItemClick");
      brNames.put(4, "onNegativeClick");
      brNames.put(5, "onPositiveClick");
      brNames.put(6, "onPrimaryClick");
      brNames.put(7, "onSecondaryClick");
      brNames.put(8, "onTextClick");
      brNames.put(9, "option");
      brNames.put(10, "subTitleCarousel");
      brNames.put(11, "textButtonCarousel");
      brNames.put(12, "titleCarousel");
      brNames.put(13, "viewModel");
      brNames.put(14, "withButtonCarousel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against, so a renamed layout
     * must be changed in both places.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(8);

    static {
      layoutIds.put("layout/dialog_shop_closed_status_0", R.layout.dialog_shop_closed_status);
      layoutIds.put("layout/dialog_shop_map_error_0", R.layout.dialog_shop_map_error);
      layoutIds.put("layout/view_current_location_marker_0", R.layout.view_current_location_marker);
      layoutIds.put("layout/view_shop_card_0", R.layout.view_shop_card);
      layoutIds.put("layout/view_shop_card_shimmer_0", R.layout.view_shop_card_shimmer);
      layoutIds.put("layout/view_shop_map_delivery_time_0", R.layout.view_shop_map_delivery_time);
      layoutIds.put("layout/view_shop_map_distance_info_0", R.layout.view_shop_map_distance_info);
      layoutIds.put("layout/view_shop_map_shipping_cost_0", R.layout.view_shop_map_shipping_cost);
    }
  }
}
