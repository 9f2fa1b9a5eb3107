package com.renretix.groceries_webview_common;

import android.util.SparseIntArray;
import android.view.View;

import com.renretix.groceries_webview_common.databinding.FragmentGroceriesSecondLayerCategoriesFragmentBindingImpl;
import com.renretix.groceries_webview_common.databinding.FragmentGroceriesSecondLayerSubcategoriesFragmentBindingImpl;
import com.renretix.groceries_webview_common.databinding.GroceriesWebviewActivityBindingImpl;
import com.renretix.groceries_webview_common.databinding.GroceriesWebviewBottomSheetDialogBindingImpl;
import com.renretix.groceries_webview_common.databinding.GroceriesWebviewBottomSheetSecondlayerDialogBindingImpl;
import com.renretix.groceries_webview_common.databinding.GroceriesWebviewCategoryItemBottomSheetSecondlayerLayoutBindingImpl;
import com.renretix.groceries_webview_common.databinding.GroceriesWebviewDialogBindingImpl;
import com.renretix.groceries_webview_common.databinding.GroceriesWebviewErrorFragmentBindingImpl;
import com.renretix.groceries_webview_common.databinding.GroceriesWebviewItemBottomSheetLayoutBindingImpl;
import com.renretix.groceries_webview_common.databinding.GroceriesWebviewSubcategoryItemBottomSheetSecondlayerLayoutBindingImpl;
import com.renretix.groceries_webview_common.databinding.SearchComponentBindingImpl;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps the groceries web view's layouts to their binding classes. Any other layout id makes
 * getDataBinder return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(11);
        layoutIds = sparseIntArray;
        // The values are local case numbers used in getDataBinder; SparseIntArray.get returns 0
        // for absent keys, so a positive value marks a known layout.
        sparseIntArray.put(R.layout.groceries_webview_activity, 1);
        sparseIntArray.put(R.layout.groceries_webview_dialog, 2);
        sparseIntArray.put(R.layout.groceries_webview_error_fragment, 3);
        sparseIntArray.put(R.layout.groceries_webview_bottom_sheet_dialog, 4);
        sparseIntArray.put(R.layout.groceries_webview_bottom_sheet_secondlayer_dialog, 5);
        sparseIntArray.put(R.layout.groceries_webview_category_item_bottom_sheet_secondlayer_layout, 6);
        sparseIntArray.put(R.layout.search_component, 7);
        sparseIntArray.put(R.layout.groceries_webview_item_bottom_sheet_layout, 8);
        sparseIntArray.put(R.layout.groceries_webview_subcategory_item_bottom_sheet_secondlayer_layout, 9);
        sparseIntArray.put(R.layout.fragment_groceries_second_layer_categories_fragment, 10);
        sparseIntArray.put(R.layout.fragment_groceries_second_layer_subcategories_fragment, 11);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.renretix.base_webview.DataBinderMapperImpl());
        arrayList.add(new com.renretix.baseui.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        int layoutId = layoutIds.get(i);
        if (layoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (layoutId) {
            case 1:
                if ("layout/groceries_webview_activity_0".equals(tag)) {
                    return new GroceriesWebviewActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for groceries_webview_activity is invalid. Received: " + tag);
            case 2:
                if ("layout/groceries_webview_dialog_0".equals(tag)) {
                    return new GroceriesWebviewDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for groceries_webview_dialog is invalid. Received: " + tag);
            case 3:
                if ("layout/groceries_webview_error_fragment_0".equals(tag)) {
                    return new GroceriesWebviewErrorFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for groceries_webview_error_fragment is invalid. Received: " + tag);
            case 4:
                if ("layout/groceries_webview_bottom_sheet_dialog_0".equals(tag)) {
                    return new GroceriesWebviewBottomSheetDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for groceries_webview_bottom_sheet_dialog is invalid. Received: " + tag);
            case 5:
                if ("layout/groceries_webview_bottom_sheet_secondlayer_dialog_0".equals(tag)) {
                    return new GroceriesWebviewBottomSheetSecondlayerDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for groceries_webview_bottom_sheet_secondlayer_dialog is invalid. Received: " + tag);
            case 6:
                if ("layout/groceries_webview_category_item_bottom_sheet_secondlayer_layout_0".equals(tag)) {
                    return new GroceriesWebviewCategoryItemBottomSheetSecondlayerLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for groceries_webview_category_item_bottom_sheet_secondlayer_layout is invalid. Received: " + tag);
            case 7:
                if ("layout/search_component_0".equals(tag)) {
                    return new SearchComponentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_component is invalid. Received: " + tag);
            case 8:
                if ("layout/groceries_webview_item_bottom_sheet_layout_0".equals(tag)) {
                    return new GroceriesWebviewItemBottomSheetLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for groceries_webview_item_bottom_sheet_layout is invalid. Received: " + tag);
            case 9:
                if ("layout/groceries_webview_subcategory_item_bottom_sheet_secondlayer_layout_0".equals(tag)) {
                    return new GroceriesWebviewSubcategoryItemBottomSheetSecondlayerLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for groceries_webview_subcategory_item_bottom_sheet_secondlayer_layout is invalid. Received: " + tag);
            case 10:
                if ("layout/fragment_groceries_second_layer_categories_fragment_0".equals(tag)) {
                    return new FragmentGroceriesSecondLayerCategoriesFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_groceries_second_layer_categories_fragment is invalid. Received: " + tag);
            case 11:
                if ("layout/fragment_groceries_second_layer_subcategories_fragment_0".equals(tag)) {
                    return new FragmentGroceriesSecondLayerSubcategoriesFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_groceries_second_layer_subcategories_fragment is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int i) {
        if (views.length != 0 && layoutIds.get(i) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/groceries_webview_activity_0".equals(tag)) {
            return R.layout.groceries_webview_activity;
        }
        if ("layout/groceries_webview_dialog_0".equals(tag)) {
            return R.layout.groceries_webview_dialog;
        }
        if ("layout/groceries_webview_error_fragment_0".equals(tag)) {
            return R.layout.groceries_webview_error_fragment;
        }
        if ("layout/groceries_webview_bottom_sheet_dialog_0".equals(tag)) {
            return R.layout.groceries_webview_bottom_sheet_dialog;
        }
        if ("layout/groceries_webview_bottom_sheet_secondlayer_dialog_0".equals(tag)) {
            return R.layout.groceries_webview_bottom_sheet_secondlayer_dialog;
        }
        if ("layout/groceries_webview_category_item_bottom_sheet_secondlayer_layout_0".equals(tag)) {
            return R.layout.groceries_webview_category_item_bottom_sheet_secondlayer_layout;
        }
        if ("layout/search_component_0".equals(tag)) {
            return R.layout.search_component;
        }
        if ("layout/groceries_webview_item_bottom_sheet_layout_0".equals(tag)) {
            return R.layout.groceries_webview_item_bottom_sheet_layout;
        }
        if ("layout/groceries_webview_subcategory_item_bottom_sheet_secondlayer_layout_0".equals(tag)) {
            return R.layout.groceries_webview_subcategory_item_bottom_sheet_secondlayer_layout;
        }
        if ("layout/fragment_groceries_second_layer_categories_fragment_0".equals(tag)) {
            return R.layout.fragment_groceries_second_layer_categories_fragment;
        }
        if ("layout/fragment_groceries_second_layer_subcategories_fragment_0".equals(tag)) {
            return R.layout.fragment_groceries_second_layer_subcategories_fragment;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The variable names of the rows' bindings, by their BR ids.
        switch (localId) {
            case BR._all: return "_all";
            case BR.onClick: return "onClick";
            case BR.option: return "option";
            default: return null;
        }
    }
}
