/*
 * Gives the data-binding runtime this module's lookup tables and the mappers of the modules it
 * depends on. As declared, bindingIntIds and layoutIds hold no entries and brNames holds only
 * "_all". So getLayoutId yields 0, and both getDataBinder overloads return null before looking at
 * any view.
 */
package com.renretix.real_estate_orchestrator;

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
        public static final SparseArray<String> brNames = new SparseArray<>(1);

        static {
            brNames.put(0, "_all");
        }
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(5);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.renretix.commons.DataBinderMapperImpl());
        arrayList.add(new com.renretix.logger.DataBinderMapperImpl());
        arrayList.add(new com.renretix.performance.DataBinderMapperImpl());
        arrayList.add(new com.renretix.routing.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final String convertBrIdToString(int id) {
        // Id 0 maps to "_all". An id not put into brNames gives null.
        return BrNames.brNames.get(id);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
        int tag = bindingIntIds.get(layoutId);
        // A layout missing from bindingIntIds gives 0 from SparseIntArray.get and returns null
        // here, before the view's tag is read.
        if (tag <= 0) {
            return null;
        }
        if (view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag returns 0 before the map lookup, and an unknown tag also gives 0.
        if (tag == null || (tmpVal = LayoutIds.layoutIds.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
        int tag = bindingIntIds.get(layoutId);
        // The conditions short-circuit left to right, so views[0] is read only for a non-empty
        // array and a positive tag. For example, an empty array returns null at the length test
        // without touching views[0].
        if (views == null || views.length == 0 || tag <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
