/*
 * Handles the onlinehelp deep link for the app, host-less and web forms. It reads an optional
 * order id from the intent extras. When a user hash is stored it opens the help chat with that id;
 * otherwise it shows a toast and opens the shop list.
 */
package com.renretix.deeplinks.activities;

import android.os.Bundle;
import android.widget.Toast;

import com.renretix.R;
import com.renretix.routing.businesslogic.schemas.AppDeepLink;
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink;
import com.renretix.routing.businesslogic.schemas.WebDeepLink;
import com.renretix.utils.Preferences;

@AppDeepLink("/onlinehelp")
@NoHostDeepLink("//onlinehelp")
@WebDeepLink("/onlinehelp")
public class OnlineHelpDeeplinkerActivity extends DeepLinkBaseActivity {

    /**
     * Stays null when there are no extras or neither key is present, and is passed as is to
     * gotoHelpChat.
     */
    private Long orderId;

    private boolean containsNewOrderId(Bundle bundle) {
        return bundle.containsKey("order_id");
    }

    private boolean containsOldOrderId(Bundle bundle) {
        return bundle.containsKey("orderId");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The "orderId" key is checked first, so it wins when both keys are present.
            if (containsOldOrderId(bundle)) {
                // The extra must be a numeric string. A non-string value or non-digit text makes
                // Long.valueOf throw NumberFormatException.
                orderId = Long.valueOf(bundle.getString("orderId"));
            } else if (containsNewOrderId(bundle)) {
                orderId = Long.valueOf(bundle.getString("order_id"));
            }
        }
        String userHash = Preferences.getUserHash();
        // An empty user hash is treated as no started session.
        if (!userHash.equals("")) {
            navigationUtils.gotoHelpChat(this, orderId, true);
        } else {
            Toast.makeText(this, R.string.deeplink_session_not_started, Toast.LENGTH_LONG).show();
            navigationUtils.gotoShopList(this);
        }
    }
}
