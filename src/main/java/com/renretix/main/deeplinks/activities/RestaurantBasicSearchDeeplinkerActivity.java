/*
 * Handles an incoming restaurant-search deep link. It reads the link URI from the launching
 * intent's extras and lets the resolver fill the inherited deeplink object from the URI's query
 * parameters. It then marks the link as basic or filtered results, stores it on the session, and,
 * when the home-refactor toggle is off, opens home and closes this activity.
 */
package com.renretix.main.deeplinks.activities;

import android.net.Uri;
import android.os.Bundle;

import com.renretix.di.java.ServiceLocator;
import com.renretix.main.homerefactor.HomeRefactorToggle;
import com.renretix.models.models.Session;
import com.renretix.models.models.deeplinks.DeepLinkType;

import deeplinkresolver.DeepLinkResolver;

import java.util.Set;

public class RestaurantBasicSearchDeeplinkerActivity extends DeepLinkBaseActivity {

    public final DeepLinkResolver deepLinkResolver = new DeepLinkResolver();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle intent = getIntent().getExtras();
        // With no extras, the type is left unset, but the deeplink is still stored on the session
        // below.
        if (intent != null) {
            Set<String> queryParameterNames = Uri.parse(intent.getString("deep_link_uri")).getQueryParameterNames();
            deepLinkResolver.parseQueryParameters(queryParameterNames, deeplink, intent);

            // A link with no section ids, no category ids and no search term gets plain results;
            // any one of them, such as a single category id, makes it a filter link.
            if (deeplink.sectionIds.length == 0 && deeplink.categoryIds.length == 0 && deeplink.searchTerm == null) {
                deeplink.type = DeepLinkType.DEEPLINK_BASIC_RESULTS;
            } else {
                deeplink.type = DeepLinkType.DEEPLINK_FILTER_RESULTS;
            }
        }

        Session session = this.session;
        if (session != null) {
            session.setDeepLink(deeplink);
        }

        if (!ServiceLocator.get(HomeRefactorToggle.class).isEnabled(this)) {
            if (navigationUtils != null) {
                navigationUtils.navigateToHome(this);
            }
            finish();
        }
    }
}
