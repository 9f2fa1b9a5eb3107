package com.renretix.deeplinks.activities;

import android.os.Bundle;
import android.widget.Toast;

import com.renretix.R;
import com.renretix.utils.Preferences;

/**
 * Opens the user's notification settings; without a session the user gets a message and the shop
 * list, as the other account links do.
 */
public class MySettingsDeeplinkerActivity extends DeepLinkBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!Preferences.getUserHash().equals("")) {
            getNavigationUtils().gotoUserNotifications(this);
        } else {
            Toast.makeText(this, R.string.deeplink_session_not_started, Toast.LENGTH_LONG).show();
            getNavigationUtils().gotoShopList(this);
        }
        finish();
    }
}
