/*
 * For the myFavorites deep link, opens the favourites screen and closes when the stored user hash
 * is non-empty; otherwise shows the session-not-started toast and opens the shop list.
 */
package com.renretix.deeplinks.activities;

import android.os.Bundle;
import android.widget.Toast;

import com.renretix.R;
import com.renretix.routing.businesslogic.schemas.AppDeepLink;
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink;
import com.renretix.routing.businesslogic.schemas.WebDeepLink;
import com.renretix.utils.Preferences;

@AppDeepLink("/myFavorites")
@NoHostDeepLink("//myFavorites")
@WebDeepLink("/myFavorites")
public class MyFavoritesDeeplinkerActivity extends DeepLinkBaseActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!Preferences.getUserHash().equals("")) {
            // The second argument is a fixed source label.
            getNavigationUtils().gotoFavorites(this, "sidemenu");
            finish();
        } else {
            Toast.makeText(this, R.string.deeplink_session_not_started, Toast.LENGTH_LONG).show();
            getNavigationUtils().gotoShopList(this);
        }
    }
}
