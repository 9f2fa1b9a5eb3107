/*
 * Serves data-binding lookups for a module that declares no binding layouts of its own. Both
 * layout maps are empty, so getLayoutId resolves names to 0 and the view-based lookups return null
 * or throw, never building a binding. collectDependencies lists the 19 mappers of other modules to
 * consult alongside this one, and convertBrIdToString names binding variable ids 0 to 17.
 */
package com.renretix.pharma_product_detail;

import a6.c_2;
import a6.h_2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends a6.b_2 {
    // Maps layout resource ids to binding indexes; this module has none
    public static final SparseIntArray layoutIdMap = new SparseIntArray(0);

    /**
     * Each key is a variable id and each value its name; ids with no entry, such as 18 or -1, come
     * back as null from convertBrIdToString.
     */
    public static final class BrIdNames {
        public static final SparseArray<String> namesById;

        static {
            SparseArray<String> sb = new SparseArray<>(18);
            sb.put(0, "_all");
            sb.put(1, "model");
            sb.put(2, "onClick");
            sb.put(3, "onItemClick");
            sb.put(4, "onNegativeClick");
            sb.put(5, "onPositiveClick");
            sb.put(6, "onPrimaryClick");
            sb.put(7, "onSecondaryClick");
            sb.put(8, "onTextClick");
            sb.put(9, "option");
            sb.put(10, "showControls");
            sb.put(11, "showOverlay");
            sb.put(12, "showPhotoAccept");
            sb.put(13, "showTargetBottomText");
            sb.put(14, "subTitleCarousel");
            sb.put(15, "textButtonCarousel");
            sb.put(16, "titleCarousel");
            sb.put(17, "withButtonCarousel");
            namesById = sb;
        }
    }

    public static final class LayoutIds {
        /**
         * Empty, so getLayoutId finds no match for any name and returns 0.
         */
        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(0);
    }

    @Override
    public final List<a6.b_2> collectDependencies() {
        // The capacity of 19 matches the mappers added below, and each call builds new instances.
        ArrayList<a6.b_2> arrayList = new ArrayList<>(19);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.renretix.age_validation.DataBinderMapperImpl());
        arrayList.add(new com.renretix.baseui.DataBinderMapperImpl());
        arrayList.add(new com.renretix.camera.DataBinderMapperImpl());
        arrayList.add(new com.renretix.commons.DataBinderMapperImpl());
        arrayList.add(new com.renretix.eventbus.DataBinderMapperImpl());
        arrayList.add(new com.renretix.fenix.DataBinderMapperImpl());
        arrayList.add(new com.renretix.fenix_bdui.DataBinderMapperImpl());
        arrayList.add(new com.renretix.fenix_foundation.DataBinderMapperImpl());
        arrayList.add(new com.renretix.fwf.DataBinderMapperImpl());
        arrayList.add(new com.renretix.groceries_common_components.DataBinderMapperImpl());
        arrayList.add(new com.renretix.groceries_oneclick.DataBinderMapperImpl());
        arrayList.add(new com.renretix.location_core.DataBinderMapperImpl());
        arrayList.add(new com.renretix.logger.DataBinderMapperImpl());
        arrayList.add(new com.renretix.models.DataBinderMapperImpl());
        arrayList.add(new com.renretix.performance.DataBinderMapperImpl());
        arrayList.add(new com.renretix.permissions.DataBinderMapperImpl());
        arrayList.add(new com.renretix.routing.DataBinderMapperImpl());
        arrayList.add(new com.renretix.servicecore.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final String convertBrIdToString(int i) {
        return BrIdNames.namesById.get(i);
    }

    @Override
    public final h_2 getDataBinder(c_2 dataBindingComponent, View view, int i) {
        if (layoutIdMap.get(i) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String str) {
        if (str == null) {
            return 0;
        }
        Integer num = LayoutIds.layoutIdsByName.get(str);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    @Override
    public final h_2 getDataBinder(c_2 dataBindingComponent, View[] viewArr, int i) {
        if (viewArr == null || viewArr.length == 0 || layoutIdMap.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
