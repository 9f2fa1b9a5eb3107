/*
 * Maps this module's data-binding layouts to binding classes, in both directions. The static table
 * turns an Android layout resource id into a local number from 1 to 44, and getDataBinder switches
 * on that number, checks the root view's tag and builds the matching binding. getLayoutId goes the
 * other way, from a tag string to the resource id, through a second table whose keys are the same
 * strings the switch checks. Ids that belong to other modules miss the table and yield null or 0,
 * so callers can fall through to the mappers returned by collectDependencies. convertBrIdToString
 * turns a bindable-property number into its name through a third table.
 */
package com.renretix.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.home.databinding.FilterChannelButtonBindingImpl;
import com.renretix.home.databinding.FilterChannelsViewBindingImpl;
import com.renretix.home.databinding.FilterOrderButtonBindingImpl;
import com.renretix.home.databinding.FilterOrderViewBindingImpl;
import com.renretix.home.databinding.FilterPaymentMethodButtonBindingImpl;
import com.renretix.home.databinding.HomeSeparatorOpenShopsBindingImpl;
import com.renretix.home.databinding.ItemAffordableProductBindingImpl;
import com.renretix.home.databinding.ItemBannerLauncherBindingImpl;
import com.renretix.home.databinding.ItemBigCuisineViewBindingImpl;
import com.renretix.home.databinding.ItemDefaultCardShopBindingImpl;
import com.renretix.home.databinding.ItemDefaultCuisineViewBindingImpl;
import com.renretix.home.databinding.ItemDelayLayoutBindingImpl;
import com.renretix.home.databinding.ItemFeatureProductBigBindingImpl;
import com.renretix.home.databinding.ItemFeatureProductBindingImpl;
import com.renretix.home.databinding.ItemFeatureProductExtendedBindingImpl;
import com.renretix.home.databinding.ItemPartnerSwimlaneBindingImpl;
import com.renretix.home.databinding.ItemPillCuisineViewBindingImpl;
import com.renretix.home.databinding.ItemRecentlySearchBindingImpl;
import com.renretix.home.databinding.ItemSmallCardShopBindingImpl;
import com.renretix.home.databinding.ItemSwimlaneShopBindingImpl;
import com.renretix.home.databinding.ItemVerticalBindingImpl;
import com.renretix.home.databinding.LayoutButtonGotoRestaurantBindingImpl;
import com.renretix.home.databinding.LayoutCuisineViewBindingImpl;
import com.renretix.home.databinding.LayoutCustomPromotionBindingImpl;
import com.renretix.home.databinding.LayoutCustomSearchBarBindingImpl;
import com.renretix.home.databinding.LayoutEmptyRestaurantListBindingImpl;
import com.renretix.home.databinding.LayoutEmptyResultBindingImpl;
import com.renretix.home.databinding.LayoutEmptySuggestionViewBindingImpl;
import com.renretix.home.databinding.LayoutFlexboxBindingImpl;
import com.renretix.home.databinding.LayoutGenericLoaderBindingImpl;
import com.renretix.home.databinding.LayoutHeaderLocationToolbarBindingImpl;
import com.renretix.home.databinding.LayoutLauncherBannerBindingImpl;
import com.renretix.home.databinding.LayoutNotificationBellBindingImpl;
import com.renretix.home.databinding.LayoutRequiredAgeValidationBindingImpl;
import com.renretix.home.databinding.LayoutShopCarouselBindingImpl;
import com.renretix.home.databinding.LayoutShopCategoryHeaderBindingImpl;
import com.renretix.home.databinding.LayoutShopsSwimlaneBindingImpl;
import com.renretix.home.databinding.LayoutVerticalTitleBindingImpl;
import com.renretix.home.databinding.LayoutVerticalsBindingImpl;
import com.renretix.home.databinding.LayoutVerticalsBottomSheetBindingImpl;
import com.renretix.home.databinding.ShopGridBindingImpl;
import com.renretix.home.databinding.ShopVerticalItemV2BindingImpl;
import com.renretix.home.databinding.ShopperCardBindingImpl;
import com.renretix.home.databinding.VerticalsScrollControlBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: all lookups read static tables that are filled once, during class or
 * nested-class initialization, and never change afterwards. Because of this, one instance behaves
 * exactly like another, and any number of instances can share the tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 and run without gaps to 44. Zero is left unused on purpose,
   * because the lookup table returns 0 for a missing key, and getDataBinder reads 0 as "not one of
   * this module's layouts".
   */
  private static final int LAYOUT_FILTERCHANNELBUTTON = 1;

  private static final int LAYOUT_FILTERCHANNELSVIEW = 2;

  private static final int LAYOUT_FILTERORDERBUTTON = 3;

  private static final int LAYOUT_FILTERORDERVIEW = 4;

  private static final int LAYOUT_FILTERPAYMENTMETHODBUTTON = 5;

  private static final int LAYOUT_HOMESEPARATOROPENSHOPS = 6;

  private static final int LAYOUT_ITEMAFFORDABLEPRODUCT = 7;

  private static final int LAYOUT_ITEMBANNERLAUNCHER = 8;

  private static final int LAYOUT_ITEMBIGCUISINEVIEW = 9;

  private static final int LAYOUT_ITEMDEFAULTCARDSHOP = 10;

  private static final int LAYOUT_ITEMDEFAULTCUISINEVIEW = 11;

  private static final int LAYOUT_ITEMDELAYLAYOUT = 12;

  private static final int LAYOUT_ITEMFEATUREPRODUCT = 13;

  private static final int LAYOUT_ITEMFEATUREPRODUCTBIG = 14;

  private static final int LAYOUT_ITEMFEATUREPRODUCTEXTENDED = 15;

  private static final int LAYOUT_ITEMPARTNERSWIMLANE = 16;

  private static final int LAYOUT_ITEMPILLCUISINEVIEW = 17;

  private static final int LAYOUT_ITEMRECENTLYSEARCH = 18;

  private static final int LAYOUT_ITEMSMALLCARDSHOP = 19;

  private static final int LAYOUT_ITEMSWIMLANESHOP = 20;

  private static final int LAYOUT_ITEMVERTICAL = 21;

  private static final int LAYOUT_LAYOUTBUTTONGOTORESTAURANT = 22;

  private static final int LAYOUT_LAYOUTCUISINEVIEW = 23;

  private static final int LAYOUT_LAYOUTCUSTOMPROMOTION = 24;

  private static final int LAYOUT_LAYOUTCUSTOMSEARCHBAR = 25;

  private static final int LAYOUT_LAYOUTEMPTYRESTAURANTLIST = 26;

  private static final int LAYOUT_LAYOUTEMPTYRESULT = 27;

  private static final int LAYOUT_LAYOUTEMPTYSUGGESTIONVIEW = 28;

  private static final int LAYOUT_LAYOUTFLEXBOX = 29;

  private static final int LAYOUT_LAYOUTGENERICLOADER = 30;

  private static final int LAYOUT_LAYOUTHEADERLOCATIONTOOLBAR = 31;

  private static final int LAYOUT_LAYOUTLAUNCHERBANNER = 32;

  private static final int LAYOUT_LAYOUTNOTIFICATIONBELL = 33;

  private static final int LAYOUT_LAYOUTREQUIREDAGEVALIDATION = 34;

  private static final int LAYOUT_LAYOUTSHOPCAROUSEL = 35;

  private static final int LAYOUT_LAYOUTSHOPCATEGORYHEADER = 36;

  private static final int LAYOUT_LAYOUTSHOPSSWIMLANE = 37;

  private static final int LAYOUT_LAYOUTVERTICALTITLE = 38;

  private static final int LAYOUT_LAYOUTVERTICALS = 39;

  private static final int LAYOUT_LAYOUTVERTICALSBOTTOMSHEET = 40;

  private static final int LAYOUT_SHOPGRID = 41;

  private static final int LAYOUT_SHOPVERTICALITEMV2 = 42;

  private static final int LAYOUT_SHOPPERCARD = 43;

  /**
   * The highest local number, 44, equals the count of layouts. It also matches the initial
   * capacity of both the id table and the tag map, so a new layout needs a new constant, entries
   * in both tables and a new switch case.
   */
  private static final int LAYOUT_VERTICALSSCROLLCONTROL = 44;

  /**
   * Maps resource ids, whose values are assigned outside this class, to the dense numbers above so
   * that the switch can use small constant cases. SparseIntArray.get returns 0 for an absent key,
   * and the code depends on that default.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Each resource id must appear once. If two layouts shared a resource id, the second put would
    // overwrite the first, and that layout would build the wrong binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.filter_channel_button, LAYOUT_FILTERCHANNELBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.filter_channels_view, LAYOUT_FILTERCHANNELSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.filter_order_button, LAYOUT_FILTERORDERBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.filter_order_view, LAYOUT_FILTERORDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.filter_payment_method_button, LAYOUT_FILTERPAYMENTMETHODBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.home_separator_open_shops, LAYOUT_HOMESEPARATOROPENSHOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.item_affordable_product, LAYOUT_ITEMAFFORDABLEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.item_banner_launcher, LAYOUT_ITEMBANNERLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.item_big_cuisine_view, LAYOUT_ITEMBIGCUISINEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.item_default_card_shop, LAYOUT_ITEMDEFAULTCARDSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.item_default_cuisine_view, LAYOUT_ITEMDEFAULTCUISINEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.item_delay_layout, LAYOUT_ITEMDELAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.item_feature_product, LAYOUT_ITEMFEATUREPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.item_feature_product_big, LAYOUT_ITEMFEATUREPRODUCTBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.item_feature_product_extended, LAYOUT_ITEMFEATUREPRODUCTEXTENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.item_partner_swimlane, LAYOUT_ITEMPARTNERSWIMLANE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.item_pill_cuisine_view, LAYOUT_ITEMPILLCUISINEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.item_recently_search, LAYOUT_ITEMRECENTLYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.item_small_card_shop, LAYOUT_ITEMSMALLCARDSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.item_swimlane_shop, LAYOUT_ITEMSWIMLANESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.item_vertical, LAYOUT_ITEMVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.layout_button_goto_restaurant, LAYOUT_LAYOUTBUTTONGOTORESTAURANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.layout_cuisine_view, LAYOUT_LAYOUTCUISINEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.layout_custom_promotion, LAYOUT_LAYOUTCUSTOMPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.layout_custom_search_bar, LAYOUT_LAYOUTCUSTOMSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.layout_empty_restaurant_list, LAYOUT_LAYOUTEMPTYRESTAURANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.layout_empty_result, LAYOUT_LAYOUTEMPTYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.layout_empty_suggestion_view, LAYOUT_LAYOUTEMPTYSUGGESTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.layout_flexbox, LAYOUT_LAYOUTFLEXBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.layout_generic_loader, LAYOUT_LAYOUTGENERICLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.layout_header_location_toolbar, LAYOUT_LAYOUTHEADERLOCATIONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.layout_launcher_banner, LAYOUT_LAYOUTLAUNCHERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.layout_notification_bell, LAYOUT_LAYOUTNOTIFICATIONBELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.layout_required_age_validation, LAYOUT_LAYOUTREQUIREDAGEVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.layout_shop_carousel, LAYOUT_LAYOUTSHOPCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.layout_shop_category_header, LAYOUT_LAYOUTSHOPCATEGORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.layout_shops_swimlane, LAYOUT_LAYOUTSHOPSSWIMLANE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.layout_vertical_title, LAYOUT_LAYOUTVERTICALTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.layout_verticals, LAYOUT_LAYOUTVERTICALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.layout_verticals_bottom_sheet, LAYOUT_LAYOUTVERTICALSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.shop_grid, LAYOUT_SHOPGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.shop_vertical_item_v2, LAYOUT_SHOPVERTICALITEMV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.shopper_card, LAYOUT_SHOPPERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.home.R.layout.verticals_scroll_control, LAYOUT_VERTICALSSCROLLCONTROL);
  }

  /**
   * Returns the mappers of the modules this one depends on, so that bindings for layouts not
   * listed here can still be found through them. A fresh list with new mapper instances is built
   * on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The base-adapters mapper comes first, followed by one mapper for each of nine sibling
    // packages. All ten sit in a flat list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renretix.baseui.DataBinderMapperImpl());
    result.add(new com.renretix.commons.DataBinderMapperImpl());
    result.add(new com.renretix.core.DataBinderMapperImpl());
    result.add(new com.renretix.di.DataBinderMapperImpl());
    result.add(new com.renretix.fwf.DataBinderMapperImpl());
    result.add(new com.renretix.logger.DataBinderMapperImpl());
    result.add(new com.renretix.models.DataBinderMapperImpl());
    result.add(new com.renretix.routing.DataBinderMapperImpl());
    result.add(new com.renretix.servicecore.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up a bindable-property number in InnerBrLookup and returns its name. For example, 4
   * gives "item" and 33 gives "viewModel". Any number outside 0 to 36 gives null, because
   * SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers initialization of InnerBrLookup, so the 37 names are built only
    // when some caller first asks for one.
    String tmpBR = InnerBrLookup.brNames.get(localId);
    return tmpBR;
  }

  /**
   * Builds the binding for a single root view. It returns null when the layout id is not in this
   * module's table. It throws when the id is known but the view has no tag or carries a tag that
   * does not belong to the expected layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module, or any unknown id, gives 0 here. That skips the whole
    // block and ends in return null, which signals that no binding was made and lets another
    // mapper try.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here. Views of foreign layouts are
      // therefore never tag-checked and never cause an exception.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be verified, so this path throws a plain
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same rule: the tag must equal "layout/" plus the layout name plus
      // "_0", or the case throws IllegalArgumentException with the received tag. The case never
      // returns null, so a wrong tag is reported as an error rather than treated as a miss.
      switch(localizedLayoutId) {
        // Worked trace: the resource id for filter_channel_button looks up to 1 and lands here. A
        // tag of "layout/filter_channel_button_0" returns FilterChannelButtonBindingImpl. A tag
        // such as "layout/filter_order_button_0" throws.
        case  LAYOUT_FILTERCHANNELBUTTON: {
          if ("layout/filter_channel_button_0".equals(tag)) {
            return new FilterChannelButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_channel_button is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERCHANNELSVIEW: {
          if ("layout/filter_channels_view_0".equals(tag)) {
            return new FilterChannelsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_channels_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERORDERBUTTON: {
          if ("layout/filter_order_button_0".equals(tag)) {
            return new FilterOrderButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_order_button is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERORDERVIEW: {
          if ("layout/filter_order_view_0".equals(tag)) {
            return new FilterOrderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_order_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERPAYMENTMETHODBUTTON: {
          if ("layout/filter_payment_method_button_0".equals(tag)) {
            return new FilterPaymentMethodButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_payment_method_button is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESEPARATOROPENSHOPS: {
          if ("layout/home_separator_open_shops_0".equals(tag)) {
            return new HomeSeparatorOpenShopsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_separator_open_shops is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAFFORDABLEPRODUCT: {
          if ("layout/item_affordable_product_0".equals(tag)) {
            return new ItemAffordableProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_affordable_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERLAUNCHER: {
          if ("layout/item_banner_launcher_0".equals(tag)) {
            return new ItemBannerLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIGCUISINEVIEW: {
          if ("layout/item_big_cuisine_view_0".equals(tag)) {
            return new ItemBigCuisineViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_big_cuisine_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEFAULTCARDSHOP: {
          if ("layout/item_default_card_shop_0".equals(tag)) {
            return new ItemDefaultCardShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_default_card_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEFAULTCUISINEVIEW: {
          if ("layout/item_default_cuisine_view_0".equals(tag)) {
            return new ItemDefaultCuisineViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_default_cuisine_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDELAYLAYOUT: {
          if ("layout/item_delay_layout_0".equals(tag)) {
            return new ItemDelayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delay_layout is invalid. Received: " + tag);
        }
        // The three feature-product layouts have separate local numbers (13, 14 and 15) and
        // separate tags. A view is matched only against its own layout's tag, never against a
        // sibling's.
        case  LAYOUT_ITEMFEATUREPRODUCT: {
          if ("layout/item_feature_product_0".equals(tag)) {
            return new ItemFeatureProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feature_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEATUREPRODUCTBIG: {
          if ("layout/item_feature_product_big_0".equals(tag)) {
            return new ItemFeatureProductBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feature_product_big is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEATUREPRODUCTEXTENDED: {
          if ("layout/item_feature_product_extended_0".equals(tag)) {
            return new ItemFeatureProductExtendedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feature_product_extended is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTNERSWIMLANE: {
          if ("layout/item_partner_swimlane_0".equals(tag)) {
            return new ItemPartnerSwimlaneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_partner_swimlane is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPILLCUISINEVIEW: {
          if ("layout/item_pill_cuisine_view_0".equals(tag)) {
            return new ItemPillCuisineViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pill_cuisine_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTLYSEARCH: {
          if ("layout/item_recently_search_0".equals(tag)) {
            return new ItemRecentlySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recently_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMALLCARDSHOP: {
          if ("layout/item_small_card_shop_0".equals(tag)) {
            return new ItemSmallCardShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_small_card_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSWIMLANESHOP: {
          if ("layout/item_swimlane_shop_0".equals(tag)) {
            return new ItemSwimlaneShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_swimlane_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERTICAL: {
          if ("layout/item_vertical_0".equals(tag)) {
            return new ItemVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBUTTONGOTORESTAURANT: {
          if ("layout/layout_button_goto_restaurant_0".equals(tag)) {
            return new LayoutButtonGotoRestaurantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_button_goto_restaurant is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUISINEVIEW: {
          if ("layout/layout_cuisine_view_0".equals(tag)) {
            return new LayoutCuisineViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cuisine_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMPROMOTION: {
          if ("layout/layout_custom_promotion_0".equals(tag)) {
            return new LayoutCustomPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMSEARCHBAR: {
          if ("layout/layout_custom_search_bar_0".equals(tag)) {
            return new LayoutCustomSearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_search_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYRESTAURANTLIST: {
          if ("layout/layout_empty_restaurant_list_0".equals(tag)) {
            return new LayoutEmptyRestaurantListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_restaurant_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYRESULT: {
          if ("layout/layout_empty_result_0".equals(tag)) {
            return new LayoutEmptyResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_result is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYSUGGESTIONVIEW: {
          if ("layout/layout_empty_suggestion_view_0".equals(tag)) {
            return new LayoutEmptySuggestionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_suggestion_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFLEXBOX: {
          if ("layout/layout_flexbox_0".equals(tag)) {
            return new LayoutFlexboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_flexbox is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGENERICLOADER: {
          if ("layout/layout_generic_loader_0".equals(tag)) {
            return new LayoutGenericLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_generic_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADERLOCATIONTOOLBAR: {
          if ("layout/layout_header_location_toolbar_0".equals(tag)) {
            return new LayoutHeaderLocationToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header_location_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLAUNCHERBANNER: {
          if ("layout/layout_launcher_banner_0".equals(tag)) {
            return new LayoutLauncherBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_launcher_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOTIFICATIONBELL: {
          if ("layout/layout_notification_bell_0".equals(tag)) {
            return new LayoutNotificationBellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_notification_bell is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREQUIREDAGEVALIDATION: {
          if ("layout/layout_required_age_validation_0".equals(tag)) {
            return new LayoutRequiredAgeValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_required_age_validation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHOPCAROUSEL: {
          if ("layout/layout_shop_carousel_0".equals(tag)) {
            return new LayoutShopCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shop_carousel is invalid. Received: " + tag);
        }
        // Unlike every other case here, this binding class is built from a View array, so the
        // single root is wrapped in a one-element array. The result is the same binding that the
        // array overload below creates.
        case  LAYOUT_LAYOUTSHOPCATEGORYHEADER: {
          if ("layout/layout_shop_category_header_0".equals(tag)) {
            return new LayoutShopCategoryHeaderBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_shop_category_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHOPSSWIMLANE: {
          if ("layout/layout_shops_swimlane_0".equals(tag)) {
            return new LayoutShopsSwimlaneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shops_swimlane is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVERTICALTITLE: {
          if ("layout/layout_vertical_title_0".equals(tag)) {
            return new LayoutVerticalTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vertical_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVERTICALS: {
          if ("layout/layout_verticals_0".equals(tag)) {
            return new LayoutVerticalsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_verticals is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVERTICALSBOTTOMSHEET: {
          if ("layout/layout_verticals_bottom_sheet_0".equals(tag)) {
            return new LayoutVerticalsBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_verticals_bottom_sheet is invalid. Received: " + tag);
        }
        // Worked trace: the resource id for shop_grid maps to 41. That reaches this case, and a
        // matching tag yields ShopGridBindingImpl.
        case  LAYOUT_SHOPGRID: {
          if ("layout/shop_grid_0".equals(tag)) {
            return new ShopGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPVERTICALITEMV2: {
          if ("layout/shop_vertical_item_v2_0".equals(tag)) {
            return new ShopVerticalItemV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_vertical_item_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPERCARD: {
          if ("layout/shopper_card_0".equals(tag)) {
            return new ShopperCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopper_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VERTICALSSCROLLCONTROL: {
          if ("layout/verticals_scroll_control_0".equals(tag)) {
            return new VerticalsScrollControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verticals_scroll_control is invalid. Received: " + tag);
        }
      }
    }
    // This point is reached only when the local number is 0, meaning the layout is unknown. Every
    // known number has its own case, and each case either returns a binding or throws.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to a layout resource id. It returns 0 both for a null
   * tag and for any string not in the map, so 0 means "not found" here as well.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the map access. A null tag therefore returns 0 without ever
    // initializing the tag map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIdMap.get(tag);
    // HashMap.get returns null for a missing key. Unboxing that null directly would throw a
    // NullPointerException, so null is turned into 0 first. A matched tag gives the same resource
    // id that getDataBinder accepts.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a binding whose layout has several root views. Only layout_shop_category_header is
   * handled in this overload. Every other known layout falls out of the switch and returns null,
   * even though the single-view overload would accept it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read. Without this check an empty
    // array would throw ArrayIndexOutOfBoundsException.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. Tags on the other views in the array are not
      // inspected here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // This is the one multi-root case. It passes the caller's array to the constructor as is,
        // while the single-view overload wraps its view in a new array.
        case  LAYOUT_LAYOUTSHOPCATEGORYHEADER: {
          if ("layout/layout_shop_category_header_0".equals(tag)) {
            return new LayoutShopCategoryHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_shop_category_header is invalid. Received: " + tag);
        }
      }
    }
    // This return covers two cases: layouts of other modules, and this module's single-root
    // layouts passed through the array overload.
    return null;
  }

  /**
   * A nested holder for the property-name table. Java initializes a nested class on its first
   * active use, so the table is filled the first time convertBrIdToString is called, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 37 matches the keys 0 to 36 put below, so no reallocation happens while the
     * table is filled.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(37);

    static {
      // Key 0 maps to "_all". The remaining keys, 1 to 36, follow in alphabetical order of their
      // names, so the numbers depend on the full set of names. Adding a name earlier in that order
      // shifts every number after it.
      brNames.put(0, "_all");
      brNames.put(1, "date");
      brNames.put(2, "hint");
      brNames.put(3, "isCategoryPills");
      brNames.put(4, "item");
      brNames.put(5, "message");
      brNames.put(6, "model");
      brNames.put(7, "onAction");
      brNames.put(8, "onChangeAction");
      brNames.put(9, "onClearAction");
      brNames.put(10, "onClick");
      brNames.put(11, "onCloseAction");
      brNames.put(12, "onCloseClick");
      brNames.put(13, "onItemClick");
      brNames.put(14, "onNegativeClick");
      brNames.put(15, "onPositiveClick");
      brNames.put(16, "onPrimaryClick");
      brNames.put(17, "onSecondaryClick");
      brNames.put(18, "onTextClick");
      brNames.put(19, "option");
      brNames.put(20, "paymentMethodName");
      brNames.put(21, "query");
      brNames.put(22, "showClear");
      brNames.put(23, "showIndicator");
      brNames.put(24, "showLogo");
      brNames.put(25, "showShimmer");
      brNames.put(26, "showTitle");
      brNames.put(27, "subTitleCarousel");
      brNames.put(28, "text");
      brNames.put(29, "textButtonCarousel");
      brNames.put(30, "title");
      brNames.put(31, "titleCarousel");
      brNames.put(32, "titleText");
      brNames.put(33, "viewModel");
      brNames.put(34, "visible");
      brNames.put(35, "withButtonCarousel");
      brNames.put(36, "zrpButtonVisible");
    }
  }

  /**
   * Holds the tag-to-resource-id map used by getLayoutId. Its keys must stay exactly equal to the
   * strings checked in getDataBinder. Otherwise a tag could resolve to an id whose case then
   * rejects that same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 44, HashMap rounds its table up to 64 buckets. At the default
     * load factor of 0.75 that gives a resize threshold of 48, so the 44 entries below fit without
     * a resize.
     */
    static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(44);

    static {
      // Each key is the layout name wrapped as "layout/<name>_0". It maps to the resource id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns back into the matching local number.
      layoutIdMap.put("layout/filter_channel_button_0", com.renretix.home.R.layout.filter_channel_button);
      layoutIdMap.put("layout/filter_channels_view_0", com.renretix.home.R.layout.filter_channels_view);
      layoutIdMap.put("layout/filter_order_button_0", com.renretix.home.R.layout.filter_order_button);
      layoutIdMap.put("layout/filter_order_view_0", com.renretix.home.R.layout.filter_order_view);
      layoutIdMap.put("layout/filter_payment_method_button_0", com.renretix.home.R.layout.filter_payment_method_button);
      layoutIdMap.put("layout/home_separator_open_shops_0", com.renretix.home.R.layout.home_separator_open_shops);
      layoutIdMap.put("layout/item_affordable_product_0", com.renretix.home.R.layout.item_affordable_product);
      layoutIdMap.put("layout/item_banner_launcher_0", com.renretix.home.R.layout.item_banner_launcher);
      layoutIdMap.put("layout/item_big_cuisine_view_0", com.renretix.home.R.layout.item_big_cuisine_view);
      layoutIdMap.put("layout/item_default_card_shop_0", com.renretix.home.R.layout.item_default_card_shop);
      layoutIdMap.put("layout/item_default_cuisine_view_0", com.renretix.home.R.layout.item_default_cuisine_view);
      layoutIdMap.put("layout/item_delay_layout_0", com.renretix.home.R.layout.item_delay_layout);
      layoutIdMap.put("layout/item_feature_product_0", com.renretix.home.R.layout.item_feature_product);
      layoutIdMap.put("layout/item_feature_product_big_0", com.renretix.home.R.layout.item_feature_product_big);
      layoutIdMap.put("layout/item_feature_product_extended_0", com.renretix.home.R.layout.item_feature_product_extended);
      layoutIdMap.put("layout/item_partner_swimlane_0", com.renretix.home.R.layout.item_partner_swimlane);
      layoutIdMap.put("layout/item_pill_cuisine_view_0", com.renretix.home.R.layout.item_pill_cuisine_view);
      layoutIdMap.put("layout/item_recently_search_0", com.renretix.home.R.layout.item_recently_search);
      layoutIdMap.put("layout/item_small_card_shop_0", com.renretix.home.R.layout.item_small_card_shop);
      layoutIdMap.put("layout/item_swimlane_shop_0", com.renretix.home.R.layout.item_swimlane_shop);
      layoutIdMap.put("layout/item_vertical_0", com.renretix.home.R.layout.item_vertical);
      layoutIdMap.put("layout/layout_button_goto_restaurant_0", com.renretix.home.R.layout.layout_button_goto_restaurant);
      layoutIdMap.put("layout/layout_cuisine_view_0", com.renretix.home.R.layout.layout_cuisine_view);
      layoutIdMap.put("layout/layout_custom_promotion_0", com.renretix.home.R.layout.layout_custom_promotion);
      layoutIdMap.put("layout/layout_custom_search_bar_0", com.renretix.home.R.layout.layout_custom_search_bar);
      layoutIdMap.put("layout/layout_empty_restaurant_list_0", com.renretix.home.R.layout.layout_empty_restaurant_list);
      layoutIdMap.put("layout/layout_empty_result_0", com.renretix.home.R.layout.layout_empty_result);
      layoutIdMap.put("layout/layout_empty_suggestion_view_0", com.renretix.home.R.layout.layout_empty_suggestion_view);
      layoutIdMap.put("layout/layout_flexbox_0", com.renretix.home.R.layout.layout_flexbox);
      layoutIdMap.put("layout/layout_generic_loader_0", com.renretix.home.R.layout.layout_generic_loader);
      layoutIdMap.put("layout/layout_header_location_toolbar_0", com.renretix.home.R.layout.layout_header_location_toolbar);
      layoutIdMap.put("layout/layout_launcher_banner_0", com.renretix.home.R.layout.layout_launcher_banner);
      layoutIdMap.put("layout/layout_notification_bell_0", com.renretix.home.R.layout.layout_notification_bell);
      layoutIdMap.put("layout/layout_required_age_validation_0", com.renretix.home.R.layout.layout_required_age_validation);
      layoutIdMap.put("layout/layout_shop_carousel_0", com.renretix.home.R.layout.layout_shop_carousel);
      layoutIdMap.put("layout/layout_shop_category_header_0", com.renretix.home.R.layout.layout_shop_category_header);
      layoutIdMap.put("layout/layout_shops_swimlane_0", com.renretix.home.R.layout.layout_shops_swimlane);
      layoutIdMap.put("layout/layout_vertical_title_0", com.renretix.home.R.layout.layout_vertical_title);
      layoutIdMap.put("layout/layout_verticals_0", com.renretix.home.R.layout.layout_verticals);
      layoutIdMap.put("layout/layout_verticals_bottom_sheet_0", com.renretix.home.R.layout.layout_verticals_bottom_sheet);
      layoutIdMap.put("layout/shop_grid_0", com.renretix.home.R.layout.shop_grid);
      layoutIdMap.put("layout/shop_vertical_item_v2_0", com.renretix.home.R.layout.shop_vertical_item_v2);
      layoutIdMap.put("layout/shopper_card_0", com.renretix.home.R.layout.shopper_card);
      // This is the 44th and last entry, matching LAYOUT_VERTICALSSCROLLCONTROL. Both tables and
      // the switch list the same 44 layouts, in the same order.
      layoutIdMap.put("layout/verticals_scroll_control_0", com.renretix.home.R.layout.verticals_scroll_control);
    }
  }
}
