/*
 * Maps data-binding layout resource ids and view tags to the generated binding classes for this
 * module's two layouts, and lists the mappers of dependent modules so lookups can fall through to
 * them. A layout id goes through INTERNAL_LAYOUT_ID_LOOKUP to a local constant, the view tag is
 * checked against the expected "layout/<name>_0" string, and the matching BindingImpl is
 * constructed. getLayoutId works the other way, from tag string to resource id.
 */
package com.renretix.food_shoplist_webview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.food_shoplist_webview.databinding.FoodShoplistwebErrorFragmentBindingImpl;
import com.renretix.food_shoplist_webview.databinding.ShoplistWebviewActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_FOODSHOPLISTWEBERRORFRAGMENT = 1;

  private static final int LAYOUT_SHOPLISTWEBVIEWACTIVITY = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.food_shoplist_webview.R.layout.food_shoplistweb_error_fragment, LAYOUT_FOODSHOPLISTWEBERRORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.food_shoplist_webview.R.layout.shoplist_webview_activity, LAYOUT_SHOPLISTWEBVIEWACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an R.layout id from another module is absent here, so it yields 0, skips the
    // branch, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the layout variant cannot be matched, so a known layout with no tag throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FOODSHOPLISTWEBERRORFRAGMENT: {
          if ("layout/food_shoplistweb_error_fragment_0".equals(tag)) {
            return new FoodShoplistwebErrorFragmentBindingImpl(component, view);
          }
          // A tag that names the right layout but not the expected variant fails loudly, with the
          // received tag in the message.
          throw new IllegalArgumentException("The tag for food_shoplistweb_error_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPLISTWEBVIEWACTIVITY: {
          if ("layout/shoplist_webview_activity_0".equals(tag)) {
            return new ShoplistWebviewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shoplist_webview_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/shoplist_webview_activity_0" gives the shoplist_webview_activity resource
    // id, and any other string gives 0, the same value returned for null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For these layouts the array form only checks that the first view has a tag. It never
    // constructs a binding and returns null in every case.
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
    // Returns null for any id outside 0 to 14, because SparseArray.get yields null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 matches the ten mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renretix.base_webview.DataBinderMapperImpl());
    result.add(new com.renretix.baseui.DataBinderMapperImpl());
    result.add(new com.renretix.commons.DataBinderMapperImpl());
    result.add(new com.renretix.di.DataBinderMapperImpl());
    result.add(new com.renretix.fwf.DataBinderMapperImpl());
    result.add(new com.renretix.logger.DataBinderMapperImpl());
    result.add(new com.renretix.models.DataBinderMapperImpl());
    result.add(new com.renretix.performance.DataBinderMapperImpl());
    result.add(new com.renretix.routing.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Maps binding-variable ids to their names; the ids run 0 to 14, matching the capacity of 15.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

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
      sKeys.put(12, "titleCarousel");
      sKeys.put(13, "viewModel");
      sKeys.put(14, "withButtonCarousel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/food_shoplistweb_error_fragment_0", com.renretix.food_shoplist_webview.R.layout.food_shoplistweb_error_fragment);
      sKeys.put("layout/shoplist_webview_activity_0", com.renretix.food_shoplist_webview.R.layout.shoplist_webview_activity);
    }
  }
}
