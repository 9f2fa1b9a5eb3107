/*
 * For the myAddresses deep link, opens the saved-addresses screen with the account origin and
 * closes when the stored user hash is non-empty; with an empty hash it shows the
 * session-not-started toast and opens the shop list instead.
 */
package com.renretix.deeplinks.activities;

import android.os.Bundle;
import android.widget.Toast;

import com.renretix.R;
import com.renretix.routing.businesslogic.schemas.AppDeepLink;
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink;
import com.renretix.routing.businesslogic.schemas.WebDeepLink;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.location_flows.commons.navigation.MyAddressesNavigation;
import com.renretix.location_flows.commons.navigation.MyAddressesOrigin;
import com.renretix.utils.Preferences;

import kotlin.Lazy;

@AppDeepLink("/myAddresses")
@NoHostDeepLink("//myAddresses")
@WebDeepLink("/myAddresses")
public class MyAddressesDeeplinkerActivity extends DeepLinkBaseActivity {
    /**
     * Resolved through the Koin bridge only on first getValue, so the navigation object is looked
     * up only when the user hash check passes.
     */
    private final Lazy<MyAddressesNavigation> addressesNavigation = PeyaKoinJavaComponent.<MyAddressesNavigation>inject(MyAddressesNavigation.class);
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!Preferences.getUserHash().equals("")) {
            addressesNavigation.getValue().gotoMyAddresses(this, MyAddressesOrigin.ACCOUNT, true);
            finish();
        } else {
            Toast.makeText(this, R.string.deeplink_session_not_started, Toast.LENGTH_LONG).show();
            getNavigationUtils().gotoShopList(this);
        }
    }

}
