/*
 * Implements the home view hooks over an Android Context and a ShopListDispatcher. The location
 * checks query the system, header and menu events go to the dispatcher, and the help event goes to
 * the GTM handler singleton.
 */
package com.renretix.shoplist.wrappers;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.renretix.gtmtracking.shoplist.ShopListDispatcher;
import com.renretix.handlers.gtmtracking.gtmhandlers.GenericEventsGTMHandler;
import com.renretix.location.LocationUtils;
import com.renretix.models.enums.MenuOptionClicked;
import com.renretix.models.models.Session;

import javax.inject.Inject;

public class HomeViewContextWrapperImpl implements HomeViewContextWrapper {


    private static final String ACTIVITY_NAME = "ChatActivity";

    private final Context context;
    private final ShopListDispatcher shopListDispatcher;

    @Inject
    public HomeViewContextWrapperImpl(
            final Context context,
            final ShopListDispatcher dispatcher) {
        this.context = context;
        this.shopListDispatcher = dispatcher;
    }

    @Override
    public boolean hasLocationProvider() {
        // True when LocationUtils reports that providers are not disabled; this says nothing about
        // app permission, which locationIsEnabled checks.
        return !LocationUtils.hasLocationProviderDisabled(context);
    }

    @Override
    public boolean locationIsEnabled() {
        // Only fine location is checked, so a user who granted only coarse location gets false.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }


    @Override
    public void trackHeaderLocationOpen(final boolean closedBtn) {
        shopListDispatcher.headerLocationOpen(closedBtn);
    }

    @Override
    public void trackMenuOptionClicked(final MenuOptionClicked menuOptionClicked) {
        // The dispatcher receives the value from getValue rather than the enum constant itself.
        shopListDispatcher.sideMenuClicked(menuOptionClicked.getValue());
    }

    @Override
    public void trackOpenHelpOption(final Session session) {
        // Records a screen view named by ACTIVITY_NAME first, then the online-help-from-navigation
        // event.
        GenericEventsGTMHandler.getInstance().screenView(session, ACTIVITY_NAME);
        GenericEventsGTMHandler.getInstance().openOnlineHelpFromNavigation();
    }
}
