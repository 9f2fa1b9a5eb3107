/*
 * Records repeat-order clicks by forwarding each one, with the app Context, to the shared
 * UserOrderGTMHandler instance.
 */
package com.renretix.managers.wrappers;

import android.content.Context;

import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.handlers.gtmtracking.gtmhandlers.UserOrderGTMHandler;
import com.renretix.models.models.shopping.OrdersListData;
import com.renretix.models.models.shopping.RepeatOrderBasicInfo;

import javax.inject.Inject;

public class RepeatOrderTrackingWrapper {
    private final Context context;

    @Inject
    public RepeatOrderTrackingWrapper() {
        // The Context is looked up once here, so PeyaKoinJavaComponent must be able to supply it
        // before this wrapper is constructed.
        context = PeyaKoinJavaComponent.get(Context.class);
    }

    public void trackRepeatOrderClick(OrdersListData order, int position, String verticalChild) {
        UserOrderGTMHandler.getInstance().repeatOrderClicked(context, order, verticalChild, position);
    }

    public void trackRepeatOrderClick(RepeatOrderBasicInfo order, int position, String verticalChild) {
        // The handler overload for RepeatOrderBasicInfo takes position before verticalChild, the
        // reverse of the OrdersListData overload.
        UserOrderGTMHandler.getInstance().repeatOrderClicked(context, order, position, verticalChild);
    }
}
