package com.renretix.shoplist;

import android.util.SparseIntArray;
import android.view.View;

import com.renretix.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import t4.c_2;
import t4.d_2;
import t4.i_2;

import shoplistbinding.LayoutShopPaymentMethodsViewBinding;
import shoplistbinding.ActivityPickUpMapBinding;
import shoplistbinding.ActivityShopListCategoriesBinding;
import shoplistbinding.ActivityTabbedSearchBinding;
import shoplistbinding.FragmentShopListVerticalSearchBinding;
import shoplistbinding.ItemPickupMarkerBinding;
import shoplistbinding.ItemViewAllCardCuisineBinding;
import shoplistbinding.LayoutAppBarBinding;
import shoplistbinding.LayoutDiscountBannerBinding;
import shoplistbinding.LayoutFilterButtonShoplistBinding;
import shoplistbinding.LayoutInfoTagsBinding;
import shoplistbinding.LayoutPaymentMethodBinding;
import shoplistbinding.LayoutPickupCardBinding;
import shoplistbinding.LayoutPickupInfoCardBinding;
import shoplistbinding.LayoutPlusDeliveryFeeTagBinding;
import shoplistbinding.LayoutSearchFiltersBarShoplistBinding;
import shoplistbinding.LayoutShippingInfoBinding;
import shoplistbinding.LayoutShoplistCollapsableHeaderShoplistBinding;
import shoplistbinding.LayoutShoplistInfoCardShippingInfoBinding;
import shoplistbinding.LayoutShoplistInfocardContentItemBinding;
import shoplistbinding.LayoutShoplistInfocardCreditCardItemBinding;
import shoplistbinding.LayoutShoplistPaymentMethodItemBinding;
import shoplistbinding.LayoutTextCusinesBinding;
import shoplistbinding.PickUpMapFragmentBinding;
import shoplistbinding.PickupCoachmarkBinding;
import shoplistbinding.ShopListHeaderBinding;

/**
 * Resolves bindings for this module's 26 layouts in the same way: a layout resource id goes to a
 * local id, the view's tag is checked, and the matching binding is built. Methods a, b, c and d
 * override c_2, whose contract decides what each return means.
 */
public class DataBinderMapperImpl extends c_2 {

    /**
     * Local ids run from 1 to 26 and must stay above 0. SparseIntArray.get gives 0 for an absent
     * key, and b and c read 0 as "not this module's layout". Adding a layout needs a new constant,
     * a put below, a case in b and a tag entry in ShoplistTagHolder.
     */
    private static final int LAYOUT_ACTIVITYPICKUPMAP = 1;

    private static final int LAYOUT_ACTIVITYSHOPLISTCATEGORIES = 2;

    private static final int LAYOUT_ACTIVITYTABBEDSEARCH = 3;

    private static final int LAYOUT_FRAGMENTSHOPLISTVERTICALSEARCH = 4;

    private static final int LAYOUT_ITEMPICKUPMARKER = 5;

    private static final int LAYOUT_ITEMVIEWALLCARDCUISINE = 6;

    private static final int LAYOUT_LAYOUTAPPBAR = 7;

    private static final int LAYOUT_LAYOUTDISCOUNTBANNER = 8;

    private static final int LAYOUT_LAYOUTFILTERBUTTONSHOPLIST = 9;

    private static final int LAYOUT_LAYOUTINFOTAGS = 10;

    private static final int LAYOUT_LAYOUTPAYMENTMETHOD = 11;

    private static final int LAYOUT_LAYOUTPICKUPCARD = 12;

    private static final int LAYOUT_LAYOUTPICKUPINFOCARD = 13;

    private static final int LAYOUT_LAYOUTPLUSDELIVERYFEETAG = 14;

    private static final int LAYOUT_LAYOUTSEARCHFILTERSBARSHOPLIST = 15;

    private static final int LAYOUT_LAYOUTSHIPPINGINFO = 16;

    /**
     * This id comes right after LAYOUTSHIPPINGINFO in numbering, while its binding import sits
     * first in the list. Only the number ties the put and the case together, so import order has
     * no effect.
     */
    private static final int LAYOUT_LAYOUTSHOPPAYMENTMETHODSVIEW = 17;

    private static final int LAYOUT_LAYOUTSHOPLISTCOLLAPSABLEHEADER = 18;

    private static final int LAYOUT_LAYOUTSHOPLISTINFOCARDSHIPPINGINFO = 19;

    private static final int LAYOUT_LAYOUTSHOPLISTINFOCARDCONTENTITEM = 20;

    private static final int LAYOUT_LAYOUTSHOPLISTINFOCARDCREDITCARDITEM = 21;

