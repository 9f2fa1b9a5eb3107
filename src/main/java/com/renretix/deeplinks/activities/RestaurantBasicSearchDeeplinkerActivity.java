/*
 * Turns a restaurant search deep link into a shop-list search. Query parameter names from the
 * deep_link_uri extra drive HelperMethods to copy refine filters into the injected deep link,
 * which becomes a filter search if any channel, payment method or sort option was set, else a
 * basic search. The link is stored on the session and offered to the legacy home handler; if that
 * declines, the shop list opens and the activity closes.
 */
package com.renretix.deeplinks.activities;

import android.net.Uri;
import android.os.Bundle;

import com.renretix.deeplinks.helpers.HelperMethods;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.homerefactor.LegacyHomeStateHandler;
import com.renretix.models.models.deeplinks.DeepLinkType;

import java.util.Set;

public class RestaurantBasicSearchDeeplinkerActivity extends DeepLinkBaseActivity {
    HelperMethods helperMethods;

    public RestaurantBasicSearchDeeplinkerActivity(){
        super();
        helperMethods = new HelperMethods();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            String deepLink = extras.getString("deep_link_uri");
            Uri myUri = Uri.parse(deepLink);
            Set<String> strings=myUri.getQueryParameterNames();
            helperMethods.setRefineFilterOptions(strings,deeplink, extras);

            // For example, no channels, no payment methods and no sorting keep it basic; one
            // payment method makes it a filter result.
            if ( deeplink.getChannels().length==0 && deeplink.getPaymentMethods().length==0 && deeplink.getSortingOption()==null) {
                deeplink.setType(DeepLinkType.DEEPLINK_BASIC_RESULTS);
            }
            else{
                deeplink.setType(DeepLinkType.DEEPLINK_FILTER_RESULTS);
            }

        }

        getSession().setDeepLink(deeplink);

        // A true result means the handler took the link, and this activity then neither navigates
        // nor finishes.
        if(!PeyaKoinJavaComponent.get(LegacyHomeStateHandler.class).resolveDeeplink(this)) {
            getNavigationUtils().gotoShopListDeepLink(this);
            finish();
        }
    }
}
