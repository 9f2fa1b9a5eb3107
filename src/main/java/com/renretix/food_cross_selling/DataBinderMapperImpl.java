/*
 * Resolves data binding classes for three layouts by turning a layout id into a small local code,
 * then confirming the inflated root's tag before constructing the matching binding implementation.
 * getLayoutId works in the reverse direction, from a tag string to the layout id.
 * convertBrIdToString names binding variable ids, and only 0 is known. Both lookup tables are
 * filled once in static initializers and are only read afterwards.
 */
package com.renretix.food_cross_selling;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the product configuration's cross-selling layouts (the section, its product rows and the
 * quantity picker) to their binding classes, checking each inflated root's tag before building a
 * binding; layouts of other packages are left to the mappers listed by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, which
     * getDataBinder treats as a layout this mapper doesn't own.
     */
    private static final int LAYOUT_CROSSSELLINGPICKERVIEW = 1;

    private static final int LAYOUT_ITEMCROSSSELLINGPRODUCTCONFIG = 2;

    private static final int LAYOUT_PRODUCTCONFIGCROSSSELLINGSECTION = 3;

    /**
     * Maps layout ids to the local codes above; e.g. the item_cross_selling_product_config id maps
     * to 2, which selects the second switch case.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.food_cross_selling.R.layout.cross_selling_picker_view, LAYOUT_CROSSSELLINGPICKERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.food_cross_selling.R.layout.item_cross_selling_product_config, LAYOUT_ITEMCROSSSELLINGPRODUCTCONFIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.food_cross_selling.R.layout.product_config_cross_selling_section, LAYOUT_PRODUCTCONFIGCROSSSELLINGSECTION);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 7 matches the seven mappers added below, and each call builds a
        // fresh list of new instances.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.renretix.commons.DataBinderMapperImpl());
        result.add(new com.renretix.fwf.DataBinderMapperImpl());
        result.add(new com.renretix.logger.DataBinderMapperImpl());
        result.add(new com.renretix.models.DataBinderMapperImpl());
        result.add(new com.renretix.routing.DataBinderMapperImpl());
        result.add(new com.renretix.servicecore.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout outside this module yields 0, which skips straight to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Each case accepts exactly one tag string ending in _0. A tag with any other value
            // for a known layout id throws IllegalArgumentException.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root carries no tag throws instead of returning null, so
                // callers can tell a missing tag from an unknown layout.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_CROSSSELLINGPICKERVIEW: {
                    if ("layout/cross_selling_picker_view_0".equals(tag)) {
                        return new com.renretix.food_cross_selling.databinding.CrossSellingPickerViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cross_selling_picker_view is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCROSSSELLINGPRODUCTCONFIG: {
                    if ("layout/item_cross_selling_product_config_0".equals(tag)) {
                        return new com.renretix.food_cross_selling.databinding.ItemCrossSellingProductConfigBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cross_selling_product_config is invalid. Received: " + tag);
                }
                case  LAYOUT_PRODUCTCONFIGCROSSSELLINGSECTION: {
                    if ("layout/product_config_cross_selling_section_0".equals(tag)) {
                        return new com.renretix.food_cross_selling.databinding.ProductConfigCrossSellingSectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for product_config_cross_selling_section is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays return null before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For this module's layouts, a multi-root lookup only checks that the first root is tagged
        // and then returns null; no binding here is built from several views.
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
        // A null tag returns 0, as does any tag missing from the table; e.g.
        // "layout/cross_selling_picker_view_0" returns the picker's layout id.
        if (tag == null) {
            return 0;
        }
        // Unboxing happens only after the null check, so a missing key cannot throw
        // NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get yields null for unknown ids, so every id other than 0 maps to null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Its static table is built on first access to InnerBrLookup, not when the outer class loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Keys are the exact tag strings checked in getDataBinder, so a tag changed there must be
     * changed here too.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/cross_selling_picker_view_0", com.renretix.food_cross_selling.R.layout.cross_selling_picker_view);
            sKeys.put("layout/item_cross_selling_product_config_0", com.renretix.food_cross_selling.R.layout.item_cross_selling_product_config);
            sKeys.put("layout/product_config_cross_selling_section_0", com.renretix.food_cross_selling.R.layout.product_config_cross_selling_section);
        }
    }
}
