/*
 * For the myAccount deep link, opens the account screen when the stored user hash is non-empty;
 * otherwise shows the session-not-started toast and opens the shop list.
 */
package com.renretix.deeplinks.activities;

import android.os.Bundle;
import android.widget.Toast;

import com.renretix.R;
import com.renretix.routing.businesslogic.schemas.AppDeepLink;
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink;
import com.renretix.routing.businesslogic.schemas.WebDeepLink;
import com.renretix.utils.Preferences;

@AppDeepLink("/myAccount")
@NoHostDeepLink("//myAccount")
@WebDeepLink("/myAccount")
public class MyAccountDeeplinkerActivity extends DeepLinkBaseActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a non-empty stored user hash leads to the account screen.
        if (!Preferences.getUserHash().equals("")) {
            getNavigationUtils().gotoAccount(this, true);
        } else {
            Toast.makeText(this, R.string.deeplink_session_not_started, Toast.LENGTH_LONG).show();
            getNavigationUtils().gotoShopList(this);
        }
    }
}
