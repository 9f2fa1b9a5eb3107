/*
 * Resolves data-binding objects for the fifteen layouts of this module. getDataBinder turns an
 * R.layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against the single string expected for that layout, and builds the matching binding class.
 * getLayoutId runs the reverse path, from a tag string to an R.layout id, through
 * InnerLayoutIdLookup. convertBrIdToString maps numeric binding property ids to their names
 * through InnerBrLookup. All tables are static, filled once when their class loads and only read
 * afterwards. collectDependencies returns the mappers of other modules and of the base adapters
 * library.
 */
package com.renretix.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.core.databinding.ItemSampleComponentBindingImpl;
import com.renretix.core.databinding.LayoutBannerItemBindingImpl;
import com.renretix.core.databinding.LayoutCarouselViewBindingImpl;
import com.renretix.core.databinding.LayoutCarouselViewV2BindingImpl;
import com.renretix.core.databinding.LayoutDividerViewBindingImpl;
import com.renretix.core.databinding.LayoutFreeCarouselViewBindingImpl;
import com.renretix.core.databinding.LayoutFreeCarouselViewV2BindingImpl;
import com.renretix.core.databinding.LayoutFreeCarouselWithoutSpacesViewBindingImpl;
import com.renretix.core.databinding.LayoutImageListQuiltedBindingImpl;
import com.renretix.core.databinding.LayoutImageListStandardBindingImpl;
import com.renretix.core.databinding.LayoutImageQuiltedBindingImpl;
import com.renretix.core.databinding.LayoutImageStandardBindingImpl;
import com.renretix.core.databinding.LayoutSectionTitleBindingImpl;
import com.renretix.core.databinding.LayoutTextViewComponentBindingImpl;
import com.renretix.core.databinding.LayoutWarningComponentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so any instance behaves the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 15 with no gaps. Zero stays unused because SparseIntArray.get returns
   * 0 for a missing key, and getDataBinder reads 0 as an unknown layout.
   */
  private static final int LAYOUT_ITEMSAMPLECOMPONENT = 1;

  private static final int LAYOUT_LAYOUTBANNERITEM = 2;

  private static final int LAYOUT_LAYOUTCAROUSELVIEW = 3;

  private static final int LAYOUT_LAYOUTCAROUSELVIEWV2 = 4;

  private static final int LAYOUT_LAYOUTDIVIDERVIEW = 5;

  private static final int LAYOUT_LAYOUTFREECAROUSELVIEW = 6;

  private static final int LAYOUT_LAYOUTFREECAROUSELVIEWV2 = 7;

  private static final int LAYOUT_LAYOUTFREECAROUSELWITHOUTSPACESVIEW = 8;

  private static final int LAYOUT_LAYOUTIMAGELISTQUILTED = 9;

  private static final int LAYOUT_LAYOUTIMAGELISTSTANDARD = 10;

  private static final int LAYOUT_LAYOUTIMAGEQUILTED = 11;

  private static final int LAYOUT_LAYOUTIMAGESTANDARD = 12;

  private static final int LAYOUT_LAYOUTSECTIONTITLE = 13;

  private static final int LAYOUT_LAYOUTTEXTVIEWCOMPONENT = 14;

  private static final int LAYOUT_LAYOUTWARNINGCOMPONENT = 15;

  /**
   * The capacity of 15 matches the number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each layout needs an entry here, a case in getDataBinder and a tag in InnerLayoutIdLookup.
    // Without the entry or the case, getDataBinder returns null for that layout. Without the tag,
    // getLayoutId returns 0 for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sample_component, LAYOUT_ITEMSAMPLECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner_item, LAYOUT_LAYOUTBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_carousel_view, LAYOUT_LAYOUTCAROUSELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_carousel_view_v2, LAYOUT_LAYOUTCAROUSELVIEWV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_divider_view, LAYOUT_LAYOUTDIVIDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_free_carousel_view, LAYOUT_LAYOUTFREECAROUSELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_free_carousel_view_v2, LAYOUT_LAYOUTFREECAROUSELVIEWV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_free_carousel_without_spaces_view, LAYOUT_LAYOUTFREECAROUSELWITHOUTSPACESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_list_quilted, LAYOUT_LAYOUTIMAGELISTQUILTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_list_standard, LAYOUT_LAYOUTIMAGELISTSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_quilted, LAYOUT_LAYOUTIMAGEQUILTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_standard, LAYOUT_LAYOUTIMAGESTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_section_title, LAYOUT_LAYOUTSECTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_text_view_component, LAYOUT_LAYOUTTEXTVIEWCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_warning_component, LAYOUT_LAYOUTWARNINGCOMPONENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 9 equals the number of mappers added below, so the list never has to
    // grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renretix.baseui.DataBinderMapperImpl());
    result.add(new com.renretix.commons.DataBinderMapperImpl());
    result.add(new com.renretix.di.DataBinderMapperImpl());
    result.add(new com.renretix.fwf.DataBinderMapperImpl());
    result.add(new com.renretix.logger.DataBinderMapperImpl());
    result.add(new com.renretix.models.DataBinderMapperImpl());
    result.add(new com.renretix.routing.DataBinderMapperImpl());
    result.add(new com.renretix.servicecore.DataBinderMapperImpl());
    return result;
  }

  /**
   * For example, R.layout.layout_divider_view maps to 5. A view tagged
   * "layout/layout_divider_view_0" yields LayoutDividerViewBindingImpl, a view tagged
   * "layout/layout_divider_view_1" throws IllegalArgumentException, and an untagged view throws
   * RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in INTERNAL_LAYOUT_ID_LOOKUP comes back as 0. Such layouts skip the tag
    // checks and reach return null, without throwing even for an untagged view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a missing tag fails the same way for all fifteen
      // layouts.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name followed by _0, and otherwise throws
      // with the received tag in the message. No case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMSAMPLECOMPONENT: {
          if ("layout/item_sample_component_0".equals(tag)) {
            return new ItemSampleComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sample_component is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBANNERITEM: {
          if ("layout/layout_banner_item_0".equals(tag)) {
            return new LayoutBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCAROUSELVIEW: {
          if ("layout/layout_carousel_view_0".equals(tag)) {
            return new LayoutCarouselViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_carousel_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCAROUSELVIEWV2: {
          if ("layout/layout_carousel_view_v2_0".equals(tag)) {
            return new LayoutCarouselViewV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_carousel_view_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIVIDERVIEW: {
          if ("layout/layout_divider_view_0".equals(tag)) {
            return new LayoutDividerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_divider_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFREECAROUSELVIEW: {
          if ("layout/layout_free_carousel_view_0".equals(tag)) {
            return new LayoutFreeCarouselViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_free_carousel_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFREECAROUSELVIEWV2: {
          if ("layout/layout_free_carousel_view_v2_0".equals(tag)) {
            return new LayoutFreeCarouselViewV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_free_carousel_view_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFREECAROUSELWITHOUTSPACESVIEW: {
          if ("layout/layout_free_carousel_without_spaces_view_0".equals(tag)) {
            return new LayoutFreeCarouselWithoutSpacesViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_free_carousel_without_spaces_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGELISTQUILTED: {
          if ("layout/layout_image_list_quilted_0".equals(tag)) {
            return new LayoutImageListQuiltedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_list_quilted is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGELISTSTANDARD: {
          if ("layout/layout_image_list_standard_0".equals(tag)) {
            return new LayoutImageListStandardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_list_standard is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEQUILTED: {
          if ("layout/layout_image_quilted_0".equals(tag)) {
            return new LayoutImageQuiltedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_quilted is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGESTANDARD: {
          if ("layout/layout_image_standard_0".equals(tag)) {
            return new LayoutImageStandardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_standard is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSECTIONTITLE: {
          if ("layout/layout_section_title_0".equals(tag)) {
            return new LayoutSectionTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_section_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEXTVIEWCOMPONENT: {
          if ("layout/layout_text_view_component_0".equals(tag)) {
            return new LayoutTextViewComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_text_view_component is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWARNINGCOMPONENT: {
          if ("layout/layout_warning_component_0".equals(tag)) {
            return new LayoutWarningComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_warning_component is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts this mapper does not know, because every known layout either
    // returns a binding or throws above.
    return null;
  }

  /**
   * For example, "layout/layout_banner_item_0" gives R.layout.layout_banner_item. Null,
   * "layout/layout_banner_item_1" or any other tag not in InnerLayoutIdLookup gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, and the next line turns that into 0 rather than
    // unboxing null into a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * For example, 13 gives "viewModel" and 0 gives "_all". Any id outside 0 to 14 is absent from
   * the SparseArray, so the result is null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * For a known layout this overload only checks that the first view has a tag, throwing
   * RuntimeException if it does not. Whatever the tag, it then returns null, so no binding of this
   * module is built from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns here, before views[0] would be read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps binding property ids to their names. As a nested class it is loaded, and its table
   * filled, on the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // A second put for an id already present would replace the earlier name.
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

  /**
   * Reverses the tag checks in getDataBinder: each key is the exact tag a case accepts, mapped to
   * the R.layout id whose local constant selects that case. It loads on the first getLayoutId call
   * with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are matched with String.equals, so a tag must match in full, case included.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/item_sample_component_0", R.layout.item_sample_component);
      sKeys.put("layout/layout_banner_item_0", R.layout.layout_banner_item);
      sKeys.put("layout/layout_carousel_view_0", R.layout.layout_carousel_view);
      sKeys.put("layout/layout_carousel_view_v2_0", R.layout.layout_carousel_view_v2);
      sKeys.put("layout/layout_divider_view_0", R.layout.layout_divider_view);
      sKeys.put("layout/layout_free_carousel_view_0", R.layout.layout_free_carousel_view);
      sKeys.put("layout/layout_free_carousel_view_v2_0", R.layout.layout_free_carousel_view_v2);
      sKeys.put("layout/layout_free_carousel_without_spaces_view_0", R.layout.layout_free_carousel_without_spaces_view);
      sKeys.put("layout/layout_image_list_quilted_0", R.layout.layout_image_list_quilted);
      sKeys.put("layout/layout_image_list_standard_0", R.layout.layout_image_list_standard);
      sKeys.put("layout/layout_image_quilted_0", R.layout.layout_image_quilted);
      sKeys.put("layout/layout_image_standard_0", R.layout.layout_image_standard);
      sKeys.put("layout/layout_section_title_0", R.layout.layout_section_title);
      sKeys.put("layout/layout_text_view_component_0", R.layout.layout_text_view_component);
      sKeys.put("layout/layout_warning_component_0", R.layout.layout_warning_component);
    }
  }
}
