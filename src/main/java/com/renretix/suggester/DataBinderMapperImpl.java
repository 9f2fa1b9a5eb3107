/*
 * Resolves data-binding objects for this module's one layout. A layout resource id is turned into
 * a local index, the view's tag is checked against the expected tag string, and a match yields a
 * binding object. getLayoutId maps a tag string back to its resource id, and collectDependencies
 * returns six other modules' mappers.
 */
package com.renretix.suggester;

import android.util.SparseIntArray;
import android.view.View;

import com.renretix.R;
import com.renretix.groceries_product_detail.view.activities.StringFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.SgSearchSuggestedItemBinding;
import v4.DataBinderMapper;
import v4.DataBindingComponent;
import v4.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to a local index starting at 1; SparseIntArray.get gives 0 for
     * absent keys, so 0 means the layout is not one of this module's.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);
    static {
        layoutIds.put(R.layout.sg_search_suggested_item, 1);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.renretix.baseui.DataBinderMapperImpl());
        result.add(new com.renretix.commons.DataBinderMapperImpl());
        result.add(new com.renretix.di.DataBinderMapperImpl());
        result.add(new com.renretix.models.DataBinderMapperImpl());
        result.add(new com.renretix.servicecore.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // An unknown layout id reads as 0, fails this check and falls through to return null.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case 1: {
                    // The tag must match this string exactly; any other non-null tag throws
                    // IllegalArgumentException.
                    if ("layout/sg_search_suggested_item_0".equals(tag)) {
                        return new SgSearchSuggestedItemBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for sg_search_suggested_item is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // views[0] is read below, so an empty array has to be screened out first.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // Null and unknown tags both give 0, the same value used for unknown layouts elsewhere.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutTags.layoutTagMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    // Maps layout tags to their layout resource ids.
    public static final class LayoutTags {
        /**
         * Keys are tag strings and values are resource ids, so it works in the opposite direction
         * from layoutIds.
         */
        public static final HashMap<String, Integer> layoutTagMap = new HashMap<String, Integer>(1);

        static {
            layoutTagMap.put("layout/sg_search_suggested_item_0", R.layout.sg_search_suggested_item);
        }
    }
}
