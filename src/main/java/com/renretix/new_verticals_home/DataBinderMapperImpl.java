package com.renretix.new_verticals_home;

import android.util.SparseIntArray;
import android.view.View;

import com.renretix.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nvbinding.ActivityShopListBinding;
import nvbinding.BottomSheetFiltersBinding;
import nvbinding.CollapsableSectionShoplistBinding;
import nvbinding.FilterButtonShoplistBinding;
import nvbinding.FocusableSwimlaneBinding;
import nvbinding.ShoplistCollapsableHeaderBinding;
import nvbinding.RatingBinding;
import nvbinding.SearchBarBinding;
import nvbinding.ShoplistStateAlertDialogBinding;
import nvbinding.SmallCardShoplistBinding;

import t4.c_2;
import t4.d_2;
import t4.i_2;

/**
 * Resolves bindings for the layouts of this module: a layout resource id goes to a local id, then
 * the view's tag is checked before the matching binding class is built. Methods a, b, c and d
 * override c_2, so what each must return is set by c_2, and only the behaviour shown here is
 * stated.
 */
public class DataBinderMapperImpl extends c_2 {

    /**
     * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and b
     * and c treat anything not above 0 as a layout this module does not own. Each constant must
     * match one put below and one case in b.
     */
    private static final int LAYOUT_ACTIVITYSHOPLIST = 1;

    private static final int LAYOUT_BOTTOMSHEETFILTERS = 2;

    private static final int LAYOUT_COLLAPSABLESECTIONSHOPLIST = 3;

    private static final int LAYOUT_FILTERBUTTONSHOPLIST = 4;

    private static final int LAYOUT_FOCUSABLESWIMLANE = 5;

    private static final int LAYOUT_LAYOUTSHOPLISTCOLLAPSABLEHEADER = 6;

    private static final int LAYOUT_RATING = 7;

    private static final int LAYOUT_SEARCHBAR = 8;

    private static final int LAYOUT_SHOPLISTSTATEALERTDIALOG = 9;

    private static final int LAYOUT_SMALLCARDSHOPLIST = 10;

    // Maps layout resource ids to the local ids switched on when creating a binding.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

    static {
        // Each layout resource id must map to a distinct local id. A second put for the same
        // resource id would replace the first mapping.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nv_activity_shop_list, LAYOUT_ACTIVITYSHOPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nv_bottom_sheet_filters, LAYOUT_BOTTOMSHEETFILTERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nv_collapsable_section_shoplist, LAYOUT_COLLAPSABLESECTIONSHOPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nv_filter_button_shoplist, LAYOUT_FILTERBUTTONSHOPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nv_focusable_swimlane, LAYOUT_FOCUSABLESWIMLANE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nv_layout_shoplist_collapsable_header, LAYOUT_LAYOUTSHOPLISTCOLLAPSABLEHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nv_rating, LAYOUT_RATING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nv_search_bar, LAYOUT_SEARCHBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nv_shoplist_state_alert_dialog, LAYOUT_SHOPLISTSTATEALERTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nv_small_card_shoplist, LAYOUT_SMALLCARDSHOPLIST);
    }

