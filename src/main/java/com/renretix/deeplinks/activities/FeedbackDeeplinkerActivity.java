/*
 * Handles the giveFeedback deep link in its app, no-host and web forms by tagging the injected
 * deep link as feedback, storing it on the session, opening the shop list and closing.
 */
package com.renretix.deeplinks.activities;

import android.os.Bundle;

import com.renretix.routing.businesslogic.schemas.AppDeepLink;
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink;
import com.renretix.routing.businesslogic.schemas.WebDeepLink;
import com.renretix.models.models.deeplinks.DeepLinkType;

@AppDeepLink("/giveFeedback")
@NoHostDeepLink("//giveFeedback")
@WebDeepLink("/giveFeedback")
public class FeedbackDeeplinkerActivity extends DeepLinkBaseActivity {
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before storing, so the session holds the feedback type.
        deeplink.setType(DeepLinkType.DEEPLINK_FEEDBACK);
        getSession().setDeepLink(deeplink);
        getNavigationUtils().gotoShopList(this);
        finish();
    }
}
