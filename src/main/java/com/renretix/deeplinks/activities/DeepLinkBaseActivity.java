package com.renretix.deeplinks.activities;

import com.renretix.baseui.deprecated.navigation.NavigationCommandI;
import com.renretix.commons.di.DependenciesNotifier;
import com.renretix.commons.properties.UserProperties;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.deeplinks.DeepLink;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Base of the screens a deeplink opens: each one fills the injected {@link #deeplink} from its
 * link, stores it in the session and navigates on.
 */
@AndroidEntryPoint
public abstract class DeepLinkBaseActivity extends Hilt_DeepLinkBaseActivity {

    @Inject
    DependenciesNotifier dependenciesNotifier;

    @Inject
    UserProperties userProperties;

    @Inject
    DeepLink deeplink;

    protected final NavigationCommandI navigationUtils = PeyaKoinJavaComponent.get(NavigationCommandI.class);

    private final Session session = PeyaKoinJavaComponent.get(Session.class);

    public Session getSession() {
        return session;
    }

    public NavigationCommandI getNavigationUtils() {
        return navigationUtils;
    }

    public CheckoutStateRepository getCheckoutStateRepository() {
        return PeyaKoinJavaComponent.get(CheckoutStateRepository.class);
    }
}
