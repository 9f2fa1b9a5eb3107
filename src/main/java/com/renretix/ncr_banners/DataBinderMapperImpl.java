/*
 * Resolves data-binding classes for two layouts of this module and answers name lookups for
 * binding variables. getDataBinder maps an Android layout id to a small internal constant, checks
 * the root view's tag against the expected layout tag, and builds the matching binding.
 * getLayoutId does the reverse lookup from tag to layout id. Layouts not listed here yield null or
 * 0, and collectDependencies returns the mappers of other modules.
 */
package com.renretix.ncr_banners;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.ncr_banners.databinding.BrandedBannerFragmentBindingImpl;
import com.renretix.ncr_banners.databinding.BrandedBannersCarouselComponentLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BRANDEDBANNERFRAGMENT = 1;

  private static final int LAYOUT_BRANDEDBANNERSCAROUSELCOMPONENTLAYOUT = 2;

  /**
   * Keys are R.layout ids and values are the constants above. The constants start at 1 because
   * SparseIntArray.get returns 0 for an unknown key.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.branded_banner_fragment, LAYOUT_BRANDEDBANNERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.branded_banners_carousel_component_layout, LAYOUT_BRANDEDBANNERSCAROUSELCOMPONENTLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the id is neither of this module's two layouts, so the method returns
    // null rather than throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BRANDEDBANNERFRAGMENT: {
          // The expected tag is the layout path with a _0 suffix, the same string
          // InnerLayoutIdLookup uses. Any other tag on a known layout throws
          // IllegalArgumentException naming the tag.
          if ("layout/branded_banner_fragment_0".equals(tag)) {
            return new BrandedBannerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for branded_banner_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANDEDBANNERSCAROUSELCOMPONENTLAYOUT: {
          if ("layout/branded_banners_carousel_component_layout_0".equals(tag)) {
            return new BrandedBannersCarouselComponentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for branded_banners_carousel_component_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is present, so for a known layout this overload only insists on a non-null tag and
      // then returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags and null both give 0, and getDataBinder returns null for a layout id of 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside the keys 0 to 14 filled in by InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renretix.baseui.DataBinderMapperImpl());
    result.add(new com.renretix.commons.DataBinderMapperImpl());
    result.add(new com.renretix.di.DataBinderMapperImpl());
    result.add(new com.renretix.fwf.DataBinderMapperImpl());
    result.add(new com.renretix.groceries_and_shops_commons.DataBinderMapperImpl());
    result.add(new com.renretix.logger.DataBinderMapperImpl());
    result.add(new com.renretix.models.DataBinderMapperImpl());
    result.add(new com.renretix.routing.DataBinderMapperImpl());
    result.add(new com.renretix.servicecore.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Because the table lives in a nested class, it is filled on first use of InnerBrLookup, not
     * when DataBinderMapperImpl itself loads.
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
      sKeys.put("layout/branded_banner_fragment_0", R.layout.branded_banner_fragment);
      sKeys.put("layout/branded_banners_carousel_component_layout_0", R.layout.branded_banners_carousel_component_layout);
    }
  }
}
