/*
 * Maps incoming notification-center deep links to a single handler class for the deeplinkdispatch
 * library. A fixed, ordered registry holds one entry per accepted URI template, covering http and
 * https web hosts plus the custom foodorder scheme. parseUri walks that registry to find the entry
 * for a given URI string. The registry is built once when the class loads and every caller shares
 * it read-only, so lookups need no prior setup call.
 */
package com.renretix.notification_center.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Implements the library's Parser contract so a dispatcher can ask it to resolve a URI string; the
 * class holds no instance state, so any instance behaves identically because all of them read the
 * same static registry.
 */
final public class NotificationsDeepLinkModuleLoader implements Parser {

    public static final List<DeepLinkEntry> REGISTRY = Collections.unmodifiableList(Arrays.asList(
            new DeepLinkEntry("http://www.foodorder-cl.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.foodorder-com-ar.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.foodorder-com-bo.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.foodorder-com-do.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.foodorder-com-ec.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.foodorder-com-gt.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.foodorder-com-hn.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.foodorder-com-pa.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.foodorder-com-pe.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.foodorder-com-py.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.foodorder-com-uy.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.foodorder-com-ve.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.foodorder-com.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.foodorder-cr.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.foodorderni-com-ni.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.foodordersv-com-sv.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.foodorder-cl.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.foodorder-com-ar.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.foodorder-com-bo.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.foodorder-com-do.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.foodorder-com-ec.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.foodorder-com-gt.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.foodorder-com-hn.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.foodorder-com-pa.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.foodorder-com-pe.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.foodorder-com-py.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.foodorder-com-uy.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.foodorder-com-ve.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.foodorder-com.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.foodorder-cr.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.foodorderni-com-ni.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.foodordersv-com-sv.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("foodorder://notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("foodorder://www.foodorder-cl.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("foodorder://www.foodorder-com-ar.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("foodorder://www.foodorder-com-bo.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("foodorder://www.foodorder-com-cr.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("foodorder://www.foodorder-com-do.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("foodorder://www.foodorder-com-ec.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("foodorder://www.foodorder-com-gt.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("foodorder://www.foodorder-com-hn.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("foodorder://www.foodorder-com-pa.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("foodorder://www.foodorder-com-pe.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("foodorder://www.foodorder-com-py.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("foodorder://www.foodorder-com-uy.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("foodorder://www.foodorder-com-ve.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("foodorder://www.foodorder-com.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("foodorder://www.foodorder-cr.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("foodorder://www.foodorderni-com-ni.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null),
            new DeepLinkEntry("foodorder://www.foodordersv-com-sv.example/notification_center", DeepLinkEntry.Type.CLASS, NotificationsDeepLinkHandler.class, null)
            ));

    @Override
    public DeepLinkEntry parseUri(String uri) {
        // Scans in list order, so lookup cost grows linearly with the registry, and an earlier
        // entry wins if two templates could accept the same URI.
        for (DeepLinkEntry entry : REGISTRY) {
            // Whether a URI fits is decided entirely by DeepLinkEntry.matches, which compares the
            // string against this entry's template.
            if (entry.matches(uri)) {
                // Stops at the first hit; because every entry targets the same handler class,
                // which entry is returned does not change where the link goes, only which template
                // object comes back with it.
                return entry;
            }
        }
        return null;
    }
}
