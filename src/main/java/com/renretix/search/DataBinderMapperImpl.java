/*
 * Connects the search module's two data-binding layouts to their binding classes. getLayoutId
 * turns a view tag such as "layout/recent_search_item_0" into the layout's resource ID.
 * getDataBinder turns that resource ID into a local constant through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the view's tag, and builds RecentSearchItemBindingImpl or
 * SearchVendorFragmentBindingImpl. Layouts it does not recognise return null or 0.
 * collectDependencies lists the mappers of other modules, which can cover layouts outside this
 * module.
 */
package com.renretix.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.search.databinding.RecentSearchItemBindingImpl;
import com.renretix.search.databinding.SearchVendorFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants must stay above zero, because SparseIntArray.get returns 0 for a missing
   * key and getDataBinder treats 0 as "not this module's layout".
   */
  private static final int LAYOUT_RECENTSEARCHITEM = 1;

  private static final int LAYOUT_SEARCHVENDORFRAGMENT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_search_item, LAYOUT_RECENTSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_vendor_fragment, LAYOUT_SEARCHVENDORFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.search_vendor_fragment maps to 2. An ID from another module maps to 0,
    // skips the whole block, and reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_RECENTSEARCHITEM: {
          // The tag must name the same layout with the _0 suffix. A view whose tag is for a
          // different layout is rejected with an exception, not with null.
          if ("layout/recent_search_item_0".equals(tag)) {
            return new RecentSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recent_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHVENDORFRAGMENT: {
          if ("layout/search_vendor_fragment_0".equals(tag)) {
            return new SearchVendorFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_vendor_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked here. Even with a valid tag, this overload reaches
      // the null return for both layouts and builds no binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag or an unknown tag, matching the "missing" value that SparseIntArray
    // uses in getDataBinder.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an ID that is not in the table, so unknown IDs come back as
    // null and not as an empty string.
    String tmpVal = InnerBrLookup.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds eight mappers, one for each module whose layouts or binding IDs this module
    // can rely on.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renretix.baseui.DataBinderMapperImpl());
    result.add(new com.renretix.commons.DataBinderMapperImpl());
    result.add(new com.renretix.di.DataBinderMapperImpl());
    result.add(new com.renretix.logger.DataBinderMapperImpl());
    result.add(new com.renretix.models.DataBinderMapperImpl());
    result.add(new com.renretix.routing.DataBinderMapperImpl());
    result.add(new com.renretix.servicecore.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static holder class: Java fills brNames only when the class is first used, which happens on
   * the first convertBrIdToString call. IDs 0 to 14 map to binding property names, for example 13
   * to "viewModel".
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

  /**
   * Also filled on first use. The keys must match the tags that getDataBinder compares against, or
   * the two lookups will fail to agree on a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(2);

    static {
      layoutIds.put("layout/recent_search_item_0", com.renretix.search.R.layout.recent_search_item);
      layoutIds.put("layout/search_vendor_fragment_0", com.renretix.search.R.layout.search_vendor_fragment);
    }
  }
}
