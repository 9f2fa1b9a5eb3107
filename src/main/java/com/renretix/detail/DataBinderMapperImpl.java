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
  private static final int LAYOUT_CAMPAIGNTAGLAYOUT = 1;

  private static final int LAYOUT_ITEMPAIRPRODUCTSHIMMER = 2;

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

  private static final int LAYOUT_SECONDLAYERSHIMMER = 14;

  private static final int LAYOUT_SECONDLAYERSHIMMERROW = 15;

  private static final int LAYOUT_ACTIVITYSHOPDETAILEXTENDED = 16;

  private static final int LAYOUT_SCROLLABLECONTENT = 17;

  private static final int LAYOUT_LAYOUTSUGGESTIONSPRODUCTS = 18;

  private static final int LAYOUT_ITEMSMALLPRODUCTSHELVES = 19;

  private static final int LAYOUT_LAYOUTCLICKABLEVIEW = 20;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.activity_shop_detail_extended, LAYOUT_ACTIVITYSHOPDETAILEXTENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.scrollable_content, LAYOUT_SCROLLABLECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.layout_suggestions_products, LAYOUT_LAYOUTSUGGESTIONSPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.item_small_product_shelves, LAYOUT_ITEMSMALLPRODUCTSHELVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.detail.R.layout.layout_clickable_view, LAYOUT_LAYOUTCLICKABLEVIEW);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below.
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
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CAMPAIGNTAGLAYOUT: {
          if ("layout/campaign_tag_layout_0".equals(tag)) {
            return new CampaignTagLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for campaign_tag_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAIRPRODUCTSHIMMER: {
          if ("layout/item_pair_product_shimmer_0".equals(tag)) {
            return new ItemPairProductShimmerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pair_product_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHSUGGESTIONSSHIMMER: {
          if ("layout/item_search_suggestions_shimmer_0".equals(tag)) {
            return new ItemSearchSuggestionsShimmerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_suggestions_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECONDLAYERSIMPLESECTION: {
          if ("layout/item_second_layer_simple_section_0".equals(tag)) {
            return new ItemSecondLayerSimpleSectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_second_layer_simple_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSORTOPTION: {
          if ("layout/item_sort_option_0".equals(tag)) {
            return new ItemSortOptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_sort_option is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMULTIBUYPROGRESS: {
          if ("layout/layout_multibuy_progress_0".equals(tag)) {
            return new LayoutMultibuyProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_multibuy_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPDETAILEXTENDED: {
          if ("layout/activity_shop_detail_extended_0".equals(tag)) {
            return new com.renretix.detail.databinding.ActivityShopDetailExtendedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_detail_extended is invalid. Received: " + tag);
        }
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
        case  LAYOUT_LAYOUTSTAMPS: {
          if ("layout/layout_stamps_0".equals(tag)) {
            return new LayoutStampsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_stamps is invalid. Received: " + tag);
        }
        case  LAYOUT_SECONDLAYERSHIMMER: {
          if ("layout/second_layer_shimmer_0".equals(tag)) {
            return new SecondLayerShimmerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for second_layer_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_SECONDLAYERSHIMMERROW: {
          if ("layout/second_layer_shimmer_row_0".equals(tag)) {
            return new SecondLayerShimmerRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for second_layer_shimmer_row is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array returns null before the lookup.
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

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    return InnerBrLookup.brNames.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> brNames = new SparseArray<String>(35);

    static {
      brNames.put(BR._all, "_all");
      brNames.put(BR.model, "model");
      brNames.put(BR.onClick, "onClick");
      brNames.put(BR.onItemClick, "onItemClick");
      brNames.put(BR.option, "option");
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

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(15);

    static {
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
    }
  }
}
