/*
 * Supplies the data-binding runtime with this module's lookup tables and a list of nine mappers
 * from the modules it depends on. brNames names binding variables 0 to 3, while bindingIntIds and
 * layoutIds are declared empty. So getLayoutId yields 0, and both getDataBinder overloads return
 * null before any view is examined.
 */
package com.renretix.searchx_web;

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
    public static final SparseIntArray bindingIntIds = new SparseIntArray(0);

    public static final class LayoutIds {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    public static final class BrNames {
        /**
         * Ids 0 to 3 have names. convertBrIdToString returns null for any id not put here.
         */
        public static final SparseArray<String> brNames = new SparseArray<>(4);

        static {
            brNames.put(0, "_all");
            brNames.put(1, "model");
            brNames.put(2, "onNegativeClick");
            brNames.put(3, "onPositiveClick");
        }
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 9 matches the nine mappers added, and a new list is built on every call.
        ArrayList arrayList = new ArrayList(9);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.renretix.base_webview.DataBinderMapperImpl());
        arrayList.add(new com.renretix.baseui.DataBinderMapperImpl());
        arrayList.add(new com.renretix.commons.DataBinderMapperImpl());
        arrayList.add(new com.renretix.fenix.DataBinderMapperImpl());
        arrayList.add(new com.renretix.logger.DataBinderMapperImpl());
        arrayList.add(new com.renretix.models.DataBinderMapperImpl());
        arrayList.add(new com.renretix.performance.DataBinderMapperImpl());
        arrayList.add(new com.renretix.routing.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final String convertBrIdToString(int id) {
        return BrNames.brNames.get(id);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
        int tag = bindingIntIds.get(layoutId);
        // A layout missing from bindingIntIds gives 0 and returns null before the view's tag is
        // read.
        if (tag <= 0) {
            return null;
        }
        // For a positive tag, a tagged view returns null and an untagged one falls through to the
        // exception.
        if (view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer tmpVal;
        if (tag == null || (tmpVal = LayoutIds.layoutIds.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
        int tag = bindingIntIds.get(layoutId);
        // The short-circuit order keeps views[0] from being read when views is null or empty. For
        // example, an empty array returns null at the length test.
        if (views == null || views.length == 0 || tag <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
