/*
 * Connects this module's layout resources to their generated data-binding classes. getDataBinder
 * turns a resource id into a local constant from 1 to 21 through INTERNAL_LAYOUT_ID_LOOKUP, checks
 * that the root view's tag reads "layout/<name>_0", and builds the matching binding class.
 * getLayoutId runs the other way, from a tag string back to a resource id, using
 * InnerLayoutIdLookup. convertBrIdToString maps binding property ids to names through
 * InnerBrLookup. The constants, both tables and the switch cases list the same 21 layouts, so
 * adding a layout means changing all four together.
 */
package com.renretix.productlist;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.productlist.databinding.ActivityProductListBindingImpl;
import com.renretix.productlist.databinding.FragmentProductListBindingImpl;
import com.renretix.productlist.databinding.ItemHeaderProductListBindingImpl;
import com.renretix.productlist.databinding.ItemListRowShimmerBindingImpl;
import com.renretix.productlist.databinding.ItemPairProductListRowShimmerBindingImpl;
import com.renretix.productlist.databinding.ItemPhotoListBindingImpl;
import com.renretix.productlist.databinding.ItemProductListBindingImpl;
import com.renretix.productlist.databinding.ItemProductWithoutPhotoBindingImpl;
import com.renretix.productlist.databinding.ItemSectionProductsBindingImpl;
import com.renretix.productlist.databinding.ItemSingleProductListItemShimmerBindingImpl;
import com.renretix.productlist.databinding.LayoutCardShopInformationBindingImpl;
import com.renretix.productlist.databinding.LayoutContentCollapsedBindingImpl;
import com.renretix.productlist.databinding.LayoutContentProductListBindingImpl;
import com.renretix.productlist.databinding.LayoutEmptyProductListMessageBindingImpl;
import com.renretix.productlist.databinding.LayoutPriceContainerBindingImpl;
import com.renretix.productlist.databinding.LayoutProductInformationBindingImpl;
import com.renretix.productlist.databinding.LayoutProductListShimmerBindingImpl;
import com.renretix.productlist.databinding.LayoutTagDiscountComponentBindingImpl;
import com.renretix.productlist.databinding.LayoutTagViewBindingImpl;
import com.renretix.productlist.databinding.LayoutTagsBindingImpl;
import com.renretix.productlist.databinding.LayoutTextTagsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registered as the module's DataBinderMapper subclass. It keeps no instance state, only static
 * lookup tables built when the class or its nested classes are first loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key;
   * getDataBinder treats 0 as "not a layout of this module". Numbering a layout 0 would make it
   * unreachable.
   */
  private static final int LAYOUT_ACTIVITYPRODUCTLIST = 1;

  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 2;

  private static final int LAYOUT_ITEMHEADERPRODUCTLIST = 3;

  private static final int LAYOUT_ITEMLISTROWSHIMMER = 4;

  private static final int LAYOUT_ITEMPAIRPRODUCTLISTROWSHIMMER = 5;

  private static final int LAYOUT_ITEMPHOTOLIST = 6;

  private static final int LAYOUT_ITEMPRODUCTLIST = 7;

  private static final int LAYOUT_ITEMPRODUCTWITHOUTPHOTO = 8;

  private static final int LAYOUT_ITEMSECTIONPRODUCTS = 9;

  private static final int LAYOUT_ITEMSINGLEPRODUCTLISTITEMSHIMMER = 10;

  private static final int LAYOUT_LAYOUTCARDSHOPINFORMATION = 11;

  private static final int LAYOUT_LAYOUTCONTENTCOLLAPSED = 12;

  private static final int LAYOUT_LAYOUTCONTENTPRODUCTLIST = 13;

  private static final int LAYOUT_LAYOUTEMPTYPRODUCTLISTMESSAGE = 14;

  private static final int LAYOUT_LAYOUTPRICECONTAINER = 15;

  private static final int LAYOUT_LAYOUTPRODUCTINFORMATION = 16;

  private static final int LAYOUT_LAYOUTPRODUCTLISTSHIMMER = 17;

  private static final int LAYOUT_LAYOUTTAGDISCOUNTCOMPONENT = 18;

  private static final int LAYOUT_LAYOUTTAGVIEW = 19;

  private static final int LAYOUT_LAYOUTTAGS = 20;

  private static final int LAYOUT_LAYOUTTEXTTAGS = 21;

  /**
   * Keyed by R.layout resource id, with a local constant as the value. The capacity of 21 matches
   * the number of puts below, so the array should not need to grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each resource id must appear only once here. A second put with the same key would overwrite
    // the first and silently send that layout to a different switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_product_list, LAYOUT_ITEMHEADERPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_row_shimmer, LAYOUT_ITEMLISTROWSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pair_product_list_row_shimmer, LAYOUT_ITEMPAIRPRODUCTLISTROWSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_list, LAYOUT_ITEMPHOTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_list, LAYOUT_ITEMPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_without_photo, LAYOUT_ITEMPRODUCTWITHOUTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_products, LAYOUT_ITEMSECTIONPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_product_list_item_shimmer, LAYOUT_ITEMSINGLEPRODUCTLISTITEMSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_shop_information, LAYOUT_LAYOUTCARDSHOPINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_content_collapsed, LAYOUT_LAYOUTCONTENTCOLLAPSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_content_product_list, LAYOUT_LAYOUTCONTENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_product_list_message, LAYOUT_LAYOUTEMPTYPRODUCTLISTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_price_container, LAYOUT_LAYOUTPRICECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_information, LAYOUT_LAYOUTPRODUCTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_list_shimmer, LAYOUT_LAYOUTPRODUCTLISTSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tag_discount_component, LAYOUT_LAYOUTTAGDISCOUNTCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tag_view, LAYOUT_LAYOUTTAGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tags, LAYOUT_LAYOUTTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_text_tags, LAYOUT_LAYOUTTEXTTAGS);
  }

  /**
   * Returns the mappers of other modules alongside the androidx base adapters mapper, nine in
   * total, which fits the initial list capacity. A new instance of each is created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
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
   * Example: layoutId = R.layout.item_photo_list gives local id 6. If the root tag is
   * "layout/item_photo_list_0", the result is an ItemPhotoListBindingImpl; any other tag throws. A
   * resource id that is not in the table gives 0 and falls through to return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not put in the static block comes back as 0, which skips the whole block below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. It must have been set to the layout's tag string, which
      // getLayoutId also accepts.
      final Object tag = view.getTag();
      // A missing tag on a layout that this module owns is treated as a hard error, not as "no
      // binding", so it throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with the one expected string, build the
      // binding on a match, and otherwise throw with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPRODUCTLIST: {
          // equals is called on the string literal, so a tag that is not a String fails the
          // comparison and reaches the throw below instead of causing a cast error.
          if("layout/activity_product_list_0".equals(tag)) {
            return new ActivityProductListBindingImpl(component, view);
          }
          // The message includes the actual tag, so a layout inflated under the wrong resource id
          // shows which tag arrived.
          throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTLIST: {
          if("layout/fragment_product_list_0".equals(tag)) {
            return new FragmentProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERPRODUCTLIST: {
          if("layout/item_header_product_list_0".equals(tag)) {
            return new ItemHeaderProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTROWSHIMMER: {
          if("layout/item_list_row_shimmer_0".equals(tag)) {
            return new ItemListRowShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_row_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAIRPRODUCTLISTROWSHIMMER: {
          if("layout/item_pair_product_list_row_shimmer_0".equals(tag)) {
            return new ItemPairProductListRowShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pair_product_list_row_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTOLIST: {
          if("layout/item_photo_list_0".equals(tag)) {
            return new ItemPhotoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTLIST: {
          if("layout/item_product_list_0".equals(tag)) {
            return new ItemProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_list is invalid. Received: " + tag);
        }
        // The variant without a photo has its own binding class and tag string, separate from
        // item_product_list at local id 7.
        case  LAYOUT_ITEMPRODUCTWITHOUTPHOTO: {
          if("layout/item_product_without_photo_0".equals(tag)) {
            return new ItemProductWithoutPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_without_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONPRODUCTS: {
          if("layout/item_section_products_0".equals(tag)) {
            return new ItemSectionProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLEPRODUCTLISTITEMSHIMMER: {
          if("layout/item_single_product_list_item_shimmer_0".equals(tag)) {
            return new ItemSingleProductListItemShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_product_list_item_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARDSHOPINFORMATION: {
          if("layout/layout_card_shop_information_0".equals(tag)) {
            return new LayoutCardShopInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_shop_information is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTENTCOLLAPSED: {
          if("layout/layout_content_collapsed_0".equals(tag)) {
            return new LayoutContentCollapsedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_content_collapsed is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTENTPRODUCTLIST: {
          if("layout/layout_content_product_list_0".equals(tag)) {
            return new LayoutContentProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_content_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYPRODUCTLISTMESSAGE: {
          if("layout/layout_empty_product_list_message_0".equals(tag)) {
            return new LayoutEmptyProductListMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_product_list_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRICECONTAINER: {
          if("layout/layout_price_container_0".equals(tag)) {
            return new LayoutPriceContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_price_container is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRODUCTINFORMATION: {
          if("layout/layout_product_information_0".equals(tag)) {
            return new LayoutProductInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_information is invalid. Received: " + tag);
        }
        // This shimmer layout is separate from the row shimmer layouts at local ids 4, 5 and 10.
        // Each has its own binding class.
        case  LAYOUT_LAYOUTPRODUCTLISTSHIMMER: {
          if("layout/layout_product_list_shimmer_0".equals(tag)) {
            return new LayoutProductListShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_list_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTAGDISCOUNTCOMPONENT: {
          if("layout/layout_tag_discount_component_0".equals(tag)) {
            return new LayoutTagDiscountComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tag_discount_component is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTAGVIEW: {
          if("layout/layout_tag_view_0".equals(tag)) {
            return new LayoutTagViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tag_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTAGS: {
          if("layout/layout_tags_0".equals(tag)) {
            return new LayoutTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tags is invalid. Received: " + tag);
        }
        // The last case, 21, matches the highest local id. A new layout would take 22 and need a
        // case of its own here.
        case  LAYOUT_LAYOUTTEXTTAGS: {
          if("layout/layout_text_tags_0".equals(tag)) {
            return new LayoutTextTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_text_tags is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids that this module does not map. Tag mismatches and missing tags
    // throw before this line.
    return null;
  }

  /**
   * Example: "layout/layout_tags_0" returns R.layout.layout_tags. A tag that is not in the map, or
   * a null tag, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns early with 0, so the lookup below always runs with a non-null key.
    if (tag == null) {
      return 0;
    }
    // The result is an Integer and may be null, so it is checked before unboxing. Unboxing null
    // directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Example: localId 11 returns "viewModel". Any id outside 0 to 12 returns null, because
   * SparseArray.get has no default value here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Multi-root version. After the same lookup and tag check it reaches a switch with no cases, so
   * for this module's layouts it either throws on a missing tag or returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards views[0] below. A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view version, only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Kept in a nested class so the name table is filled only the first time convertBrIdToString
   * touches sKeys, under normal Java class initialization.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 13 matches the ids 0 to 12 put below. The ids must stay dense and unique for
     * convertBrIdToString to return the right name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0 is the catch-all entry "_all". The other names follow in alphabetical order from 1.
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

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag strings that getDataBinder
   * compares against. If a string here differs from the literal in its switch case, getLayoutId
   * and getDataBinder disagree for that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Loaded lazily like InnerBrLookup, on the first getLayoutId call with a non-null tag.
     * Capacity 21 matches the number of layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each tag ends in "_0", the same suffix that the switch cases in getDataBinder expect for
      // every layout.
      sKeys.put("layout/activity_product_list_0", R.layout.activity_product_list);
      sKeys.put("layout/fragment_product_list_0", R.layout.fragment_product_list);
      sKeys.put("layout/item_header_product_list_0", R.layout.item_header_product_list);
      sKeys.put("layout/item_list_row_shimmer_0", R.layout.item_list_row_shimmer);
      sKeys.put("layout/item_pair_product_list_row_shimmer_0", R.layout.item_pair_product_list_row_shimmer);
      sKeys.put("layout/item_photo_list_0", R.layout.item_photo_list);
      sKeys.put("layout/item_product_list_0", R.layout.item_product_list);
      sKeys.put("layout/item_product_without_photo_0", R.layout.item_product_without_photo);
      sKeys.put("layout/item_section_products_0", R.layout.item_section_products);
      sKeys.put("layout/item_single_product_list_item_shimmer_0", R.layout.item_single_product_list_item_shimmer);
      sKeys.put("layout/layout_card_shop_information_0", R.layout.layout_card_shop_information);
      sKeys.put("layout/layout_content_collapsed_0", R.layout.layout_content_collapsed);
      sKeys.put("layout/layout_content_product_list_0", R.layout.layout_content_product_list);
      sKeys.put("layout/layout_empty_product_list_message_0", R.layout.layout_empty_product_list_message);
      sKeys.put("layout/layout_price_container_0", R.layout.layout_price_container);
      sKeys.put("layout/layout_product_information_0", R.layout.layout_product_information);
      sKeys.put("layout/layout_product_list_shimmer_0", R.layout.layout_product_list_shimmer);
      sKeys.put("layout/layout_tag_discount_component_0", R.layout.layout_tag_discount_component);
      sKeys.put("layout/layout_tag_view_0", R.layout.layout_tag_view);
      sKeys.put("layout/layout_tags_0", R.layout.layout_tags);
      sKeys.put("layout/layout_text_tags_0", R.layout.layout_text_tags);
    }
  }
}