    /**
     * Returns null for layout ids not in the lookup, so another mapper can handle them. For a
     * known layout it needs a tagged view, otherwise it throws.
     */
    @Override
    public final i_2 b(d_2 component, View view, int layoutId) {
        // Unknown layout ids read as 0 here. For example, a layout from another module yields 0,
        // skips the block and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be matched to a binding, so this
            // fails right away instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The case labels must cover every value put into INTERNAL_LAYOUT_ID_LOOKUP. A mapped
            // id with no case falls out of the switch and returns null.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYSHOPLIST: {
                    // Only the tag ending in "_0" is accepted. Any other tag on this layout throws
                    // and does not fall back to null.
                    if ("layout/nv_activity_shop_list_0".equals(tag)) {
                        return new ActivityShopListBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for nv_activity_shop_list is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETFILTERS: {
                    if ("layout/nv_bottom_sheet_filters_0".equals(tag)) {
                        return new BottomSheetFiltersBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for nv_bottom_sheet_filters is invalid. Received: " + tag);
                }
                case  LAYOUT_COLLAPSABLESECTIONSHOPLIST: {
                    if ("layout/nv_collapsable_section_shoplist_0".equals(tag)) {
                        return new CollapsableSectionShoplistBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for nv_collapsable_section_shoplist is invalid. Received: " + tag);
                }
                case  LAYOUT_FILTERBUTTONSHOPLIST: {
                    if ("layout/nv_filter_button_shoplist_0".equals(tag)) {
                        return new FilterButtonShoplistBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for nv_filter_button_shoplist is invalid. Received: " + tag);
                }
                case  LAYOUT_FOCUSABLESWIMLANE: {
                    if ("layout/nv_focusable_swimlane_0".equals(tag)) {
                        return new FocusableSwimlaneBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for nv_focusable_swimlane is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSHOPLISTCOLLAPSABLEHEADER: {
                    if ("layout/nv_layout_shoplist_collapsable_header_0".equals(tag)) {
                        return new ShoplistCollapsableHeaderBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for nv_layout_shoplist_collapsable_header is invalid. Received: " + tag);
                }
                case  LAYOUT_RATING: {
                    if ("layout/nv_rating_0".equals(tag)) {
                        return new RatingBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for nv_rating is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHBAR: {
                    if ("layout/nv_search_bar_0".equals(tag)) {
                        return new SearchBarBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for nv_search_bar is invalid. Received: " + tag);
                }
                case  LAYOUT_SHOPLISTSTATEALERTDIALOG: {
                    if ("layout/nv_shoplist_state_alert_dialog_0".equals(tag)) {
                        return new ShoplistStateAlertDialogBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for nv_shoplist_state_alert_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_SMALLCARDSHOPLIST: {
                    if ("layout/nv_small_card_shoplist_0".equals(tag)) {
                        return new SmallCardShoplistBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for nv_small_card_shoplist is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Multi-view form. For a known layout it only checks the first view's tag and always returns
     * null, because this switch has no cases. An empty array returns null before any lookup.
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
     * Maps a layout tag string back to its layout resource id. It returns 0 for a null tag or an
     * unknown tag, which matches the lookup's "not found" value.
     */
    @Override
    public final int d(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Lists the other mappers this one depends on, 13 in all, matching the initial capacity. The
     * list is rebuilt with new instances on every call.
     */
    @Override
    public final List<c_2> a() {
        ArrayList<c_2> result = new ArrayList<c_2>(13);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.renretix.alchemist.DataBinderMapperImpl());
        result.add(new com.renretix.baseui.DataBinderMapperImpl());
        result.add(new com.renretix.commons.DataBinderMapperImpl());
        result.add(new com.renretix.di.DataBinderMapperImpl());
        result.add(new com.renretix.fenix.DataBinderMapperImpl());
        result.add(new com.renretix.fenix_foundation.DataBinderMapperImpl());
        result.add(new com.renretix.groceries_common_components.DataBinderMapperImpl());
        result.add(new com.renretix.logger.DataBinderMapperImpl());
        result.add(new com.renretix.models.DataBinderMapperImpl());
        result.add(new com.renretix.performance.DataBinderMapperImpl());
        result.add(new com.renretix.routing.DataBinderMapperImpl());
        result.add(new com.renretix.servicecore.DataBinderMapperImpl());
        return result;
    }

    /**
     * Tag-to-resource table used by d. Its keys must stay identical to the tag literals that b
     * checks.
     */
    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

        static {
            sKeys.put("layout/nv_activity_shop_list_0", com.renretix.R.layout.nv_activity_shop_list);
            sKeys.put("layout/nv_bottom_sheet_filters_0", com.renretix.R.layout.nv_bottom_sheet_filters);
            sKeys.put("layout/nv_collapsable_section_shoplist_0", com.renretix.R.layout.nv_collapsable_section_shoplist);
            sKeys.put("layout/nv_filter_button_shoplist_0", com.renretix.R.layout.nv_filter_button_shoplist);
            sKeys.put("layout/nv_focusable_swimlane_0", com.renretix.R.layout.nv_focusable_swimlane);
            sKeys.put("layout/nv_layout_shoplist_collapsable_header_0", com.renretix.R.layout.nv_layout_shoplist_collapsable_header);
            sKeys.put("layout/nv_rating_0", com.renretix.R.layout.nv_rating);
            sKeys.put("layout/nv_search_bar_0", com.renretix.R.layout.nv_search_bar);
            sKeys.put("layout/nv_shoplist_state_alert_dialog_0", com.renretix.R.layout.nv_shoplist_state_alert_dialog);
            sKeys.put("layout/nv_small_card_shoplist_0", com.renretix.R.layout.nv_small_card_shoplist);
        }
    }
}
