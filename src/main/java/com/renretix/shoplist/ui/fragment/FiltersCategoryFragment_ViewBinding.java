/*
 * Butter Knife binding for FiltersCategoryFragment: the constructor finds the category list and
 * the toolbar in the inflated view and stores them in the fragment's fields, and unbind clears
 * them again.
 */
package com.renretix.shoplist.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;

public class FiltersCategoryFragment_ViewBinding implements Unbinder {
    private FiltersCategoryFragment target;

    @UiThread
    public FiltersCategoryFragment_ViewBinding(FiltersCategoryFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.categoriesRecyclerView = Utils.findRequiredViewAsType(source, R.id.listViewCategories, "field 'categoriesRecyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.renretix.shoplist.R.id.customPrimaryToolbar, "field 'toolbar'", CustomPrimaryToolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FiltersCategoryFragment target = this.target;
        // A second unbind throws, because the first one nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.categoriesRecyclerView = null;
        target.toolbar = null;
    }
}
