/*
 * Resolves this module's eight layouts to their binding classes for the data binding library. A
 * layout resource id is first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP.
 * The root view's tag is then checked against the one string accepted for that layout, and only a
 * match yields a new binding. The reverse path, from tag string to resource id, goes through
 * InnerLayoutIdLookup, and InnerBrLookup supplies variable names by id. collectDependencies hands
 * back the mappers of the library modules this one builds on, so lookups for their layouts can be
 * served there; all tables are static and filled once when their class loads.
 */
package com.renretix.groceries_shops_cart;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.groceries_shops_cart.databinding.CartListItemLayoutBindingImpl;
import com.renretix.groceries_shops_cart.databinding.CartListLayoutBindingImpl;
import com.renretix.groceries_shops_cart.databinding.CartListRowShimmerBindingImpl;
import com.renretix.groceries_shops_cart.databinding.DniValidationComponentBindingImpl;
import com.renretix.groceries_shops_cart.databinding.GroceriesCartLayoutFreeDeliveryProgressBindingImpl;
import com.renretix.groceries_shops_cart.databinding.GroceriesComponentCrossSellingBindingImpl;
import com.renretix.groceries_shops_cart.databinding.GroceriesCrossSellingItemBindingImpl;
import com.renretix.groceries_shops_cart.databinding.SeeCartButtonComponentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 must stay
   * free to mean a layout this mapper does not know.
   */
  private static final int LAYOUT_CARTLISTITEMLAYOUT = 1;

  private static final int LAYOUT_CARTLISTLAYOUT = 2;

  private static final int LAYOUT_CARTLISTROWSHIMMER = 3;

  private static final int LAYOUT_DNIVALIDATIONCOMPONENT = 4;

  private static final int LAYOUT_GROCERIESCARTLAYOUTFREEDELIVERYPROGRESS = 5;

  private static final int LAYOUT_GROCERIESCOMPONENTCROSSSELLING = 6;

  private static final int LAYOUT_GROCERIESCROSSSELLINGITEM = 7;

  private static final int LAYOUT_SEECARTBUTTONCOMPONENT = 8;

  /**
   * Maps each R.layout id to its local code; the capacity of 8 matches the eight entries placed in
   * the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_list_item_layout, LAYOUT_CARTLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_list_layout, LAYOUT_CARTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_list_row_shimmer, LAYOUT_CARTLISTROWSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dni_validation_component, LAYOUT_DNIVALIDATIONCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.groceries_cart_layout_free_delivery_progress, LAYOUT_GROCERIESCARTLAYOUTFREEDELIVERYPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.groceries_component_cross_selling, LAYOUT_GROCERIESCOMPONENTCROSSSELLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.groceries_cross_selling_item, LAYOUT_GROCERIESCROSSSELLINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.see_cart_button_component, LAYOUT_SEECARTBUTTONCOMPONENT);
  }

  /**
   * Builds a fresh list on each call with one mapper per library module, eleven in all, matching
   * the initial capacity, so nothing is shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renretix.baseui.DataBinderMapperImpl());
    result.add(new com.renretix.cart.service.DataBinderMapperImpl());
    result.add(new com.renretix.commons.DataBinderMapperImpl());
    result.add(new com.renretix.delivery_expectations.DataBinderMapperImpl());
    result.add(new com.renretix.di.DataBinderMapperImpl());
    result.add(new com.renretix.fwf.DataBinderMapperImpl());
    result.add(new com.renretix.groceries_and_shops_commons.DataBinderMapperImpl());
    result.add(new com.renretix.models.DataBinderMapperImpl());
    result.add(new com.renretix.routing.DataBinderMapperImpl());
    result.add(new com.renretix.servicecore.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get yields null for an id outside 0..15, so an unknown variable id comes back as
    // null rather than an error; for example id 1 gives "model".
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module is absent and reads as 0, which skips the whole block and ends in
    // a null return, telling the caller this mapper has no binding for it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every known layout needs its root tag, since that tag is what decides the binding class
      // below; a missing tag is reported as a RuntimeException, not as null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.cart_list_layout maps to code 2, the tag must equal
      // "layout/cart_list_layout_0", and the result is a CartListLayoutBindingImpl; any other tag
      // on that view throws IllegalArgumentException with the tag in its message.
      switch(localizedLayoutId) {
        case  LAYOUT_CARTLISTITEMLAYOUT: {
          if ("layout/cart_list_item_layout_0".equals(tag)) {
            return new CartListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTLISTLAYOUT: {
          if ("layout/cart_list_layout_0".equals(tag)) {
            return new CartListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTLISTROWSHIMMER: {
          if ("layout/cart_list_row_shimmer_0".equals(tag)) {
            return new CartListRowShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_list_row_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_DNIVALIDATIONCOMPONENT: {
          if ("layout/dni_validation_component_0".equals(tag)) {
            return new DniValidationComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dni_validation_component is invalid. Received: " + tag);
        }
        case  LAYOUT_GROCERIESCARTLAYOUTFREEDELIVERYPROGRESS: {
          if ("layout/groceries_cart_layout_free_delivery_progress_0".equals(tag)) {
            return new GroceriesCartLayoutFreeDeliveryProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for groceries_cart_layout_free_delivery_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_GROCERIESCOMPONENTCROSSSELLING: {
          if ("layout/groceries_component_cross_selling_0".equals(tag)) {
            return new GroceriesComponentCrossSellingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for groceries_component_cross_selling is invalid. Received: " + tag);
        }
        case  LAYOUT_GROCERIESCROSSSELLINGITEM: {
          if ("layout/groceries_cross_selling_item_0".equals(tag)) {
            return new GroceriesCrossSellingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for groceries_cross_selling_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEECARTBUTTONCOMPONENT: {
          if ("layout/see_cart_button_component_0".equals(tag)) {
            return new SeeCartButtonComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for see_cart_button_component is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the eight, since each case above either
    // returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value INTERNAL_LAYOUT_ID_LOOKUP uses for
    // "not found".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is checked before unboxing, because unboxing a null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] is only read when at least
    // one view is present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing one throws for a layout this mapper
      // knows; with a tag present the method still ends in null, as no layout is matched to a
      // binding class here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Names binding variables by id, 0 through 15 with no gaps; as a nested static class its table
   * is filled only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "onClick");
      sKeys.put(3, "onItemClick");
      sKeys.put(4, "onNegativeClick");
      sKeys.put(5, "onPositiveClick");
      sKeys.put(6, "onPrimaryClick");
      sKeys.put(7, "onSecondaryClick");
      sKeys.put(8, "onTextClick");
      sKeys.put(9, "option");
      sKeys.put(10, "subTitleCarousel");
      sKeys.put(11, "textButtonCarousel");
      sKeys.put(12, "title");
      sKeys.put(13, "titleCarousel");
      sKeys.put(14, "uiModel");
      sKeys.put(15, "withButtonCarousel");
    }
  }

  /**
   * Inverse of the tag check in getDataBinder: each accepted root tag maps to its R.layout id, and
   * every key here equals one of the strings tested in the switch above, so the two must be edited
   * together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/cart_list_item_layout_0", R.layout.cart_list_item_layout);
      sKeys.put("layout/cart_list_layout_0", R.layout.cart_list_layout);
      sKeys.put("layout/cart_list_row_shimmer_0", R.layout.cart_list_row_shimmer);
      sKeys.put("layout/dni_validation_component_0", R.layout.dni_validation_component);
      sKeys.put("layout/groceries_cart_layout_free_delivery_progress_0", R.layout.groceries_cart_layout_free_delivery_progress);
      sKeys.put("layout/groceries_component_cross_selling_0", R.layout.groceries_component_cross_selling);
      sKeys.put("layout/groceries_cross_selling_item_0", R.layout.groceries_cross_selling_item);
      sKeys.put("layout/see_cart_button_component_0", R.layout.see_cart_button_component);
    }
  }
}
