package com.renretix.models;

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
 * Mapper with no layouts of its own; binder lookups rely on the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * This table is empty, so get returns 0 for every layoutId. Both getDataBinder overloads
     * therefore return null before reaching the tag check.
     */
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    public static final class BrIdNames {
        public static final SparseArray<String> brIdNames;

        static {
            SparseArray<String> sparseArray = new SparseArray<>(1);
            brIdNames = sparseArray;
            // Only BR id 0 has a name ("_all"). Any other id converts to null.
            sparseArray.put(0, "_all");
        }
    }

    public static final class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIdsByName;

        static {
            HashMap<String, Integer> hashMap = new HashMap<>(0);
            layoutIdsByName = hashMap;
        }
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final String convertBrIdToString(int brId) {
        return BrIdNames.brIdNames.get(brId);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int internalId = tagRequiredIds.get(layoutId);
        if (internalId <= 0) {
            return null;
        }
        if (view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        int internalId = tagRequiredIds.get(layoutId);
        if (internalId <= 0) {
            return null;
        }
        if (views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String str) {
        Integer num;
        // Null or unknown names map to 0. With an empty map, every name returns 0.
        if (str == null || (num = LayoutIdMap.layoutIdsByName.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }
}