    private static final int LAYOUT_LAYOUTSHOPLISTPAYMENTMETHODITEM = 22;

    private static final int LAYOUT_LAYOUTTEXTCUSINES = 23;

    private static final int LAYOUT_PICKUPMAPFRAGMENT = 24;

    private static final int LAYOUT_PICKUPCOACHMARK = 25;

    private static final int LAYOUT_SHOPLISTHEADER = 26;

    // Maps layout resource ids to the local ids switched on when creating a binding.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

    static {
        // Resource ids are keys and local ids are values. Reusing a resource id in a second put
        // would overwrite the first mapping and make that binding unreachable.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pick_up_map, LAYOUT_ACTIVITYPICKUPMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_list_categories, LAYOUT_ACTIVITYSHOPLISTCATEGORIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tabbed_search, LAYOUT_ACTIVITYTABBEDSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_list_vertical_search, LAYOUT_FRAGMENTSHOPLISTVERTICALSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pickup_marker, LAYOUT_ITEMPICKUPMARKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_all_card_cuisine, LAYOUT_ITEMVIEWALLCARDCUISINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_bar, LAYOUT_LAYOUTAPPBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_discount_banner, LAYOUT_LAYOUTDISCOUNTBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_button_shoplist, LAYOUT_LAYOUTFILTERBUTTONSHOPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_info_tags, LAYOUT_LAYOUTINFOTAGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_method, LAYOUT_LAYOUTPAYMENTMETHOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pickup_card, LAYOUT_LAYOUTPICKUPCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pickup_info_card, LAYOUT_LAYOUTPICKUPINFOCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_plus_delivery_fee_tag, LAYOUT_LAYOUTPLUSDELIVERYFEETAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_filters_bar_shoplist, LAYOUT_LAYOUTSEARCHFILTERSBARSHOPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shipping_info, LAYOUT_LAYOUTSHIPPINGINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shop_paymentmethods_view, LAYOUT_LAYOUTSHOPPAYMENTMETHODSVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shoplist_collapsable_header, LAYOUT_LAYOUTSHOPLISTCOLLAPSABLEHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shoplist_info_card_shipping_info, LAYOUT_LAYOUTSHOPLISTINFOCARDSHIPPINGINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shoplist_infocard_content_item, LAYOUT_LAYOUTSHOPLISTINFOCARDCONTENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shoplist_infocard_credit_card_item, LAYOUT_LAYOUTSHOPLISTINFOCARDCREDITCARDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shoplist_payment_method_item, LAYOUT_LAYOUTSHOPLISTPAYMENTMETHODITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_text_cusines, LAYOUT_LAYOUTTEXTCUSINES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pick_up_map_fragment, LAYOUT_PICKUPMAPFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pickup_coachmark, LAYOUT_PICKUPCOACHMARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_list_header, LAYOUT_SHOPLISTHEADER);
    }

