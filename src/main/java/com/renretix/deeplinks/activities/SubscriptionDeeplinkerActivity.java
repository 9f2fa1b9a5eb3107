package com.renretix.deeplinks.activities;

import android.os.Bundle;
import android.widget.Toast;

import com.renretix.R;
import com.renretix.models.enums.Origin;
import com.renretix.utils.Preferences;

/**
 * Opens the user's loyalty subscriptions (their list is loaded by that screen); without a session
 * the user gets a message and the shop list.
 */
public class SubscriptionDeeplinkerActivity extends DeepLinkBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!Preferences.getUserHash().equals("")) {
            getNavigationUtils().gotoSubscriptionsActivity(this, null, Origin.SUBSCRIPTION_DEEPLINK, false);
        } else {
            Toast.makeText(this, R.string.deeplink_session_not_started, Toast.LENGTH_LONG).show();
            getNavigationUtils().gotoShopList(this);
        }
        finish();
    }
}
