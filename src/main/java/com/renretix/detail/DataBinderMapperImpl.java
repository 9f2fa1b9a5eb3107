/*
 * Three tables drive every lookup. INTERNAL_LAYOUT_ID_LOOKUP turns any of 46 layout resource ids
 * into a local id from 1 to 46. A switch in getDataBinder turns that local id into one binding
 * constructor, guarded by an exact tag string. Two nested tables answer the tag-to-layout and
 * BR-id-to-name questions and are built only when first used. A new layout needs a constant, a put
 * in the static block, a case with its tag and a layoutIdMap entry; without the case,
 * getDataBinder returns null for it after the tag check.
 */
package com.renretix.detail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.detail.databinding.CampaignTagLayoutBindingImpl;
import com.renretix.detail.databinding.ItemPairProductShimmerBindingImpl;
import com.renretix.detail.databinding.ItemSearchSuggestionsShimmerBindingImpl;
import com.renretix.detail.databinding.ItemSecondLayerSimpleSectionBindingImpl;
import com.renretix.detail.databinding.ItemSortOptionBindingImpl;
import com.renretix.detail.databinding.LayoutMultibuyProgressBindingImpl;
import com.renretix.detail.databinding.LayoutNoProductSearchResultBindingImpl;
import com.renretix.detail.databinding.LayoutNumberPickerComponentBindingImpl;
import com.renretix.detail.databinding.LayoutPickupCustomViewBindingImpl;
import com.renretix.detail.databinding.LayoutSearchSuggestionShimmerBindingImpl;
import com.renretix.detail.databinding.LayoutSecondLayerViewBindingImpl;
import com.renretix.detail.databinding.LayoutShopDemandBindingImpl;
import com.renretix.detail.databinding.LayoutStampsBindingImpl;
import com.renretix.detail.databinding.SecondLayerShimmerBindingImpl;
import com.renretix.detail.databinding.SecondLayerShimmerRowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their binding classes, checking each inflated root's
 * tag before building a binding. Layouts of other modules come back as null or 0 so that the
 * mappers listed by collectDependencies can be asked instead. dni_validation_component is
 * answered by groceries_shops_cart's mapper, whose component the cart list builds (the layout
 * name is one resource in the app).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 46 with no gaps. 0 stays free because SparseIntArray.get returns 0 for
   * a missing key, and getDataBinder reads 0 as a layout outside this table.
   */
  private static final int LAYOUT_CAMPAIGNTAGLAYOUT = 1;

  /**
   * Example: R.layout.item_pair_product_shimmer is put under 2, so getDataBinder with that
   * resource id lands on this constant's case and needs the tag
   * layout/item_pair_product_shimmer_0.
   */
  private static final int LAYOUT_ITEMPAIRPRODUCTSHIMMER = 2;

  /**
   * Local id 3 (item_search_suggestions_shimmer) and local id 10
   * (layout_search_suggestion_shimmer) have tags that differ by one letter; the exact comparison
   * keeps them apart.
   */
  private static final int LAYOUT_ITEMSEARCHSUGGESTIONSSHIMMER = 3;

  private static final int LAYOUT_ITEMSECONDLAYERSIMPLESECTION = 4;

  private static final int LAYOUT_ITEMSORTOPTION = 5;

  private static final int LAYOUT_LAYOUTMULTIBUYPROGRESS = 6;

  private static final int LAYOUT_LAYOUTNOPRODUCTSEARCHRESULT = 7;

  private static final int LAYOUT_LAYOUTNUMBERPICKERCOMPONENT = 8;

  private static final int LAYOUT_LAYOUTPICKUPCUSTOMVIEW = 9;

  private static final int LAYOUT_LAYOUTSEARCHSUGGESTIONSHIMMER = 10;

  private static final int LAYOUT_LAYOUTSECONDLAYERVIEW = 11;

  private static final int LAYOUT_LAYOUTSHOPDEMAND = 12;

  private static final int LAYOUT_LAYOUTSTAMPS = 13;

  /**
   * Local ids 14 and 15 belong to second_layer_shimmer and second_layer_shimmer_row; their tags
   * share a prefix, but equals never takes one for the other.
   */
  private static final int LAYOUT_SECONDLAYERSHIMMER = 14;

  private static final int LAYOUT_SECONDLAYERSHIMMERROW = 15;

  /**
   * Local ids 16 to 20 appear in the switch between the cases for 6 and 7; case labels match by
   * value, so their placement changes nothing.
   */
  private static final int LAYOUT_ACTIVITYSHOPDETAILEXTENDED = 16;

  private static final int LAYOUT_SCROLLABLECONTENT = 17;

  private static final int LAYOUT_LAYOUTSUGGESTIONSPRODUCTS = 18;

  private static final int LAYOUT_ITEMSMALLPRODUCTSHELVES = 19;

  private static final int LAYOUT_LAYOUTCLICKABLEVIEW = 20;

  private static final int LAYOUT_BESTSELLERCAROUSELITEM = 21;

  private static final int LAYOUT_CONTENTSCROLLING = 22;

  private static final int LAYOUT_FOODPICKUPCOACHMARK = 23;

  private static final int LAYOUT_ITEMBRANDEDBANNER = 24;

  private static final int LAYOUT_ITEMDEFAULTPRODUCTSHELVES = 25;

  private static final int LAYOUT_ITEMLOCALSUGGESTION = 26;

  private static final int LAYOUT_ITEMMENUPICTURESRIGHT = 27;

  private static final int LAYOUT_ITEMSECONDLAYERPARENTCATEGORY = 28;

  private static final int LAYOUT_LAYOUTBANNERCAROUSEL = 29;

  private static final int LAYOUT_LAYOUTADDPRODUCTCOMPONENT = 30;

  private static final int LAYOUT_MISSINGPRODUCTBOTTOMSHEET = 31;

  private static final int LAYOUT_MISSINGPRODUCTCELL = 32;

  private static final int LAYOUT_MISSINGPRODUCTOPTION = 33;

  private static final int LAYOUT_NUTRITIONICONLAYOUT = 34;

  private static final int LAYOUT_NUTRITIONSFACTSPRODUCTDETAIL = 35;

  private static final int LAYOUT_DIALOGSORTOPTION = 36;

  private static final int LAYOUT_PXLAYOUTSHOPHEADER = 37;

  /**
   * Local id 38 is the px_ variant of the collapsable container, and id 42 is the plain one; each
   * has its own tag and binding class.
   */
  private static final int LAYOUT_PXLAYOUTCOLLAPSABLECONTAINER = 38;

  private static final int LAYOUT_PXLAYOUTSHOPLOCALSEARCHHEADER = 39;

  private static final int LAYOUT_LAYOUTGENERICTAG = 40;

  private static final int LAYOUT_LAYOUTSHOPTABEDHEADER = 41;

  private static final int LAYOUT_LAYOUTCOLLAPSABLECONTAINER = 42;

  private static final int LAYOUT_LAYOUTTOOLBAR = 43;

  private static final int LAYOUT_LAYOUTSEARCHHEADER = 44;

  private static final int LAYOUT_LAYOUTSEARCHINPUT = 45;

  /**
   * The highest local id, 46, equals the number of layouts, which is also the starting capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP and layoutIdMap.
   */
  private static final int LAYOUT_ITEMTABHEADER = 46;

  /**
   * Keyed by layout resource id; the capacity is only a starting size, so a 47th put would still
   * work as the array grows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Each put pairs a resource id from this module's R.layout with its local id. If two layouts
    // shared a local id, both would reach the same case, and one of them would always fail its tag
    // check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.campaign_tag_layout, LAYOUT_CAMPAIGNTAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.item_pair_product_shimmer, LAYOUT_ITEMPAIRPRODUCTSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.item_search_suggestions_shimmer, LAYOUT_ITEMSEARCHSUGGESTIONSSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.item_second_layer_simple_section, LAYOUT_ITEMSECONDLAYERSIMPLESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.item_sort_option, LAYOUT_ITEMSORTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.layout_multibuy_progress, LAYOUT_LAYOUTMULTIBUYPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.layout_no_product_search_result, LAYOUT_LAYOUTNOPRODUCTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.layout_number_picker_component, LAYOUT_LAYOUTNUMBERPICKERCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.layout_pickup_custom_view, LAYOUT_LAYOUTPICKUPCUSTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.layout_search_suggestion_shimmer, LAYOUT_LAYOUTSEARCHSUGGESTIONSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.layout_second_layer_view, LAYOUT_LAYOUTSECONDLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.layout_shop_demand, LAYOUT_LAYOUTSHOPDEMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.layout_stamps, LAYOUT_LAYOUTSTAMPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.second_layer_shimmer, LAYOUT_SECONDLAYERSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.second_layer_shimmer_row, LAYOUT_SECONDLAYERSHIMMERROW);
    // A put that repeated a resource id already present would replace its local id, since
    // SparseIntArray keeps one value per key; the 46 layout names here are distinct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.activity_shop_detail_extended, LAYOUT_ACTIVITYSHOPDETAILEXTENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.scrollable_content, LAYOUT_SCROLLABLECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.layout_suggestions_products, LAYOUT_LAYOUTSUGGESTIONSPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.item_small_product_shelves, LAYOUT_ITEMSMALLPRODUCTSHELVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.layout_clickable_view, LAYOUT_LAYOUTCLICKABLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.best_seller_carousel_item, LAYOUT_BESTSELLERCAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.content_scrolling, LAYOUT_CONTENTSCROLLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.food_pickup_coachmark, LAYOUT_FOODPICKUPCOACHMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.item_branded_banner, LAYOUT_ITEMBRANDEDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.item_default_product_shelves, LAYOUT_ITEMDEFAULTPRODUCTSHELVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.item_local_suggestion, LAYOUT_ITEMLOCALSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.item_menu_pictures_right, LAYOUT_ITEMMENUPICTURESRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.item_second_layer_parent_category, LAYOUT_ITEMSECONDLAYERPARENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.layout_banner_carousel, LAYOUT_LAYOUTBANNERCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.layout_add_product_component, LAYOUT_LAYOUTADDPRODUCTCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.missing_product_bottom_sheet, LAYOUT_MISSINGPRODUCTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.missing_product_cell, LAYOUT_MISSINGPRODUCTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.missing_product_option, LAYOUT_MISSINGPRODUCTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.nutrition_icon_layout, LAYOUT_NUTRITIONICONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.nutritions_facts_product_detail, LAYOUT_NUTRITIONSFACTSPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.dialog_sort_option, LAYOUT_DIALOGSORTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.px_layout_shop_header, LAYOUT_PXLAYOUTSHOPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.px_layout_collapsable_container, LAYOUT_PXLAYOUTCOLLAPSABLECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.px_layout_shop_localsearch_header, LAYOUT_PXLAYOUTSHOPLOCALSEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.layout_generic_tag, LAYOUT_LAYOUTGENERICTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.layout_shop_tabed_header, LAYOUT_LAYOUTSHOPTABEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.layout_collapsable_container, LAYOUT_LAYOUTCOLLAPSABLECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.layout_search_header, LAYOUT_LAYOUTSEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.layout_search_input, LAYOUT_LAYOUTSEARCHINPUT);
    // Last of the 46 puts, which matches the capacity given above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.item_tab_header, LAYOUT_ITEMTABHEADER);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list with new mapper instances, in the order of the adds; its size of
    // 8 matches the starting capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renretix.commons.DataBinderMapperImpl());
    result.add(new com.renretix.fwf.DataBinderMapperImpl());
    result.add(new com.renretix.logger.DataBinderMapperImpl());
    result.add(new com.renretix.models.DataBinderMapperImpl());
    result.add(new com.renretix.performance.DataBinderMapperImpl());
    result.add(new com.renretix.routing.DataBinderMapperImpl());
    result.add(new com.renretix.servicecore.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Worked example: for R.layout.layout_toolbar the lookup yields 43, the tag must be
    // layout/layout_toolbar_0, and a LayoutToolbarBindingImpl is returned. For a resource id of
    // another module it yields 0, and the method returns null without reading view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // view is read only for this module's layouts, so a null view with a foreign id still yields
      // null, while a known id with a null view throws NullPointerException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag on one of these layouts ends the lookup with an exception instead of
        // letting another mapper try.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with equals, so the match is exact and case-sensitive, and a tag that
      // is not a String never matches.
      switch(localizedLayoutId) {
        // Local id 1: a campaign_tag_layout root must carry layout/campaign_tag_layout_0, and any
        // other non-null tag reaches the throw.
        case  LAYOUT_CAMPAIGNTAGLAYOUT: {
          if ("layout/campaign_tag_layout_0".equals(tag)) {
            return new CampaignTagLayoutBindingImpl(bindingComponent, view);
          }
          // A root inflated from another layout but passed with this id fails here, and the
          // message includes the tag actually found.
          throw new IllegalArgumentException("The tag for campaign_tag_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAIRPRODUCTSHIMMER: {
          if ("layout/item_pair_product_shimmer_0".equals(tag)) {
            return new ItemPairProductShimmerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pair_product_shimmer is invalid. Received: " + tag);
        }
        // Local id 3 requires layout/item_search_suggestions_shimmer_0; the singular
        // layout_search_suggestion_shimmer tag belongs to case 10 and throws here.
        case  LAYOUT_ITEMSEARCHSUGGESTIONSSHIMMER: {
          if ("layout/item_search_suggestions_shimmer_0".equals(tag)) {
            return new ItemSearchSuggestionsShimmerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_suggestions_shimmer is invalid. Received: " + tag);
        }
        // Local id 4; item_second_layer_parent_category is local id 28 with its own tag, so
        // neither layout can stand in for the other.
        case  LAYOUT_ITEMSECONDLAYERSIMPLESECTION: {
          if ("layout/item_second_layer_simple_section_0".equals(tag)) {
            return new ItemSecondLayerSimpleSectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_second_layer_simple_section is invalid. Received: " + tag);
        }
        // Local id 5 is the sort option row; dialog_sort_option is local id 36 with a different
        // tag, so passing the dialog's root under this id throws.
        case  LAYOUT_ITEMSORTOPTION: {
          if ("layout/item_sort_option_0".equals(tag)) {
            return new ItemSortOptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_sort_option is invalid. Received: " + tag);
        }
        // Local id 6 closes the first run of cases in numeric order; ids 16 to 20 come next in the
        // source.
        case  LAYOUT_LAYOUTMULTIBUYPROGRESS: {
          if ("layout/layout_multibuy_progress_0".equals(tag)) {
            return new LayoutMultibuyProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_multibuy_progress is invalid. Received: " + tag);
        }
        // Local id 16 sits after case 6 in the source; a switch matches labels by value, so moving
        // it would not change any result.
        case  LAYOUT_ACTIVITYSHOPDETAILEXTENDED: {
          if ("layout/activity_shop_detail_extended_0".equals(tag)) {
            return new com.renretix.detail.databinding.ActivityShopDetailExtendedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_detail_extended is invalid. Received: " + tag);
        }
        // Local id 17; scrollable_content and content_scrolling (id 22) are separate layouts with
        // separate tags and bindings.
        case  LAYOUT_SCROLLABLECONTENT: {
          if ("layout/scrollable_content_0".equals(tag)) {
            return new com.renretix.detail.databinding.ScrollableContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scrollable_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUGGESTIONSPRODUCTS: {
          if ("layout/layout_suggestions_products_0".equals(tag)) {
            return new com.renretix.detail.databinding.LayoutSuggestionsProductsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_suggestions_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMALLPRODUCTSHELVES: {
          if ("layout/item_small_product_shelves_0".equals(tag)) {
            return new com.renretix.detail.databinding.ItemSmallProductShelvesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_small_product_shelves is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCLICKABLEVIEW: {
          if ("layout/layout_clickable_view_0".equals(tag)) {
            return new com.renretix.detail.databinding.LayoutClickableViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_clickable_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOPRODUCTSEARCHRESULT: {
          if ("layout/layout_no_product_search_result_0".equals(tag)) {
            return new LayoutNoProductSearchResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_product_search_result is invalid. Received: " + tag);
        }
        // Local id 8; the binding object is built only after the tag passes, so a rejected root
        // gets none.
        case  LAYOUT_LAYOUTNUMBERPICKERCOMPONENT: {
          if ("layout/layout_number_picker_component_0".equals(tag)) {
            return new LayoutNumberPickerComponentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_number_picker_component is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPICKUPCUSTOMVIEW: {
          if ("layout/layout_pickup_custom_view_0".equals(tag)) {
            return new LayoutPickupCustomViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_pickup_custom_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHSUGGESTIONSHIMMER: {
          if ("layout/layout_search_suggestion_shimmer_0".equals(tag)) {
            return new LayoutSearchSuggestionShimmerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_suggestion_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSECONDLAYERVIEW: {
          if ("layout/layout_second_layer_view_0".equals(tag)) {
            return new LayoutSecondLayerViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_second_layer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHOPDEMAND: {
          if ("layout/layout_shop_demand_0".equals(tag)) {
            return new LayoutShopDemandBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_shop_demand is invalid. Received: " + tag);
        }
        // Local id 13; a stamps root tagged for any other layout throws, with the received tag in
        // the message to show which layout the root came from.
        case  LAYOUT_LAYOUTSTAMPS: {
          if ("layout/layout_stamps_0".equals(tag)) {
            return new LayoutStampsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_stamps is invalid. Received: " + tag);
        }
        // Local id 14: the row tag layout/second_layer_shimmer_row_0 is not equal to this one, so
        // a row root passed under this id throws instead of binding as the parent shimmer.
        case  LAYOUT_SECONDLAYERSHIMMER: {
          if ("layout/second_layer_shimmer_0".equals(tag)) {
            return new SecondLayerShimmerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for second_layer_shimmer is invalid. Received: " + tag);
        }
        // Local id 15 accepts only the row's own tag; the parent shimmer's tag throws here.
        case  LAYOUT_SECONDLAYERSHIMMERROW: {
          if ("layout/second_layer_shimmer_row_0".equals(tag)) {
            return new SecondLayerShimmerRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for second_layer_shimmer_row is invalid. Received: " + tag);
        }
        // Local id 21 starts the run from 21 to 46, whose cases follow the numeric order of their
        // constants.
        case  LAYOUT_BESTSELLERCAROUSELITEM: {
          if ("layout/best_seller_carousel_item_0".equals(tag)) {
            return new com.renretix.detail.databinding.BestSellerCarouselItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for best_seller_carousel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSCROLLING: {
          if ("layout/content_scrolling_0".equals(tag)) {
            return new com.renretix.detail.databinding.ContentScrollingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_scrolling is invalid. Received: " + tag);
        }
        case  LAYOUT_FOODPICKUPCOACHMARK: {
          if ("layout/food_pickup_coachmark_0".equals(tag)) {
            return new com.renretix.detail.databinding.FoodPickupCoachmarkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for food_pickup_coachmark is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANDEDBANNER: {
          if ("layout/item_branded_banner_0".equals(tag)) {
            return new com.renretix.detail.databinding.ItemBrandedBannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_branded_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEFAULTPRODUCTSHELVES: {
          if ("layout/item_default_product_shelves_0".equals(tag)) {
            return new com.renretix.detail.databinding.ItemDefaultProductShelvesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_default_product_shelves is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCALSUGGESTION: {
          if ("layout/item_local_suggestion_0".equals(tag)) {
            return new com.renretix.detail.databinding.ItemLocalSuggestionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_local_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUPICTURESRIGHT: {
          if ("layout/item_menu_pictures_right_0".equals(tag)) {
            return new com.renretix.detail.databinding.ItemMenuPicturesRightBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_pictures_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECONDLAYERPARENTCATEGORY: {
          if ("layout/item_second_layer_parent_category_0".equals(tag)) {
            return new com.renretix.detail.databinding.ItemSecondLayerParentCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_second_layer_parent_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBANNERCAROUSEL: {
          if ("layout/layout_banner_carousel_0".equals(tag)) {
            return new com.renretix.detail.databinding.LayoutBannerCarouselBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_banner_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDPRODUCTCOMPONENT: {
          if ("layout/layout_add_product_component_0".equals(tag)) {
            return new com.renretix.detail.databinding.LayoutAddProductComponentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_product_component is invalid. Received: " + tag);
        }
        // Local ids 31 to 33 cover the three missing_product layouts; each tag ends in its own
        // part, bottom_sheet, cell or option, before _0.
        case  LAYOUT_MISSINGPRODUCTBOTTOMSHEET: {
          if ("layout/missing_product_bottom_sheet_0".equals(tag)) {
            return new com.renretix.detail.databinding.MissingProductBottomSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for missing_product_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_MISSINGPRODUCTCELL: {
          if ("layout/missing_product_cell_0".equals(tag)) {
            return new com.renretix.detail.databinding.MissingProductCellBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for missing_product_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_MISSINGPRODUCTOPTION: {
          if ("layout/missing_product_option_0".equals(tag)) {
            return new com.renretix.detail.databinding.MissingProductOptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for missing_product_option is invalid. Received: " + tag);
        }
        case  LAYOUT_NUTRITIONICONLAYOUT: {
          if ("layout/nutrition_icon_layout_0".equals(tag)) {
            return new com.renretix.detail.databinding.NutritionIconLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for nutrition_icon_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NUTRITIONSFACTSPRODUCTDETAIL: {
          if ("layout/nutritions_facts_product_detail_0".equals(tag)) {
            return new com.renretix.detail.databinding.NutritionsFactsProductDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for nutritions_facts_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSORTOPTION: {
          if ("layout/dialog_sort_option_0".equals(tag)) {
            return new com.renretix.detail.databinding.DialogSortOptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sort_option is invalid. Received: " + tag);
        }
        // Local ids 37 and 39 are two distinct px_ headers, shop and localsearch; each tag names
        // its own layout.
        case  LAYOUT_PXLAYOUTSHOPHEADER: {
          if ("layout/px_layout_shop_header_0".equals(tag)) {
            return new com.renretix.detail.databinding.PxLayoutShopHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for px_layout_shop_header is invalid. Received: " + tag);
        }
        // Local id 38, the px_ container; a root tagged layout/layout_collapsable_container_0
        // belongs to id 42 and throws here.
        case  LAYOUT_PXLAYOUTCOLLAPSABLECONTAINER: {
          if ("layout/px_layout_collapsable_container_0".equals(tag)) {
            return new com.renretix.detail.databinding.PxLayoutCollapsableContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for px_layout_collapsable_container is invalid. Received: " + tag);
        }
        case  LAYOUT_PXLAYOUTSHOPLOCALSEARCHHEADER: {
          if ("layout/px_layout_shop_localsearch_header_0".equals(tag)) {
            return new com.renretix.detail.databinding.PxLayoutShopLocalsearchHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for px_layout_shop_localsearch_header is invalid. Received: " + tag);
        }
        // Local id 40, layout_generic_tag; campaign_tag_layout is local id 1, so a campaign tag
        // root passed under this id throws.
        case  LAYOUT_LAYOUTGENERICTAG: {
          if ("layout/layout_generic_tag_0".equals(tag)) {
            return new com.renretix.detail.databinding.LayoutGenericTagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_generic_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHOPTABEDHEADER: {
          if ("layout/layout_shop_tabed_header_0".equals(tag)) {
            return new com.renretix.detail.databinding.LayoutShopTabedHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_shop_tabed_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOLLAPSABLECONTAINER: {
          if ("layout/layout_collapsable_container_0".equals(tag)) {
            return new com.renretix.detail.databinding.LayoutCollapsableContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_collapsable_container is invalid. Received: " + tag);
        }
        // Local id 43, the example traced above: R.layout.layout_toolbar maps to 43, which leads
        // to LayoutToolbarBindingImpl.
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new com.renretix.detail.databinding.LayoutToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        // Local ids 44 and 45 are the search header and the search input;
        // px_layout_shop_localsearch_header is a separate layout at id 39.
        case  LAYOUT_LAYOUTSEARCHHEADER: {
          if ("layout/layout_search_header_0".equals(tag)) {
            return new com.renretix.detail.databinding.LayoutSearchHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHINPUT: {
          if ("layout/layout_search_input_0".equals(tag)) {
            return new com.renretix.detail.databinding.LayoutSearchInputBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_input is invalid. Received: " + tag);
        }
        // Last case, local id 46; a further layout would need local id 47, a case here and entries
        // in both lookup tables.
        case  LAYOUT_ITEMTABHEADER: {
          if ("layout/item_tab_header_0".equals(tag)) {
            return new com.renretix.detail.databinding.ItemTabHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any resource id outside INTERNAL_LAYOUT_ID_LOOKUP; every local id from 1 to 46
    // has a case that either returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array returns null before the lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For this module's layouts only the tag of views[0] is checked; no case builds a binding from
    // an array of roots, so null follows whether the id is known or not.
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
  public final int getLayoutId(String tag) {
    // Null and unknown tags both map to 0; neither throws.
    if (tag == null) {
      return 0;
    }
    // Example: layout/item_tab_header_0 returns R.layout.item_tab_header, while
    // layout/item_tab_header_1 is absent and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Returns the field name for a BR id, or null for an id that is not in brNames.
    return InnerBrLookup.brNames.get(localId);
  }

  /**
   * brNames is built when this nested class is first touched, which in this class happens only
   * through convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * 38 names are put below, which matches the starting capacity.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(38);

    static {
      // Keys are ids from this module's BR class; if two names shared one id, only the later put
      // would remain, since SparseArray keeps one value per key.
      brNames.put(BR._all, "_all");
      brNames.put(BR.model, "model");
      brNames.put(BR.networkImage, "networkImage");
      brNames.put(BR.onClick, "onClick");
      brNames.put(BR.onItemClick, "onItemClick");
      brNames.put(BR.option, "option");
      // Names are stored with their exact case, so OnAccept and onClick are separate entries with
      // separate ids.
      brNames.put(BR.OnAccept, "OnAccept");
      brNames.put(BR.OnCancel, "OnCancel");
      brNames.put(BR.OnExpand, "OnExpand");
      brNames.put(BR.OnSearchClick, "OnSearchClick");
      brNames.put(BR.adapter, "adapter");
      brNames.put(BR.closed, "closed");
      brNames.put(BR.columnCount, "columnCount");
      brNames.put(BR.counter, "counter");
      brNames.put(BR.empty, "empty");
      brNames.put(BR.emptyMessage, "emptyMessage");
      brNames.put(BR.enable, "enable");
      brNames.put(BR.expand, "expand");
      brNames.put(BR.headerInfo, "headerInfo");
      brNames.put(BR.image, "image");
      brNames.put(BR.item, "item");
      brNames.put(BR.loading, "loading");
      brNames.put(BR.localSuggestions, "localSuggestions");
      brNames.put(BR.noResultSuggestionsAdapter, "noResultSuggestionsAdapter");
      brNames.put(BR.noResultToastText, "noResultToastText");
      brNames.put(BR.onOneClickToAdd, "onOneClickToAdd");
      brNames.put(BR.onResetSearch, "onResetSearch");
      brNames.put(BR.onSeeMyOrderOnClick, "onSeeMyOrderOnClick");
      brNames.put(BR.quantityProducts, "quantityProducts");
      brNames.put(BR.showOnClickToAdd, "showOnClickToAdd");
      brNames.put(BR.showQuantityProducts, "showQuantityProducts");
      brNames.put(BR.showSuggestion, "showSuggestion");
      brNames.put(BR.showTitle, "showTitle");
      brNames.put(BR.suggestionProductAdapter, "suggestionProductAdapter");
      brNames.put(BR.suggestions, "suggestions");
      brNames.put(BR.text, "text");
      brNames.put(BR.title, "title");
      brNames.put(BR.unitPriceText, "unitPriceText");
    }
  }

  /**
   * Built on the first call to getLayoutId; each tag here must equal the string getDataBinder
   * compares for the same layout, or the two directions would disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 46 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(46);

    static {
      // Keys have the form layout/name_0 and values are resource ids; a repeated key would keep
      // only the last id put.
      layoutIdMap.put("layout/campaign_tag_layout_0", com.renretix.detail.R.layout.campaign_tag_layout);
      layoutIdMap.put("layout/item_pair_product_shimmer_0", com.renretix.detail.R.layout.item_pair_product_shimmer);
      layoutIdMap.put("layout/item_search_suggestions_shimmer_0", com.renretix.detail.R.layout.item_search_suggestions_shimmer);
      layoutIdMap.put("layout/item_second_layer_simple_section_0", com.renretix.detail.R.layout.item_second_layer_simple_section);
      layoutIdMap.put("layout/item_sort_option_0", com.renretix.detail.R.layout.item_sort_option);
      layoutIdMap.put("layout/layout_multibuy_progress_0", com.renretix.detail.R.layout.layout_multibuy_progress);
      layoutIdMap.put("layout/layout_no_product_search_result_0", com.renretix.detail.R.layout.layout_no_product_search_result);
      layoutIdMap.put("layout/layout_number_picker_component_0", com.renretix.detail.R.layout.layout_number_picker_component);
      layoutIdMap.put("layout/layout_pickup_custom_view_0", com.renretix.detail.R.layout.layout_pickup_custom_view);
      layoutIdMap.put("layout/layout_search_suggestion_shimmer_0", com.renretix.detail.R.layout.layout_search_suggestion_shimmer);
      layoutIdMap.put("layout/layout_second_layer_view_0", com.renretix.detail.R.layout.layout_second_layer_view);
      layoutIdMap.put("layout/layout_shop_demand_0", com.renretix.detail.R.layout.layout_shop_demand);
      layoutIdMap.put("layout/layout_stamps_0", com.renretix.detail.R.layout.layout_stamps);
      layoutIdMap.put("layout/second_layer_shimmer_0", com.renretix.detail.R.layout.second_layer_shimmer);
      layoutIdMap.put("layout/second_layer_shimmer_row_0", com.renretix.detail.R.layout.second_layer_shimmer_row);
      layoutIdMap.put("layout/activity_shop_detail_extended_0", com.renretix.detail.R.layout.activity_shop_detail_extended);
      layoutIdMap.put("layout/scrollable_content_0", com.renretix.detail.R.layout.scrollable_content);
      layoutIdMap.put("layout/layout_suggestions_products_0", com.renretix.detail.R.layout.layout_suggestions_products);
      layoutIdMap.put("layout/item_small_product_shelves_0", com.renretix.detail.R.layout.item_small_product_shelves);
      layoutIdMap.put("layout/layout_clickable_view_0", com.renretix.detail.R.layout.layout_clickable_view);
      layoutIdMap.put("layout/best_seller_carousel_item_0", com.renretix.detail.R.layout.best_seller_carousel_item);
      layoutIdMap.put("layout/content_scrolling_0", com.renretix.detail.R.layout.content_scrolling);
      layoutIdMap.put("layout/food_pickup_coachmark_0", com.renretix.detail.R.layout.food_pickup_coachmark);
      layoutIdMap.put("layout/item_branded_banner_0", com.renretix.detail.R.layout.item_branded_banner);
      layoutIdMap.put("layout/item_default_product_shelves_0", com.renretix.detail.R.layout.item_default_product_shelves);
      layoutIdMap.put("layout/item_local_suggestion_0", com.renretix.detail.R.layout.item_local_suggestion);
      layoutIdMap.put("layout/item_menu_pictures_right_0", com.renretix.detail.R.layout.item_menu_pictures_right);
      layoutIdMap.put("layout/item_second_layer_parent_category_0", com.renretix.detail.R.layout.item_second_layer_parent_category);
      layoutIdMap.put("layout/layout_banner_carousel_0", com.renretix.detail.R.layout.layout_banner_carousel);
      layoutIdMap.put("layout/layout_add_product_component_0", com.renretix.detail.R.layout.layout_add_product_component);
      layoutIdMap.put("layout/missing_product_bottom_sheet_0", com.renretix.detail.R.layout.missing_product_bottom_sheet);
      layoutIdMap.put("layout/missing_product_cell_0", com.renretix.detail.R.layout.missing_product_cell);
      layoutIdMap.put("layout/missing_product_option_0", com.renretix.detail.R.layout.missing_product_option);
      layoutIdMap.put("layout/nutrition_icon_layout_0", com.renretix.detail.R.layout.nutrition_icon_layout);
      layoutIdMap.put("layout/nutritions_facts_product_detail_0", com.renretix.detail.R.layout.nutritions_facts_product_detail);
      layoutIdMap.put("layout/dialog_sort_option_0", com.renretix.detail.R.layout.dialog_sort_option);
      layoutIdMap.put("layout/px_layout_shop_header_0", com.renretix.detail.R.layout.px_layout_shop_header);
      layoutIdMap.put("layout/px_layout_collapsable_container_0", com.renretix.detail.R.layout.px_layout_collapsable_container);
      layoutIdMap.put("layout/px_layout_shop_localsearch_header_0", com.renretix.detail.R.layout.px_layout_shop_localsearch_header);
      layoutIdMap.put("layout/layout_generic_tag_0", com.renretix.detail.R.layout.layout_generic_tag);
      layoutIdMap.put("layout/layout_shop_tabed_header_0", com.renretix.detail.R.layout.layout_shop_tabed_header);
      layoutIdMap.put("layout/layout_collapsable_container_0", com.renretix.detail.R.layout.layout_collapsable_container);
      layoutIdMap.put("layout/layout_toolbar_0", com.renretix.detail.R.layout.layout_toolbar);
      layoutIdMap.put("layout/layout_search_header_0", com.renretix.detail.R.layout.layout_search_header);
      layoutIdMap.put("layout/layout_search_input_0", com.renretix.detail.R.layout.layout_search_input);
      // Last of 46 entries; a tag added here without a put in INTERNAL_LAYOUT_ID_LOOKUP would let
      // getLayoutId return an id that getDataBinder then answers with null.
      layoutIdMap.put("layout/item_tab_header_0", com.renretix.detail.R.layout.item_tab_header);
    }
  }
}
