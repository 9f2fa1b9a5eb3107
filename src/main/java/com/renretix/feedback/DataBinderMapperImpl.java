/*
 * Turns the module's one data-binding layout, feedback_web_activity, into its binding object.
 * getDataBinder maps a layout resource id through layoutIds to local code 1, checks that the root
 * view carries the expected tag, and builds FeedbackWebActivityBindingImpl; any id not in the
 * table gives null. getLayoutId runs the reverse path from tag to resource id. collectDependencies
 * lists the mappers of the nine modules this one lists.
 */
package com.renretix.feedback;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.renretix.feedback.databinding.FeedbackWebActivityBindingImpl;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values local codes; SparseIntArray.get returns 0 for a
     * missing key, so code 1 is what marks feedback_web_activity as known.
     */
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(1);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.feedback_web_activity, 1);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 9 matches the nine mappers added below; a new list with new mapper instances is
        // built on every call.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(9);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.renretix.base_webview.DataBinderMapperImpl());
        arrayList.add(new com.renretix.baseui.DataBinderMapperImpl());
        arrayList.add(new com.renretix.commons.DataBinderMapperImpl());
        arrayList.add(new com.renretix.fwf.DataBinderMapperImpl());
        arrayList.add(new com.renretix.logger.DataBinderMapperImpl());
        arrayList.add(new com.renretix.models.DataBinderMapperImpl());
        arrayList.add(new com.renretix.routing.DataBinderMapperImpl());
        arrayList.add(new com.renretix.servicecore.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        int layoutId = layoutIds.get(i);
        // A layout id from another module gives 0, skips the tag check and falls through to return
        // null.
        if (layoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (layoutId == 1) {
                // The root must carry exactly "layout/feedback_web_activity_0"; any other non-null
                // tag throws instead of binding a view that may not match this layout.
                if (!"layout/feedback_web_activity_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for feedback_web_activity is invalid. Received: " + tag);
                }
                return new FeedbackWebActivityBindingImpl(component, view);
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int i) {
        // Only the first view's tag is checked, and only for a known layout; an empty array skips
        // the check, and the result is null either way.
        if (views.length != 0 && layoutIds.get(i) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The constant is the receiver of equals, so a null tag gives 0 instead of a
        // NullPointerException, the same as any unknown tag.
        return "layout/feedback_web_activity_0".equals(tag) ? R.layout.feedback_web_activity : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The layout has no binding variables: only data binding's own "_all" id.
        return localId == 0 ? "_all" : null;
    }
}
