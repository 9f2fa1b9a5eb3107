package com.renretix.fintech_payments;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.fintech_payments.databinding.FintechPaymentButtonBindingImpl;
import com.renretix.fintech_payments.databinding.FintechPaymentsBannerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Creates the binding classes for the fintech_payments data-binding layouts (the instruments
 * screen's button and banner) and matches each inflated view by its tag string, in the form of the
 * other modules' mappers; the app mapper loads it by package name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_FINTECHPAYMENTBUTTON = 1;
    private static final int LAYOUT_FINTECHPAYMENTSBANNER = 2;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fintech_payment_button, LAYOUT_FINTECHPAYMENTBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fintech_payments_banner, LAYOUT_FINTECHPAYMENTSBANNER);
    }

    private static final SparseArray<String> BR_NAMES = new SparseArray<>(1);

    static {
        BR_NAMES.put(0, "_all");
    }

    private static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<>(2);

    static {
        LAYOUT_IDS_BY_TAG.put("layout/fintech_payment_button_0", R.layout.fintech_payment_button);
        LAYOUT_IDS_BY_TAG.put("layout/fintech_payments_banner_0", R.layout.fintech_payments_banner);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        final Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case LAYOUT_FINTECHPAYMENTBUTTON:
                if ("layout/fintech_payment_button_0".equals(tag)) {
                    return new FintechPaymentButtonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fintech_payment_button is invalid. Received: " + tag);
            case LAYOUT_FINTECHPAYMENTSBANNER:
                if ("layout/fintech_payments_banner_0".equals(tag)) {
                    return new FintechPaymentsBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fintech_payments_banner is invalid. Received: " + tag);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer id = LAYOUT_IDS_BY_TAG.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BR_NAMES.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.renretix.baseui.DataBinderMapperImpl());
        return result;
    }
}
