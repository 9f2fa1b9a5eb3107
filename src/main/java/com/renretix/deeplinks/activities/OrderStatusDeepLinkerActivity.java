package com.renretix.deeplinks.activities;

import android.os.Bundle;
import android.widget.Toast;

import com.renretix.R;
import com.renretix.models.enums.OpenOrigin;
import com.renretix.utils.Preferences;

/**
 * Opens the status of the order the link names ("orderId"); a link without one, or without a
 * session, goes to the user's orders or to the shop list.
 */
public class OrderStatusDeepLinkerActivity extends DeepLinkBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Preferences.getUserHash().equals("")) {
            Toast.makeText(this, R.string.deeplink_session_not_started, Toast.LENGTH_LONG).show();
            getNavigationUtils().gotoShopList(this);
        } else {
            Bundle extras = getIntent().getExtras();
            String orderId = extras != null ? extras.getString("orderId") : null;
            if (orderId != null && orderId.matches("\\d+")) {
                getNavigationUtils().gotoOrderStatusDetail(this, Long.parseLong(orderId), true, false, OpenOrigin.DEEPLINK.getOrigin(), false);
            } else {
                getNavigationUtils().gotoOrders(this, true);
            }
        }
        finish();
    }
}
