/*
 * Looks up the three views of an AreaViewHolder by id and assigns them to its fields. On unbind,
 * it drops those references so the holder no longer points at the views.
 */
package com.renretix.listadapters.selectarea.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;

public class AreaViewHolder_ViewBinding
    implements Unbinder {
    private AreaViewHolder target;

    @UiThread
    public AreaViewHolder_ViewBinding(AreaViewHolder target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent or belongs to a different view class, so the
        // layout must contain all three.
        target.areaName = (TextView) Utils.findRequiredViewAsType(source, R.id.city_row_text_view, "field 'areaName'", TextView.class);
        target.sectionName = (TextView) Utils.findRequiredViewAsType(source, R.id.index_text_view, "field 'sectionName'", TextView.class);
        target.areaLayout = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.city_relative_container, "field 'areaLayout'", RelativeLayout.class);
    }

    @CallSuper
    public void unbind() {
        AreaViewHolder target = this.target;
        // Guards against unbinding twice. The target is cleared before the fields, so a second
        // call always reaches this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.areaName = null;
        target.sectionName = null;
        target.areaLayout = null;
    }
}
