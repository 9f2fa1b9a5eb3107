package com.renretix.food_cross_selling;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import r5.c_2;
import r5.d_2;
import r5.i_2;

/**
 * Binder mapper for a module with no layouts of its own: layoutIds is empty, so every lookup
 * yields 0.
 */
public class DataBinderMapperImpl extends c_2 {
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List<c_2> a() {
        // Dependency mappers are listed so that bindings for their layouts are still found; seven
        // entries, sized to match.
        ArrayList arrayList = new ArrayList(7);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.renretix.commons.DataBinderMapperImpl());
        arrayList.add(new com.renretix.fwf.DataBinderMapperImpl());
        arrayList.add(new com.renretix.logger.DataBinderMapperImpl());
        arrayList.add(new com.renretix.models.DataBinderMapperImpl());
        arrayList.add(new com.renretix.routing.DataBinderMapperImpl());
        arrayList.add(new com.renretix.servicecore.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final i_2 b(d_2 component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so with an empty table this method
        // always returns null.
        int i = layoutIds.get(layoutId);
        if (i <= 0 || view.getTag() != null) {
            return null;
        }
        // Reached only for a known layout whose root view has no tag.
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final i_2 c(d_2 component, View[] views, int layoutId) {
        // An empty array returns null before views[0] is read, which would otherwise throw.
        if (views.length == 0) {
            return null;
        }
        int i = layoutIds.get(layoutId);
        if (i <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
