/*
 * Turns a layout id and its root view into the binding class for one of nine tips layouts.
 * layoutIdMap gives each layout resource an index from 1 to 9. getDataBinder switches on that
 * index and checks that the view's tag equals the expected "layout/<name>_0" string before
 * building the matching BindingImpl. LayoutIds does the reverse lookup, from such a tag string
 * back to the resource id. convertBrIdToString names binding variables, and collectDependencies
 * lists the seven other mappers that this module is merged with.
 */
package com.renretix.tips;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.renretix.tips.databinding.ActivityCheckoutSampleBindingImpl;
import com.renretix.tips.databinding.ActivityCustomTipBindingImpl;
import com.renretix.tips.databinding.ActivityCustomTipGenericBindingImpl;
import com.renretix.tips.databinding.ActivityReviewSampleBindingImpl;
import com.renretix.tips.databinding.TipsCheckoutTotalAmountCellBindingImpl;
import com.renretix.tips.databinding.TipsCheckoutWidgetBindingImpl;
import com.renretix.tips.databinding.TipsGenericWidgetBindingImpl;
import com.renretix.tips.databinding.TipsReviewWidgetBindingImpl;
import com.renretix.tips.databinding.TipsWidgetBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the binding index used in getDataBinder
    public static final SparseIntArray layoutIdMap = new SparseIntArray(9);

    static {
        // Indexes start at 1, so the 0 that SparseIntArray.get returns for a missing key never
        // collides with a real index, and getDataBinder reads 0 as "not a tips layout".
        layoutIdMap.put(R.layout.activity_checkout_sample, 1);
        layoutIdMap.put(R.layout.activity_custom_tip, 2);
        layoutIdMap.put(R.layout.activity_custom_tip_generic, 3);
        layoutIdMap.put(R.layout.activity_review_sample, 4);
        layoutIdMap.put(R.layout.tips_checkout_total_amount_cell, 5);
        layoutIdMap.put(R.layout.tips_checkout_widget, 6);
        layoutIdMap.put(R.layout.tips_generic_widget, 7);
        layoutIdMap.put(R.layout.tips_review_widget, 8);
        layoutIdMap.put(R.layout.tips_widget, 9);
    }

    public static final class BrIdNames {
        public static final SparseArray<String> namesById;

        static {
            // Ids run from 0 to 14, and the numbering is specific to this mapper: 10 is
            // "subTitleCarousel" here but "showControls" in the pharma_product_detail mapper.
            SparseArray<String> sb = new SparseArray<>(15);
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
            sb.put(10, "subTitleCarousel");
            sb.put(11, "textButtonCarousel");
            sb.put(12, "titleCarousel");
            sb.put(13, "viewModel");
            sb.put(14, "withButtonCarousel");
            namesById = sb;
        }
    }

    public static final class LayoutIds {
        /**
         * Keys are the tag strings that getDataBinder expects on a root view; for example,
         * getLayoutId("layout/tips_widget_0") returns R.layout.tips_widget, which layoutIdMap
         * turns into index 9. This nested map is filled on the first access to LayoutIds, not when
         * the outer class loads.
         */
        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(9);

        static {
            layoutIdsByName.put("layout/activity_checkout_sample_0", Integer.valueOf(R.layout.activity_checkout_sample));
            layoutIdsByName.put("layout/activity_custom_tip_0", Integer.valueOf(R.layout.activity_custom_tip));
            layoutIdsByName.put("layout/activity_custom_tip_generic_0", Integer.valueOf(R.layout.activity_custom_tip_generic));
            layoutIdsByName.put("layout/activity_review_sample_0", Integer.valueOf(R.layout.activity_review_sample));
            layoutIdsByName.put("layout/tips_checkout_total_amount_cell_0", Integer.valueOf(R.layout.tips_checkout_total_amount_cell));
            layoutIdsByName.put("layout/tips_checkout_widget_0", Integer.valueOf(R.layout.tips_checkout_widget));
            layoutIdsByName.put("layout/tips_generic_widget_0", Integer.valueOf(R.layout.tips_generic_widget));
            layoutIdsByName.put("layout/tips_review_widget_0", Integer.valueOf(R.layout.tips_review_widget));
            layoutIdsByName.put("layout/tips_widget_0", Integer.valueOf(R.layout.tips_widget));
        }
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 7 equals the number of mappers added, and each call builds a new list
        // with new mapper instances.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(7);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.renretix.baseui.DataBinderMapperImpl());
        arrayList.add(new com.renretix.commons.DataBinderMapperImpl());
        arrayList.add(new com.renretix.fwf.DataBinderMapperImpl());
        arrayList.add(new com.renretix.logger.DataBinderMapperImpl());
        arrayList.add(new com.renretix.models.DataBinderMapperImpl());
        arrayList.add(new com.renretix.servicecore.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final String convertBrIdToString(int i) {
        // Unknown ids, such as 15, give null.
        return BrIdNames.namesById.get(i);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // For example, R.layout.tips_widget gives 9, while a layout id from another module gives
        // 0, so the method returns null without reading the view.
        int i2 = layoutIdMap.get(i);
        if (i2 <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // A tips layout with no tag cannot be matched to a binding, so this throws instead of
        // returning null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case needs both the index and the exact tag: a view tagged "layout/tips_widget_0"
        // but looked up with the tips_checkout_widget id reaches case 6 and throws
        // IllegalArgumentException naming the received tag. The comparison uses equals, so a tag
        // that is not a String never matches.
        switch (i2) {
            case 1:
                if ("layout/activity_checkout_sample_0".equals(tag)) {
                    return new ActivityCheckoutSampleBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_checkout_sample is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_custom_tip_0".equals(tag)) {
                    return new ActivityCustomTipBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_custom_tip is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_custom_tip_generic_0".equals(tag)) {
                    return new ActivityCustomTipGenericBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_custom_tip_generic is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_review_sample_0".equals(tag)) {
                    return new ActivityReviewSampleBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_review_sample is invalid. Received: " + tag);
            case 5:
                if ("layout/tips_checkout_total_amount_cell_0".equals(tag)) {
                    return new TipsCheckoutTotalAmountCellBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for tips_checkout_total_amount_cell is invalid. Received: " + tag);
            case 6:
                if ("layout/tips_checkout_widget_0".equals(tag)) {
                    return new TipsCheckoutWidgetBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for tips_checkout_widget is invalid. Received: " + tag);
            case 7:
                if ("layout/tips_generic_widget_0".equals(tag)) {
                    return new TipsGenericWidgetBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for tips_generic_widget is invalid. Received: " + tag);
            case 8:
                if ("layout/tips_review_widget_0".equals(tag)) {
                    return new TipsReviewWidgetBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for tips_review_widget is invalid. Received: " + tag);
            case 9:
                if ("layout/tips_widget_0".equals(tag)) {
                    return new TipsWidgetBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for tips_widget is invalid. Received: " + tag);
            default:
                // Indexes outside 1 to 9 land here and fall through to the null return below.
                break;
        }
        return null;
    }

    @Override
    public final int getLayoutId(String str) {
        // A null name returns 0 before the lookup, and an unknown name such as
        // "layout/tips_widget_1" also returns 0, the same "not found" value that getDataBinder
        // treats as no layout.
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
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        if (viewArr == null || viewArr.length == 0 || layoutIdMap.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
