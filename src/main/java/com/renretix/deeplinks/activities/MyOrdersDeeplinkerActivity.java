/*
 * For the myOrders deep link, copies an order hash and user hash from the extras into the injected
 * deep link and stores it on the session. It then opens the orders screen when the stored user
 * hash is non-empty, or shows the session-not-started toast and opens the shop list otherwise.
 */
package com.renretix.deeplinks.activities;

import android.os.Bundle;
import android.widget.Toast;

import com.renretix.R;
import com.renretix.routing.businesslogic.schemas.AppDeepLink;
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink;
import com.renretix.routing.businesslogic.schemas.WebDeepLink;
import com.renretix.utils.Preferences;

@AppDeepLink("/myOrders")
@NoHostDeepLink("//myOrders")
@WebDeepLink("/myOrders")
public class MyOrdersDeeplinkerActivity extends DeepLinkBaseActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extra = getIntent().getExtras();
        // Only key o is checked; u is read in the same branch and is null when absent, and
        // setUserHash then receives null.
        if (extra != null && extra.containsKey("o")) {
            String orderHash = extra.getString("o");
            String userHash = extra.getString("u");
            deeplink.setOrderHash(orderHash);
            deeplink.setUserHash(userHash);
        }
        // Stored in both branches, so the shop-list path also carries the link.
        getSession().setDeepLink(deeplink);

        if (!Preferences.getUserHash().equals("")) {
            getNavigationUtils().gotoOrders(this, true);
        } else {
            Toast.makeText(this, R.string.deeplink_session_not_started, Toast.LENGTH_LONG).show();
            getNavigationUtils().gotoShopList(this);
        }
    }
}
