/*
 * Declares the Android-facing checks and tracking calls the home screen uses: location provider
 * and permission state, plus analytics for the header, menu and help.
 */
package com.renretix.shoplist.wrappers;

import com.renretix.models.enums.MenuOptionClicked;
import com.renretix.models.models.Session;

public interface HomeViewContextWrapper {

    boolean hasLocationProvider();

    boolean locationIsEnabled();

    void trackHeaderLocationOpen(boolean closedBtn);

    void trackMenuOptionClicked(MenuOptionClicked menuOptionClicked);

    void trackOpenHelpOption(Session session);
}
