/*
 * Links 21 layouts in both directions: from a layout resource id and a tagged root view to a
 * freshly built binding object, and from a tag string back to the layout resource id.
 * getDataBinder reads INTERNAL_LAYOUT_ID_LOOKUP, and getLayoutId reads InnerLayoutIdLookup.sKeys.
 * Both tables are static and filled by static initializers when their class loads, so no call has
 * to come first and every instance sees the same data. collectDependencies adds nothing to either
 * table; it only hands back twelve further mappers, each newly constructed on every call.
 */
package com.renretix.shoplist;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;
import com.renretix.shoplist.databinding.ActivityShopListBindingImpl;
import com.renretix.shoplist.databinding.ActivityShopListCategoriesBindingImpl;
import com.renretix.shoplist.databinding.FragmentShopListVerticalSearchBindingImpl;
import com.renretix.shoplist.databinding.LayoutPickupCardBindingImpl;
import com.renretix.shoplist.databinding.ActivityTabbedSearchBindingImpl;
import com.renretix.shoplist.databinding.FragmentUndecidedCustomersBindingImpl;
import com.renretix.shoplist.databinding.LayoutDiscountBannerBindingImpl;
import com.renretix.shoplist.databinding.LayoutPickupInfoCardBindingImpl;
import com.renretix.shoplist.databinding.PickUpMapFragmentBindingImpl;
import com.renretix.shoplist.databinding.LayoutPlusDeliveryFeeTagBindingImpl;
import com.renretix.shoplist.databinding.LayoutSearchFiltersBarShoplistBindingImpl;
import com.renretix.shoplist.databinding.LayoutShippingInfoBindingImpl;
import com.renretix.shoplist.databinding.LayoutShopPaymentmethodsViewBindingImpl;
import com.renretix.shoplist.databinding.LayoutShoplistInfoCardBindingImpl;
import com.renretix.shoplist.databinding.LayoutShoplistInfoCardShippingInfoBindingImpl;
import com.renretix.shoplist.databinding.LayoutShoplistInfocardContentItemBindingImpl;
import com.renretix.shoplist.databinding.LayoutShoplistInfocardCreditCardItemBindingImpl;
import com.renretix.shoplist.databinding.LayoutShoplistPaymentMethodItemBindingImpl;
import com.renretix.shoplist.databinding.LayoutTextCusinesBindingImpl;
import com.renretix.shoplist.databinding.LayoutUndecidedCustomerBannerBindingImpl;
import com.renretix.shoplist.databinding.PickupCoachmarkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves bindings for the layouts of this module whose binding classes stand: a layout resource
 * id goes to a local id, then the view's tag is checked before the matching binding class is
 * built. The app's merged mapper reaches it by its package name. The local ids, the switch cases
 * and the tag table must stay in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, which
     * stands for a layout this module does not own.
     */
    private static final int LAYOUT_ACTIVITYSHOPLIST = 1;

    private static final int LAYOUT_ACTIVITYSHOPLISTCATEGORIES = 2;

    private static final int LAYOUT_FRAGMENTSHOPLISTVERTICALSEARCH = 3;

    private static final int LAYOUT_LAYOUTPICKUPCARD = 4;

    private static final int LAYOUT_LAYOUTPLUSDELIVERYFEETAG = 5;

    private static final int LAYOUT_LAYOUTSEARCHFILTERSBARSHOPLIST = 6;

    private static final int LAYOUT_LAYOUTSHIPPINGINFO = 7;

    private static final int LAYOUT_LAYOUTSHOPPAYMENTMETHODSVIEW = 8;

    private static final int LAYOUT_LAYOUTSHOPLISTINFOCARD = 9;

    private static final int LAYOUT_LAYOUTSHOPLISTINFOCARDSHIPPINGINFO = 10;

    private static final int LAYOUT_LAYOUTSHOPLISTINFOCARDCONTENTITEM = 11;

    private static final int LAYOUT_LAYOUTSHOPLISTINFOCARDCREDITCARDITEM = 12;

    private static final int LAYOUT_LAYOUTSHOPLISTPAYMENTMETHODITEM = 13;

    private static final int LAYOUT_LAYOUTTEXTCUSINES = 14;

    private static final int LAYOUT_LAYOUTUNDECIDEDCUSTOMERBANNER = 15;

    /**
     * The numbering after 15 does not follow any naming order; a local id only has to be positive
     * and unique, because the switch in getDataBinder matches on the number alone.
     */
    private static final int LAYOUT_PICKUPCOACHMARK = 16;

    private static final int LAYOUT_LAYOUTPICKUPINFOCARD = 17;

    private static final int LAYOUT_PICKUPMAPFRAGMENT = 18;

    private static final int LAYOUT_LAYOUTDISCOUNTBANNER = 19;

    private static final int LAYOUT_FRAGMENTUNDECIDEDCUSTOMERS = 20;

    /**
     * 21 is the highest local id. A new layout would take 22 and needs a put in the lookup block,
     * a case in getDataBinder and a key in InnerLayoutIdLookup.sKeys, or one of the two lookups
     * misses it.
     */
    private static final int LAYOUT_ACTIVITYTABBEDSEARCH = 21;

    // Maps layout resource ids to the local ids switched on when creating a binding.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

    static {
        // These ids come from the imported com.renretix.R. The order of the puts does not matter,
        // because SparseIntArray keeps its keys sorted. The 21 entries exceed the initial capacity
        // of 16, and the array grows as needed. A resource id put twice would keep only the later
        // local id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_list, LAYOUT_ACTIVITYSHOPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_list_categories, LAYOUT_ACTIVITYSHOPLISTCATEGORIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_list_vertical_search, LAYOUT_FRAGMENTSHOPLISTVERTICALSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pickup_card, LAYOUT_LAYOUTPICKUPCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_plus_delivery_fee_tag, LAYOUT_LAYOUTPLUSDELIVERYFEETAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_filters_bar_shoplist, LAYOUT_LAYOUTSEARCHFILTERSBARSHOPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shipping_info, LAYOUT_LAYOUTSHIPPINGINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shop_paymentmethods_view, LAYOUT_LAYOUTSHOPPAYMENTMETHODSVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shoplist_info_card, LAYOUT_LAYOUTSHOPLISTINFOCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shoplist_info_card_shipping_info, LAYOUT_LAYOUTSHOPLISTINFOCARDSHIPPINGINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shoplist_infocard_content_item, LAYOUT_LAYOUTSHOPLISTINFOCARDCONTENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shoplist_infocard_credit_card_item, LAYOUT_LAYOUTSHOPLISTINFOCARDCREDITCARDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shoplist_payment_method_item, LAYOUT_LAYOUTSHOPLISTPAYMENTMETHODITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_text_cusines, LAYOUT_LAYOUTTEXTCUSINES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_undecided_customer_banner, LAYOUT_LAYOUTUNDECIDEDCUSTOMERBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pickup_coachmark, LAYOUT_PICKUPCOACHMARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pickup_info_card, LAYOUT_LAYOUTPICKUPINFOCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pick_up_map_fragment, LAYOUT_PICKUPMAPFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_discount_banner, LAYOUT_LAYOUTDISCOUNTBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_undecided_customers, LAYOUT_FRAGMENTUNDECIDEDCUSTOMERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tabbed_search, LAYOUT_ACTIVITYTABBEDSEARCH);
    }

    /**
     * Worked case: layoutId R.layout.layout_text_cusines gives local id 14. A view tagged
     * "layout/layout_text_cusines_0" then yields a new LayoutTextCusinesBindingImpl. The same view
     * tagged "layout/layout_text_cusines_1" throws IllegalArgumentException, and an untagged one
     * throws RuntimeException.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For a resource id that is not in the table, the result is 0. The if below is then
        // skipped and the method ends at the final return null, without ever reading the view's
        // tag.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read once and shared by every case. Because the null check runs before
            // the switch, an untagged view of a known layout fails with RuntimeException, not with
            // the per-layout IllegalArgumentException.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case either returns or throws, so none falls through into the next. The switch
            // has no default branch: a positive local id with no matching case would end at return
            // null.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYSHOPLIST: {
                    // The literal calls equals on the tag, which is an Object. A tag of any other
                    // type, such as an Integer, is never equal, so it throws with its toString in
                    // the message. The comparison is exact and case-sensitive, and only the "_0"
                    // form is accepted.
                    if ("layout/activity_shop_list_0".equals(tag)) {
                        return new ActivityShopListBindingImpl(component, view);
                    }
                    // The message names the layout and echoes the received tag. A view inflated
                    // from one layout but bound under another layout's id fails here, not in the
                    // binding constructor.
                    throw new IllegalArgumentException("The tag for activity_shop_list is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSHOPLISTCATEGORIES: {
                    if ("layout/activity_shop_list_categories_0".equals(tag)) {
                        return new ActivityShopListCategoriesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_shop_list_categories is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSHOPLISTVERTICALSEARCH: {
                    if ("layout/fragment_shop_list_vertical_search_0".equals(tag)) {
                        return new FragmentShopListVerticalSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_shop_list_vertical_search is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTPICKUPCARD: {
                    if ("layout/layout_pickup_card_0".equals(tag)) {
                        return new LayoutPickupCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_pickup_card is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTPLUSDELIVERYFEETAG: {
                    if ("layout/layout_plus_delivery_fee_tag_0".equals(tag)) {
                        return new LayoutPlusDeliveryFeeTagBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_plus_delivery_fee_tag is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTSEARCHFILTERSBARSHOPLIST: {
                    if ("layout/layout_search_filters_bar_shoplist_0".equals(tag)) {
                        return new LayoutSearchFiltersBarShoplistBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_search_filters_bar_shoplist is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTSHIPPINGINFO: {
                    if ("layout/layout_shipping_info_0".equals(tag)) {
                        return new LayoutShippingInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_shipping_info is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTSHOPPAYMENTMETHODSVIEW: {
                    if ("layout/layout_shop_paymentmethods_view_0".equals(tag)) {
                        return new LayoutShopPaymentmethodsViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_shop_paymentmethods_view is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTSHOPLISTINFOCARD: {
                    if ("layout/layout_shoplist_info_card_0".equals(tag)) {
                        return new LayoutShoplistInfoCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_shoplist_info_card is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTSHOPLISTINFOCARDSHIPPINGINFO: {
                    if ("layout/layout_shoplist_info_card_shipping_info_0".equals(tag)) {
                        return new LayoutShoplistInfoCardShippingInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_shoplist_info_card_shipping_info is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTSHOPLISTINFOCARDCONTENTITEM: {
                    if ("layout/layout_shoplist_infocard_content_item_0".equals(tag)) {
                        return new LayoutShoplistInfocardContentItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_shoplist_infocard_content_item is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTSHOPLISTINFOCARDCREDITCARDITEM: {
                    if ("layout/layout_shoplist_infocard_credit_card_item_0".equals(tag)) {
                        return new LayoutShoplistInfocardCreditCardItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_shoplist_infocard_credit_card_item is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTSHOPLISTPAYMENTMETHODITEM: {
                    if ("layout/layout_shoplist_payment_method_item_0".equals(tag)) {
                        return new LayoutShoplistPaymentMethodItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_shoplist_payment_method_item is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTTEXTCUSINES: {
                    if ("layout/layout_text_cusines_0".equals(tag)) {
                        return new LayoutTextCusinesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_text_cusines is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTUNDECIDEDCUSTOMERBANNER: {
                    if ("layout/layout_undecided_customer_banner_0".equals(tag)) {
                        return new LayoutUndecidedCustomerBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_undecided_customer_banner is invalid. Received: " + tag);
                }
                // Here the tag follows the resource name, pickup_coachmark, which has no layout_
                // prefix. The constant name is not used to build the tag.
                case LAYOUT_PICKUPCOACHMARK: {
                    if ("layout/pickup_coachmark_0".equals(tag)) {
                        return new PickupCoachmarkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pickup_coachmark is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTPICKUPINFOCARD: {
                    if ("layout/layout_pickup_info_card_0".equals(tag)) {
                        return new LayoutPickupInfoCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_pickup_info_card is invalid. Received: " + tag);
                }
                // Likewise the tag is built from the resource name pick_up_map_fragment, not from
                // the constant LAYOUT_PICKUPMAPFRAGMENT.
                case LAYOUT_PICKUPMAPFRAGMENT: {
                    if ("layout/pick_up_map_fragment_0".equals(tag)) {
                        return new PickUpMapFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pick_up_map_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTDISCOUNTBANNER: {
                    if ("layout/layout_discount_banner_0".equals(tag)) {
                        return new LayoutDiscountBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_discount_banner is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTUNDECIDEDCUSTOMERS: {
                    if ("layout/fragment_undecided_customers_0".equals(tag)) {
                        return new FragmentUndecidedCustomersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_undecided_customers is invalid. Received: " + tag);
                }
                // This is the last case, for local id 21; activity_tabbed_search is the final
                // entry in both tables.
                case LAYOUT_ACTIVITYTABBEDSEARCH: {
                    if ("layout/activity_tabbed_search_0".equals(tag)) {
                        return new ActivityTabbedSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tabbed_search is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is absent from the table, since every known layout
        // returns or throws inside the switch. Null here means this mapper has no binding for that
        // layout.
        return null;
    }

    /**
     * Multi-view form: no layout of this module binds several root views, so a known layout
     * whose first view has a tag gives null, and one without a tag throws.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before the lookup. Even a known layout therefore gets null,
        // not the missing-tag exception.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is inspected; views at index 1 and beyond are never read.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Example: layout_pickup_card with a tagged views[0] reaches this line and gives null,
        // because no case here builds a binding.
        return null;
    }

    /**
     * Maps a layout tag string back to its layout resource id; 0 for a null or unknown tag.
     */
    @Override
    public final int getLayoutId(String tag) {
        // The early return happens before the map is touched. HashMap.get(null) would also return
        // null here, since no null key is stored, so the result would still be 0.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/pickup_coachmark_0" gives R.layout.pickup_coachmark, while
        // "layout/pickup_coachmark_1" finds no entry and ends as 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null test must come before unboxing, because unboxing a null Integer throws
        // NullPointerException. 0 is safe as the miss value because Android never assigns 0 as a
        // resource id.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Any id other than 0, for example 1, gives null.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // The module's bindings declare no variables, so only BR._all (0) has a name.
        return localId == 0 ? "_all" : null;
    }

    /**
     * Lists the other mappers this one depends on; the list is rebuilt with new instances on
     * every call.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A capacity of 12 matches the twelve adds below exactly, so the list never resizes while
        // it is built.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
        // The androidx base-adapter mapper comes first, followed by the com.renretix module
        // mappers in alphabetical package order. A new dependency is one more add, and the
        // capacity should be raised to match.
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
     * Tag-to-resource table used by getLayoutId. Its keys must stay identical to the tag literals
     * that getDataBinder checks.
     */
    public static final class InnerLayoutIdLookup {
        /**
         * A capacity of 16 is below the 21 keys, so the map resizes during the static block.
         * Lookups are not affected.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

        static {
            // Each key is the exact tag string that getDataBinder compares, so getLayoutId and
            // getDataBinder agree on which tags belong to which layout. A repeated key would
            // silently replace the earlier value.
            sKeys.put("layout/activity_shop_list_0", R.layout.activity_shop_list);
            sKeys.put("layout/activity_shop_list_categories_0", R.layout.activity_shop_list_categories);
            sKeys.put("layout/fragment_shop_list_vertical_search_0", R.layout.fragment_shop_list_vertical_search);
            sKeys.put("layout/layout_pickup_card_0", R.layout.layout_pickup_card);
            sKeys.put("layout/layout_plus_delivery_fee_tag_0", R.layout.layout_plus_delivery_fee_tag);
            sKeys.put("layout/layout_search_filters_bar_shoplist_0", R.layout.layout_search_filters_bar_shoplist);
            sKeys.put("layout/layout_shipping_info_0", R.layout.layout_shipping_info);
            sKeys.put("layout/layout_shop_paymentmethods_view_0", R.layout.layout_shop_paymentmethods_view);
            sKeys.put("layout/layout_shoplist_info_card_0", R.layout.layout_shoplist_info_card);
            sKeys.put("layout/layout_shoplist_info_card_shipping_info_0", R.layout.layout_shoplist_info_card_shipping_info);
            sKeys.put("layout/layout_shoplist_infocard_content_item_0", R.layout.layout_shoplist_infocard_content_item);
            sKeys.put("layout/layout_shoplist_infocard_credit_card_item_0", R.layout.layout_shoplist_infocard_credit_card_item);
            sKeys.put("layout/layout_shoplist_payment_method_item_0", R.layout.layout_shoplist_payment_method_item);
            sKeys.put("layout/layout_text_cusines_0", R.layout.layout_text_cusines);
            sKeys.put("layout/layout_undecided_customer_banner_0", R.layout.layout_undecided_customer_banner);
            sKeys.put("layout/pickup_coachmark_0", R.layout.pickup_coachmark);
            sKeys.put("layout/layout_pickup_info_card_0", R.layout.layout_pickup_info_card);
            sKeys.put("layout/pick_up_map_fragment_0", R.layout.pick_up_map_fragment);
            sKeys.put("layout/layout_discount_banner_0", R.layout.layout_discount_banner);
            sKeys.put("layout/fragment_undecided_customers_0", R.layout.fragment_undecided_customers);
            // This is the last of the 21 keys, one for each local id. The table must keep the same
            // layouts as INTERNAL_LAYOUT_ID_LOOKUP, only in the opposite direction.
            sKeys.put("layout/activity_tabbed_search_0", R.layout.activity_tabbed_search);
        }
    }
}
