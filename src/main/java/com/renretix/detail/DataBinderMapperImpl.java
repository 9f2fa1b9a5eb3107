package com.renretix.detail;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import r5.c_2;
import r5.d_2;
import r5.i_2;

/**
 * Registers no layouts of its own. Its a() only lists the dependency mappers.
 */
public class DataBinderMapperImpl extends c_2 {
    /**
     * No entries are put into this lookup in this class, so get yields 0 and the tag checks below
     * are not reached.
     */
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(0);

	@Override
	public final List<c_2> a() {
        // The capacity of 8 matches the eight mappers added below.
        ArrayList<c_2> result = new ArrayList<c_2>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.renretix.commons.DataBinderMapperImpl());
        result.add(new com.renretix.fwf.DataBinderMapperImpl());
        result.add(new com.renretix.logger.DataBinderMapperImpl());
        result.add(new com.renretix.models.DataBinderMapperImpl());
        result.add(new com.renretix.performance.DataBinderMapperImpl());
        result.add(new com.renretix.routing.DataBinderMapperImpl());
        result.add(new com.renretix.servicecore.DataBinderMapperImpl());
        return result;
	}

    @Override
    public final i_2 b(d_2 bindingComponent, View view, int layoutId) {
        // With nothing registered in the lookup, this returns null for every layout id.
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final i_2 c(d_2 bindingComponent, View[] views, int layoutId) {
        // An empty array returns null before the lookup. Non-empty arrays end at the same null
        // return.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
