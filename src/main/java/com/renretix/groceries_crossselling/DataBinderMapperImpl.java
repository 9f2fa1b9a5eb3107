/*
 * Acts as a data binding mapper that registers no layouts of its own and answers its own lookups
 * with null, 0 or the single variable name _all. collectDependencies builds a fresh list of other
 * modules' mapper instances on each call.
 */
package com.renretix.groceries_crossselling;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binder mapper with an empty layout table; it resolves nothing itself and passes lookups on to
 * its twelve dependency mappers (age_validation has no mapper of its own).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Holds no entries, so get returns 0 for any id, which both getDataBinder methods read as a
     * layout this mapper doesn't own.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 12 matches the number of mappers added below.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(12);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.renretix.baseui.DataBinderMapperImpl());
        arrayList.add(new com.renretix.commons.DataBinderMapperImpl());
        arrayList.add(new com.renretix.eventbus.DataBinderMapperImpl());
        arrayList.add(new com.renretix.fenix.DataBinderMapperImpl());
        arrayList.add(new com.renretix.fenix_foundation.DataBinderMapperImpl());
        arrayList.add(new com.renretix.location_core.DataBinderMapperImpl());
        arrayList.add(new com.renretix.logger.DataBinderMapperImpl());
        arrayList.add(new com.renretix.models.DataBinderMapperImpl());
        arrayList.add(new com.renretix.performance.DataBinderMapperImpl());
        arrayList.add(new com.renretix.routing.DataBinderMapperImpl());
        arrayList.add(new com.renretix.servicecore.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // While layoutIds is empty, i is 0 and the method returns null without reading the tag.
        // The throw is reached only for an id with a positive code and an untagged view.
        int i = layoutIds.get(layoutId);
        if (i <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before views[0] is read.
        if (views.length == 0) {
            return null;
        }
        int i = layoutIds.get(layoutId);
        if (i <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String tag) {
        // Every tag, null included, maps to 0, since no layouts are registered here.
        return 0;
    }

    @Override
    public final String convertBrIdToString(int id) {
        // Id 0 names the _all variable, and any other id, e.g. 5, returns null.
        return id == 0 ? "_all" : null;
    }
}
