/*
 * Handles a myOrders link carrying an order id by opening repeat-order details for it, then
 * closes.
 */
package com.renretix.deeplinks.activities;

import android.os.Bundle;

import com.renretix.routing.businesslogic.schemas.AppDeepLink;
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink;
import com.renretix.routing.businesslogic.schemas.WebDeepLink;

@AppDeepLink("/myOrders/{orderId}")
@NoHostDeepLink("//myOrders/{orderId}")
@WebDeepLink("/myOrders/{orderId}")
public class RepeatOrderDeeplinkerActivity extends DeepLinkBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle intentExtras = getIntent().getExtras();
        // While this flag is set, the activity closes without navigating; it is set here before
        // navigation.
        if (!getCheckoutStateRepository().isOnOrderReminderDeeplink()) {
            getCheckoutStateRepository().setOnOrderReminderDeeplink(true);
            // Reads the extra through toString so text and numbers both parse; "42" gives orderId
            // 42.
            final Long orderId = Long.parseLong(intentExtras.get("orderId").toString());
            getNavigationUtils().gotoRepeatOrderDetails(this, orderId);
        }
        finish();
    }
}
