/*
 * Binder mapper with no layouts of its own, so its getDataBinder overloads and getLayoutId come
 * back empty. Its work is in collectDependencies, which lists six other modules' mappers so their
 * layouts can be resolved as well.
 */
package com.renretix.webview_app;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Starts empty, and nothing here adds to it, so every lookup returns 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.renretix.baseui.DataBinderMapperImpl());
        result.add(new com.renretix.commons.DataBinderMapperImpl());
        result.add(new com.renretix.logger.DataBinderMapperImpl());
        result.add(new com.renretix.models.DataBinderMapperImpl());
        result.add(new com.renretix.performance.DataBinderMapperImpl());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // With the table empty this branch is taken on every call.
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            default:
                return null;
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Checking the length first keeps views[0] from throwing on an empty array.
        if (views.length == 0) {
            return null;
        }
        // Throws only when the layout is known and the first view has no tag, which the empty
        // table never allows.
        if (layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        return 0;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int localId) {
        // Only id 0 has a name, "_all"; every other id gives null.
        return localId == 0 ? "_all" : null;
    }
}
