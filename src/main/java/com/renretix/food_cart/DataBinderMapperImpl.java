/*
 * Binds the eight cart layouts. getDataBinder turns a layout resource id into a local number 1 to
 * 8 through INTERNAL_LAYOUT_ID_LOOKUP, confirms that the root's tag is that layout's
 * "layout/<name>_0" string, then builds the matching binding. getLayoutId goes the other way, from
 * tag to resource id, and convertBrIdToString names binding variables. The two nested holder
 * classes fill their tables on first use, not when this class loads.
 */
package com.renretix.food_cart;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps the food cart's layout ids to their binding classes, checking each inflated root's tag
 * before building a binding; layouts of other packages are left to the mappers listed by
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
     * kept to mean "not one of ours". A new layout needs a fresh number here, a put in the static
     * block, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
     */
    private static final int LAYOUT_CARTPRODUCTVIEW = 1;

    private static final int LAYOUT_CARTSECTIONVIEW = 2;

    private static final int LAYOUT_CROSSSELLINGPRODUCTVIEW = 3;

    private static final int LAYOUT_FOODCARTLISTROWSHIMMER = 4;

    private static final int LAYOUT_FOODCARTSUBTOTALVIEW = 5;

    private static final int LAYOUT_FOODONECLICKLAYOUT = 6;

    private static final int LAYOUT_GREENCOMPONENTVIEW = 7;

    private static final int LAYOUT_NEWCARTPRODUCTVIEW = 8;

    /**
     * Filled once in the static block below with the eight resource ids, and only read after that.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.food_cart.R.layout.cart_product_view, LAYOUT_CARTPRODUCTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.food_cart.R.layout.cart_section_view, LAYOUT_CARTSECTIONVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.food_cart.R.layout.cross_selling_product_view, LAYOUT_CROSSSELLINGPRODUCTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.food_cart.R.layout.food_cart_list_row_shimmer, LAYOUT_FOODCARTLISTROWSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.food_cart.R.layout.food_cart_subtotal_view, LAYOUT_FOODCARTSUBTOTALVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.food_cart.R.layout.food_one_click_layout, LAYOUT_FOODONECLICKLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.food_cart.R.layout.green_component_view, LAYOUT_GREENCOMPONENTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.food_cart.R.layout.new_cart_product_view, LAYOUT_NEWCARTPRODUCTVIEW);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 12 matches the twelve mappers added; each covers another package's layouts and
        // BR ids, which this mapper doesn't hold.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.renretix.baseui.DataBinderMapperImpl());
        result.add(new com.renretix.commons.DataBinderMapperImpl());
        result.add(new com.renretix.eventbus.DataBinderMapperImpl());
        result.add(new com.renretix.fenix.DataBinderMapperImpl());
        result.add(new com.renretix.fenix_foundation.DataBinderMapperImpl());
        result.add(new com.renretix.fwf.DataBinderMapperImpl());
        result.add(new com.renretix.logger.DataBinderMapperImpl());
        result.add(new com.renretix.models.DataBinderMapperImpl());
        result.add(new com.renretix.performance.DataBinderMapperImpl());
        result.add(new com.renretix.routing.DataBinderMapperImpl());
        result.add(new com.renretix.servicecore.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id not in the table gives 0, which skips every check and falls through to return
        // null, so a layout of another package is not rejected here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag can't be checked, so it fails with
            // RuntimeException rather than returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_CARTPRODUCTVIEW: {
                    // The tag is compared with String.equals, so a non-String tag or one naming
                    // another layout fails the same way. For example, a cart_section_view root
                    // passed with the cart_product_view id carries "layout/cart_section_view_0"
                    // and reaches the IllegalArgumentException below.
                    if ("layout/cart_product_view_0".equals(tag)) {
                        return new com.renretix.food_cart.databinding.CartProductViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cart_product_view is invalid. Received: " + tag);
                }
                case  LAYOUT_CARTSECTIONVIEW: {
                    if ("layout/cart_section_view_0".equals(tag)) {
                        return new com.renretix.food_cart.databinding.CartSectionViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cart_section_view is invalid. Received: " + tag);
                }
                case  LAYOUT_CROSSSELLINGPRODUCTVIEW: {
                    if ("layout/cross_selling_product_view_0".equals(tag)) {
                        return new com.renretix.food_cart.databinding.CrossSellingProductViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cross_selling_product_view is invalid. Received: " + tag);
                }
                case  LAYOUT_FOODCARTLISTROWSHIMMER: {
                    if ("layout/food_cart_list_row_shimmer_0".equals(tag)) {
                        return new com.renretix.food_cart.databinding.FoodCartListRowShimmerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for food_cart_list_row_shimmer is invalid. Received: " + tag);
                }
                case  LAYOUT_FOODCARTSUBTOTALVIEW: {
                    if ("layout/food_cart_subtotal_view_0".equals(tag)) {
                        return new com.renretix.food_cart.databinding.FoodCartSubtotalViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for food_cart_subtotal_view is invalid. Received: " + tag);
                }
                case  LAYOUT_FOODONECLICKLAYOUT: {
                    if ("layout/food_one_click_layout_0".equals(tag)) {
                        return new com.renretix.food_cart.databinding.FoodOneClickLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for food_one_click_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_GREENCOMPONENTVIEW: {
                    if ("layout/green_component_view_0".equals(tag)) {
                        return new com.renretix.food_cart.databinding.GreenComponentViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for green_component_view is invalid. Received: " + tag);
                }
                case  LAYOUT_NEWCARTPRODUCTVIEW: {
                    if ("layout/new_cart_product_view_0".equals(tag)) {
                        return new com.renretix.food_cart.databinding.NewCartProductViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for new_cart_product_view is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since each case either
        // returns or throws.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // The multi-root form checks only the first root's tag and, past that check, returns null
        // for every id, cart layouts included.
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
        // A null tag returns 0 before the lookup. A tag not among the eight, such as
        // "layout/foo_0", also yields 0 through the null test below, while
        // "layout/cart_section_view_0" yields R.layout.cart_section_view.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The explicit null test avoids unboxing a missing entry, which would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id without an entry, so only 0 and BR.uiModel have
        // names.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Holder class: its static table is built the first time convertBrIdToString reads sKeys, and
     * class initialization runs it once even with several threads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(BR.uiModel, "uiModel");
        }
    }

    /**
     * Same lazy holder for the tag-to-resource-id table. Its keys must match the tag strings
     * tested in getDataBinder, or getLayoutId and getDataBinder disagree about a layout.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

        static {
            sKeys.put("layout/cart_product_view_0", com.renretix.food_cart.R.layout.cart_product_view);
            sKeys.put("layout/cart_section_view_0", com.renretix.food_cart.R.layout.cart_section_view);
            sKeys.put("layout/cross_selling_product_view_0", com.renretix.food_cart.R.layout.cross_selling_product_view);
            sKeys.put("layout/food_cart_list_row_shimmer_0", com.renretix.food_cart.R.layout.food_cart_list_row_shimmer);
            sKeys.put("layout/food_cart_subtotal_view_0", com.renretix.food_cart.R.layout.food_cart_subtotal_view);
            sKeys.put("layout/food_one_click_layout_0", com.renretix.food_cart.R.layout.food_one_click_layout);
            sKeys.put("layout/green_component_view_0", com.renretix.food_cart.R.layout.green_component_view);
            sKeys.put("layout/new_cart_product_view_0", com.renretix.food_cart.R.layout.new_cart_product_view);
        }
    }
}
