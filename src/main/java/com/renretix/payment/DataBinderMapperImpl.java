/*
 * Acts as the payment module's data-binding mapper, but binds no layouts of its own. With
 * layoutIds empty, every lookup yields 0, and both getDataBinder methods return null. Its only
 * contribution is the seven mappers that collectDependencies lists.
 */
package com.renretix.payment;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The table is created with capacity 0 and no entries.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // There are seven dependency mappers, matching the initial capacity.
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
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // With the table empty, index is 0 for any layout id, so this returns null.
        int index = layoutIds.get(layoutId);
        if (index <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // An empty array returns null before views[0] is read. Otherwise the index is again 0, and
        // the method returns null.
        if (views.length == 0) {
            return null;
        }
        int index = layoutIds.get(layoutId);
        if (index <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
