package com.renretix.notification_settings.businesslogic.deeplinks;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Collections;
import java.util.List;

/**
 * Resolves the notification settings link (the news center's settings icon builds it) to its handler.
 */
final public class NotificationSettingsDeepLinkModuleLoader implements Parser {

    public static final List<DeepLinkEntry> REGISTRY = Collections.singletonList(
            new DeepLinkEntry("renretix://notification_settings", DeepLinkEntry.Type.CLASS, NotificationSettingsDeeplinkHandler.class, null)
    );

    @Override
    public DeepLinkEntry parseUri(String uri) {
        for (DeepLinkEntry entry : REGISTRY) {
            if (entry.matches(uri)) {
                return entry;
            }
        }
        return null;
    }
}