    /**
     * Returns null for layout ids not registered here, so another mapper can try. A registered id
     * with a null or mismatched tag throws instead.
     */
    @Override
    public final i_2 b(d_2 component, View view, int layoutId) {
        // A missing key gives 0. For example, a layout owned by another module skips the block and
        // the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Every registered layout needs a tag on its root view to pick the binding. Without
            // one this is a hard failure, not a null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every value from 1 to 26 in INTERNAL_LAYOUT_ID_LOOKUP needs a case here. A value
            // with no case drops through and returns null without any error.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYPICKUPMAP: {
                    // Only the exact "_0" tag string builds the binding. Any other tag for this
                    // layout throws IllegalArgumentException, and there is no null fallback.
                    if ("layout/activity_pick_up_map_0".equals(tag)) {
                        return new ActivityPickUpMapBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_pick_up_map is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSHOPLISTCATEGORIES: {
                    if ("layout/activity_shop_list_categories_0".equals(tag)) {
                        return new ActivityShopListCategoriesBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_shop_list_categories is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTABBEDSEARCH: {
                    if ("layout/activity_tabbed_search_0".equals(tag)) {
                        return new ActivityTabbedSearchBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_tabbed_search is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSHOPLISTVERTICALSEARCH: {
                    if ("layout/fragment_shop_list_vertical_search_0".equals(tag)) {
                        return new FragmentShopListVerticalSearchBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_shop_list_vertical_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPICKUPMARKER: {
                    if ("layout/item_pickup_marker_0".equals(tag)) {
                        return new ItemPickupMarkerBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_pickup_marker is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVIEWALLCARDCUISINE: {
                    if ("layout/item_view_all_card_cuisine_0".equals(tag)) {
                        return new ItemViewAllCardCuisineBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_view_all_card_cuisine is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTAPPBAR: {
                    if ("layout/layout_app_bar_0".equals(tag)) {
                        return new LayoutAppBarBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_app_bar is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTDISCOUNTBANNER: {
                    if ("layout/layout_discount_banner_0".equals(tag)) {
                        return new LayoutDiscountBannerBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_discount_banner is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTFILTERBUTTONSHOPLIST: {
                    if ("layout/layout_filter_button_shoplist_0".equals(tag)) {
                        return new LayoutFilterButtonShoplistBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_filter_button_shoplist is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTINFOTAGS: {
                    if ("layout/layout_info_tags_0".equals(tag)) {
                        return new LayoutInfoTagsBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_info_tags is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTPAYMENTMETHOD: {
                    if ("layout/layout_payment_method_0".equals(tag)) {
                        return new LayoutPaymentMethodBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_payment_method is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTPICKUPCARD: {
                    if ("layout/layout_pickup_card_0".equals(tag)) {
                        return new LayoutPickupCardBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_pickup_card is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTPICKUPINFOCARD: {
                    if ("layout/layout_pickup_info_card_0".equals(tag)) {
                        return new LayoutPickupInfoCardBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_pickup_info_card is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTPLUSDELIVERYFEETAG: {
                    if ("layout/layout_plus_delivery_fee_tag_0".equals(tag)) {
                        return new LayoutPlusDeliveryFeeTagBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_plus_delivery_fee_tag is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSEARCHFILTERSBARSHOPLIST: {
                    if ("layout/layout_search_filters_bar_shoplist_0".equals(tag)) {
                        return new LayoutSearchFiltersBarShoplistBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_search_filters_bar_shoplist is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSHIPPINGINFO: {
                    if ("layout/layout_shipping_info_0".equals(tag)) {
                        return new LayoutShippingInfoBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_shipping_info is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSHOPPAYMENTMETHODSVIEW: {
                    if ("layout/layout_shop_paymentmethods_view_0".equals(tag)) {
                        return new LayoutShopPaymentMethodsViewBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_shop_paymentmethods_view is invalid. Received: " + tag);
                }
                // The tag and layout are layout_shoplist_collapsable_header, while the binding
                // class name adds "Shoplist". The layout name and the class name do not match, so
                // the case is paired by its constant, not by spelling.
                case  LAYOUT_LAYOUTSHOPLISTCOLLAPSABLEHEADER: {
                    if ("layout/layout_shoplist_collapsable_header_0".equals(tag)) {
                        return new LayoutShoplistCollapsableHeaderShoplistBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_shoplist_collapsable_header is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSHOPLISTINFOCARDSHIPPINGINFO: {
                    if ("layout/layout_shoplist_info_card_shipping_info_0".equals(tag)) {
                        return new LayoutShoplistInfoCardShippingInfoBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_shoplist_info_card_shipping_info is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSHOPLISTINFOCARDCONTENTITEM: {
                    if ("layout/layout_shoplist_infocard_content_item_0".equals(tag)) {
                        return new LayoutShoplistInfocardContentItemBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_shoplist_infocard_content_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSHOPLISTINFOCARDCREDITCARDITEM: {
                    if ("layout/layout_shoplist_infocard_credit_card_item_0".equals(tag)) {
                        return new LayoutShoplistInfocardCreditCardItemBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_shoplist_infocard_credit_card_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSHOPLISTPAYMENTMETHODITEM: {
                    if ("layout/layout_shoplist_payment_method_item_0".equals(tag)) {
                        return new LayoutShoplistPaymentMethodItemBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_shoplist_payment_method_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTTEXTCUSINES: {
                    if ("layout/layout_text_cusines_0".equals(tag)) {
                        return new LayoutTextCusinesBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_text_cusines is invalid. Received: " + tag);
                }
                case  LAYOUT_PICKUPMAPFRAGMENT: {
                    if ("layout/pick_up_map_fragment_0".equals(tag)) {
                        return new PickUpMapFragmentBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for pick_up_map_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_PICKUPCOACHMARK: {
                    if ("layout/pickup_coachmark_0".equals(tag)) {
                        return new PickupCoachmarkBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for pickup_coachmark is invalid. Received: " + tag);
                }
                case  LAYOUT_SHOPLISTHEADER: {
                    if ("layout/shop_list_header_0".equals(tag)) {
                        return new ShopListHeaderBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for shop_list_header is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Multi-view overload. An empty array returns null. For a registered layout only views[0]'s
     * tag is checked, and the result is always null because no cases follow.
     */
    @Override
    public final i_2 c(d_2 component, View[] views, int layoutId) {
        if(views.length == 0) {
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
     * Reverse lookup from tag to layout resource id. A null or unrecognised tag gives 0, the same
     * "absent" value SparseIntArray uses.
     */
    @Override
    public final int d(String tag) {
        if (tag == null) {
            return 0;
        }
        // For example, "layout/pickup_coachmark_0" gives R.layout.pickup_coachmark, while
        // "layout/pickup_coachmark_1" gives 0 because only "_0" keys are stored.
        Integer tmpVal = ShoplistTagHolder.sKeys.get(tag);

        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * The 12 dependency mappers here match the initial capacity. This set differs from the
     * new_verticals_home mapper, which has base_webview and fwf missing and fenix entries added.
     * Fresh instances are made on every call.
     */
    @Override
    public final List<c_2> a() {
        ArrayList<c_2> result = new ArrayList<c_2>(12);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.renretix.alchemist.DataBinderMapperImpl());
        result.add(new com.renretix.base_webview.DataBinderMapperImpl());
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

    /**
     * Keys must be identical to the tag literals checked in b, and values must be the same
     * R.layout ids registered in INTERNAL_LAYOUT_ID_LOOKUP. A mismatch makes d disagree with b.
     */
    public static final class ShoplistTagHolder {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

        static {
            // Each tag must be unique. A repeated put would replace the earlier layout id for that
            // tag.
            sKeys.put("layout/activity_pick_up_map_0", com.renretix.R.layout.activity_pick_up_map);
            sKeys.put("layout/activity_shop_list_categories_0", com.renretix.R.layout.activity_shop_list_categories);
            sKeys.put("layout/activity_tabbed_search_0", com.renretix.R.layout.activity_tabbed_search);
            sKeys.put("layout/fragment_shop_list_vertical_search_0", com.renretix.R.layout.fragment_shop_list_vertical_search);
            sKeys.put("layout/item_pickup_marker_0", com.renretix.R.layout.item_pickup_marker);
            sKeys.put("layout/item_view_all_card_cuisine_0", com.renretix.R.layout.item_view_all_card_cuisine);
            sKeys.put("layout/layout_app_bar_0", com.renretix.R.layout.layout_app_bar);
            sKeys.put("layout/layout_discount_banner_0", com.renretix.R.layout.layout_discount_banner);
            sKeys.put("layout/layout_filter_button_shoplist_0", com.renretix.R.layout.layout_filter_button_shoplist);
            sKeys.put("layout/layout_info_tags_0", com.renretix.R.layout.layout_info_tags);
            sKeys.put("layout/layout_payment_method_0", com.renretix.R.layout.layout_payment_method);
            sKeys.put("layout/layout_pickup_card_0", com.renretix.R.layout.layout_pickup_card);
            sKeys.put("layout/layout_pickup_info_card_0", com.renretix.R.layout.layout_pickup_info_card);
            sKeys.put("layout/layout_plus_delivery_fee_tag_0", com.renretix.R.layout.layout_plus_delivery_fee_tag);
            sKeys.put("layout/layout_search_filters_bar_shoplist_0", com.renretix.R.layout.layout_search_filters_bar_shoplist);
            sKeys.put("layout/layout_shipping_info_0", com.renretix.R.layout.layout_shipping_info);
            sKeys.put("layout/layout_shop_paymentmethods_view_0", com.renretix.R.layout.layout_shop_paymentmethods_view);
            sKeys.put("layout/layout_shoplist_collapsable_header_0", com.renretix.R.layout.layout_shoplist_collapsable_header);
            sKeys.put("layout/layout_shoplist_info_card_shipping_info_0", com.renretix.R.layout.layout_shoplist_info_card_shipping_info);
            sKeys.put("layout/layout_shoplist_infocard_content_item_0", com.renretix.R.layout.layout_shoplist_infocard_content_item);
            sKeys.put("layout/layout_shoplist_infocard_credit_card_item_0", com.renretix.R.layout.layout_shoplist_infocard_credit_card_item);
            sKeys.put("layout/layout_shoplist_payment_method_item_0", com.renretix.R.layout.layout_shoplist_payment_method_item);
            sKeys.put("layout/layout_text_cusines_0", com.renretix.R.layout.layout_text_cusines);
            sKeys.put("layout/pick_up_map_fragment_0", com.renretix.R.layout.pick_up_map_fragment);
            sKeys.put("layout/pickup_coachmark_0", com.renretix.R.layout.pickup_coachmark);
            sKeys.put("layout/shop_list_header_0", com.renretix.R.layout.shop_list_header);
        }
    }
}
