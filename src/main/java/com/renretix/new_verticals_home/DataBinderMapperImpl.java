package com.renretix.new_verticals_home;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.new_verticals_home.databinding.NvActivityShopListBindingImpl;
import com.renretix.new_verticals_home.databinding.NvBottomSheetFiltersBindingImpl;
import com.renretix.new_verticals_home.databinding.NvFilterButtonShoplistBindingImpl;
import com.renretix.new_verticals_home.databinding.NvFragmentShopListBindingImpl;
import com.renretix.new_verticals_home.databinding.NvSearchBarBindingImpl;
import com.renretix.new_verticals_home.databinding.NvShoplistStateAlertDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves bindings for the layouts of this module: a layout resource id goes to a local id, then
 * the view's tag is checked before the matching binding class is built. The local ids, the switch
 * cases and the tag table must stay in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, which
     * stands for a layout this module does not own.
     */
    private static final int LAYOUT_ACTIVITYSHOPLIST = 1;

    private static final int LAYOUT_FILTERBUTTONSHOPLIST = 2;

    private static final int LAYOUT_FRAGMENTSHOPLIST = 3;

    private static final int LAYOUT_SEARCHBAR = 4;

    private static final int LAYOUT_SHOPLISTSTATEALERTDIALOG = 5;

    private static final int LAYOUT_BOTTOMSHEETFILTERS = 6;

    // Maps layout resource ids to the local ids switched on when creating a binding.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nv_activity_shop_list, LAYOUT_ACTIVITYSHOPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nv_filter_button_shoplist, LAYOUT_FILTERBUTTONSHOPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nv_fragment_shop_list, LAYOUT_FRAGMENTSHOPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nv_search_bar, LAYOUT_SEARCHBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nv_shoplist_state_alert_dialog, LAYOUT_SHOPLISTSTATEALERTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nv_bottom_sheet_filters, LAYOUT_BOTTOMSHEETFILTERS);
    }

    /**
     * Returns null for layout ids not in the lookup, so another mapper can handle them. For a
     * known layout it needs a tagged view, otherwise it throws.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYSHOPLIST: {
                    if ("layout/nv_activity_shop_list_0".equals(tag)) {
                        return new NvActivityShopListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nv_activity_shop_list is invalid. Received: " + tag);
                }
                case LAYOUT_FILTERBUTTONSHOPLIST: {
                    if ("layout/nv_filter_button_shoplist_0".equals(tag)) {
                        return new NvFilterButtonShoplistBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nv_filter_button_shoplist is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSHOPLIST: {
                    if ("layout/nv_fragment_shop_list_0".equals(tag)) {
                        return new NvFragmentShopListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nv_fragment_shop_list is invalid. Received: " + tag);
                }
                case LAYOUT_SEARCHBAR: {
                    if ("layout/nv_search_bar_0".equals(tag)) {
                        return new NvSearchBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nv_search_bar is invalid. Received: " + tag);
                }
                case LAYOUT_SHOPLISTSTATEALERTDIALOG: {
                    if ("layout/nv_shoplist_state_alert_dialog_0".equals(tag)) {
                        return new NvShoplistStateAlertDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nv_shoplist_state_alert_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_BOTTOMSHEETFILTERS: {
                    if ("layout/nv_bottom_sheet_filters_0".equals(tag)) {
                        return new NvBottomSheetFiltersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nv_bottom_sheet_filters is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Multi-view form: no layout of this module binds several root views, so a known layout
     * whose first view has a tag gives null, and one without a tag throws.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Maps a layout tag string back to its layout resource id; 0 for a null or unknown tag.
     */
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // The module's bindings declare no variables, so only BR._all (0) has a name.
        return localId == 0 ? "_all" : null;
    }

    /**
     * Lists the other mappers this one depends on; the list is rebuilt with new instances on
     * every call.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.renretix.alchemist.DataBinderMapperImpl());
        result.add(new com.renretix.baseui.DataBinderMapperImpl());
        result.add(new com.renretix.commons.DataBinderMapperImpl());
        result.add(new com.renretix.di.DataBinderMapperImpl());
        result.add(new com.renretix.fenix.DataBinderMapperImpl());
        result.add(new com.renretix.fenix_foundation.DataBinderMapperImpl());
        result.add(new com.renretix.logger.DataBinderMapperImpl());
        result.add(new com.renretix.models.DataBinderMapperImpl());
        result.add(new com.renretix.performance.DataBinderMapperImpl());
        result.add(new com.renretix.routing.DataBinderMapperImpl());
        result.add(new com.renretix.servicecore.DataBinderMapperImpl());
        return result;
    }

    /**
     * Tag-to-resource table used by getLayoutId. Its keys must stay identical to the tag literals
     * that getDataBinder checks.
     */
    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

        static {
            sKeys.put("layout/nv_activity_shop_list_0", R.layout.nv_activity_shop_list);
            sKeys.put("layout/nv_filter_button_shoplist_0", R.layout.nv_filter_button_shoplist);
            sKeys.put("layout/nv_fragment_shop_list_0", R.layout.nv_fragment_shop_list);
            sKeys.put("layout/nv_search_bar_0", R.layout.nv_search_bar);
            sKeys.put("layout/nv_shoplist_state_alert_dialog_0", R.layout.nv_shoplist_state_alert_dialog);
            sKeys.put("layout/nv_bottom_sheet_filters_0", R.layout.nv_bottom_sheet_filters);
        }
    }
}
