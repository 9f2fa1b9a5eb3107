/*
 * Maps the order UI module's data-binding layouts to their binding classes. The static layoutIds
 * table turns a layout resource id into an index from 1 to 7. getDataBinder checks the root view's
 * tag against the expected "layout/<name>_0" string and builds the matching binding. getLayoutId
 * turns a tag back into a layout id. collectDependencies lists the other modules' mappers to be
 * used alongside this one.
 */
package com.renretix.orderui;

import android.util.SparseIntArray;
import android.view.View;

import com.renretix.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import com.renretix.orderui.databinding.OrderAddVoucherRowBindingImpl;
import com.renretix.orderui.databinding.OrderIconAmountBindingImpl;
import com.renretix.orderui.databinding.OrderTicketBottomBindingImpl;
import com.renretix.orderui.databinding.OrderTicketBottomShadowBindingImpl;
import com.renretix.orderui.databinding.OrderTicketRowBindingImpl;
import com.renretix.orderui.databinding.InfoCardBindingImpl;
import com.renretix.orderui.databinding.PickupInfoBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a missing key, so indexes start at 1 and 0 means "not a
     * layout of this module".
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(7);

    static {
        // These indexes must match the branches in getDataBinder. For example, info_card is 7 even
        // though it is put last.
        layoutIds.put(R.layout.order_add_voucher_row, 1);
        layoutIds.put(R.layout.order_icon_amount, 2);
        layoutIds.put(R.layout.order_ticket_bottom, 3);
        layoutIds.put(R.layout.order_ticket_bottom_shadow, 4);
        layoutIds.put(R.layout.order_ticket_row, 5);
        layoutIds.put(R.layout.pickup_info, 6);
        layoutIds.put(R.layout.info_card, 7);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // There are seven dependency mappers, matching the initial capacity.
        ArrayList arrayList = new ArrayList(7);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.renretix.baseui.DataBinderMapperImpl());
        arrayList.add(new com.renretix.cart.service.DataBinderMapperImpl());
        arrayList.add(new com.renretix.commons.DataBinderMapperImpl());
        arrayList.add(new com.renretix.logger.DataBinderMapperImpl());
        arrayList.add(new com.renretix.models.DataBinderMapperImpl());
        arrayList.add(new com.renretix.servicecore.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        String message;
        // Layouts outside the table give 0, which reaches the null return at the end so another
        // mapper can handle them.
        int index = layoutIds.get(layoutId);
        if (index > 0) {
            Object tag = view.getTag();
            // A layout this module owns whose root view has no tag fails at once.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The nested checks step through indexes 1 upward. For example, order_ticket_row gives
            // 5 and passes the checks for 1 to 4. A tag of "layout/order_ticket_row_0" then builds
            // OrderTicketRowBindingImpl. Any other tag stores a message for the shared throw
            // below.
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            if (index != 5) {
                                if (index != 6) {
                                    if (index != 7) {
                                        // An index above 7 cannot come from the table, but it
                                        // would return null.
                                        return null;
                                    }
                                    if ("layout/info_card_0".equals(tag)) {
                                        return new InfoCardBindingImpl(dataBindingComponent, view);
                                    }
                                    // info_card throws its own exception here instead of going
                                    // through the shared message.
                                    throw new IllegalArgumentException("The tag for info_card is invalid. Received: " + tag);
                                }
                                if ("layout/pickup_info_0".equals(tag)) {
                                    return new PickupInfoBindingImpl(dataBindingComponent, view);
                                }
                                message = "The tag for pickup_info is invalid. Received: " + tag;
                            } else if ("layout/order_ticket_row_0".equals(tag)) {
                                return new OrderTicketRowBindingImpl(dataBindingComponent, view);
                            } else {
                                message = "The tag for order_ticket_row is invalid. Received: " + tag;
                            }
                        } else if ("layout/order_ticket_bottom_shadow_0".equals(tag)) {
                            return new OrderTicketBottomShadowBindingImpl(dataBindingComponent, view);
                        } else {
                            message = "The tag for order_ticket_bottom_shadow is invalid. Received: " + tag;
                        }
                    } else if ("layout/order_ticket_bottom_0".equals(tag)) {
                        return new OrderTicketBottomBindingImpl(dataBindingComponent, view);
                    } else {
                        message = "The tag for order_ticket_bottom is invalid. Received: " + tag;
                    }
                } else if ("layout/order_icon_amount_0".equals(tag)) {
                    return new OrderIconAmountBindingImpl(dataBindingComponent, view);
                } else {
                    message = "The tag for order_icon_amount is invalid. Received: " + tag;
                }
            } else if ("layout/order_add_voucher_row_0".equals(tag)) {
                return new OrderAddVoucherRowBindingImpl(dataBindingComponent, view);
            } else {
                message = "The tag for order_add_voucher_row is invalid. Received: " + tag;
            }
            // This is reached only when a layout with index 1 to 6 had a tag other than its
            // expected string.
            throw new IllegalArgumentException(message);
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // An empty array returns null before views[0] is read.
        if (views.length == 0) {
            return null;
        }
        int index = layoutIds.get(layoutId);
        // No multi-root binding is built here. A layout this module owns returns null when its
        // first view is tagged, and throws only when that tag is missing.
        if (index <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * The layout id for a generated layout tag ("layout/<name>_0"); 0 for a tag this module does
     * not own.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same as any tag not listed below.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/order_add_voucher_row_0": return R.layout.order_add_voucher_row;
            case "layout/order_icon_amount_0": return R.layout.order_icon_amount;
            case "layout/order_ticket_bottom_0": return R.layout.order_ticket_bottom;
            case "layout/order_ticket_bottom_shadow_0": return R.layout.order_ticket_bottom_shadow;
            case "layout/order_ticket_row_0": return R.layout.order_ticket_row;
            case "layout/pickup_info_0": return R.layout.pickup_info;
            case "layout/info_card_0": return R.layout.info_card;
            default: return 0;
        }
    }

    /** The name of one of this module's variable ids (BR), or null. */
    @Override
    public String convertBrIdToString(int localId) {
        // The BR constants serve as case labels. Ids other than these three give null.
        switch (localId) {
            case BR._all: return "_all";
            case BR.onAction: return "onAction";
            case BR.partner: return "partner";
            default: return null;
        }
    }
}
