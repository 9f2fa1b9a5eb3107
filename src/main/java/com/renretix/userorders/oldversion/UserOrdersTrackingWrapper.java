/*
 * Reports each loaded page of orders, with the total entry count, to the GTM user-orders handler,
 * using the context it was built with.
 */
package com.renretix.userorders.oldversion;

import android.content.Context;

import com.renretix.handlers.gtmtracking.gtmhandlers.UserOrderGTMHandler;
import com.renretix.models.models.shopping.OrdersListData;

import java.util.List;

public class UserOrdersTrackingWrapper {
    private Context context;

    public UserOrdersTrackingWrapper(Context context) {
        this.context = context;
    }

    public void trackLoaded(List<OrdersListData> items, int totalNumEntries) {
        UserOrderGTMHandler.getInstance().myOrdersLoaded(context, items, totalNumEntries);
    }
}
