/*
 * Data binding mapper for this module, resolving layouts, tags and binding property ids. Its own
 * layout tables hold no entries, so both getDataBinder methods return null and getLayoutId returns
 * 0 for every tag. Only the property-name table has content, for ids 0 to 14. collectDependencies
 * names the mappers of nine other modules that data binding consults alongside this one.
 */
package com.renretix.wallet_npo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;
    static {
        final int tempVal = 0;
        // The capacity is 0 and nothing is put, so every lookup returns the SparseIntArray default
        // of 0.
        INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(tempVal);
    }


    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A missing key yields 0, which fails the > 0 test, so the tag check is skipped and null
        // is returned.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
            int internalId) {
        final int first = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
        if (first > 0) {
            // Checks for null and length before reading view[0]; an empty array skips the tag
            // check.
            if (view != null
                    && view.length != 0
                    && view[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same answer as an unknown tag.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Tests for null before unboxing, which would otherwise throw on an unknown tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id outside 0 to 14, for example 15.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 9 matches the nine mappers added below.
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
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
     * Ids run densely from 0 to 14, with 0 reserved for _all; the initial capacity of 15 fits them
     * all.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(15);

        static {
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

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    }
}
