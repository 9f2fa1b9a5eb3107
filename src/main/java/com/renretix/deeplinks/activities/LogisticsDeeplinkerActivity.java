/*
 * Handles the logistics deep link by reading the order code from the intent extras and passing it,
 * with the full link URI, to the order status screen, then closing.
 */
package com.renretix.deeplinks.activities;

import android.os.Bundle;

import com.renretix.routing.businesslogic.schemas.AppDeepLink;
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink;
import com.renretix.routing.businesslogic.schemas.WebDeepLink;

@AppDeepLink("/logistics")
@NoHostDeepLink("//logistics")
@WebDeepLink("/logistics")
public class LogisticsDeeplinkerActivity extends DeepLinkBaseActivity {
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle getData = getIntent().getExtras();
        String uri = getIntent().getData().toString();
        // Needs both extras and intent data; code is null when the link carries no code entry.
        String code = getData.getString("code");
        getNavigationUtils().gotoOrderStatusDetail(this, code, uri);
        finish();
    }
}
