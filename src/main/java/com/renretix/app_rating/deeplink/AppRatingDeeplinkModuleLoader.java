/*
 * Routes links that open the app-rating modal to AppRatingDeeplinkHandler through the
 * DeepLinkDispatch library. A read-only table of URI templates is built once at class load.
 * parseUri checks that table front to back and returns the first entry that matches, or null if
 * none do. No other state exists and the table never changes, so lookups can run at any time and
 * in any order.
 */
package com.renretix.app_rating.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.airbnb.deeplinkdispatch.DeepLinkEntry.Type.CLASS;

/**
 * Keeps nothing per instance; every answer comes from the static REGISTRY, so separate instances
 * behave identically.
 */
public final class AppRatingDeeplinkModuleLoader implements Parser {

    public static final List<DeepLinkEntry> REGISTRY = Collections.unmodifiableList(Arrays.asList(
        new DeepLinkEntry("http://www.renretix.cl/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.renretix.com.ar/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.renretix.com.bo/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.renretix.com.do/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.renretix.com.ec/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.renretix.com.gt/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.renretix.com.hn/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.renretix.com.pa/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.renretix.com.pe/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.renretix.com.py/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.renretix.com.uy/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.renretix.com.ve/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.renretix.com/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.renretix.cr/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.pedidosyani.com.ni/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.pedidosyasv.com.sv/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.renretix.cl/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.renretix.com.ar/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.renretix.com.bo/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.renretix.com.do/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.renretix.com.ec/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.renretix.com.gt/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.renretix.com.hn/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.renretix.com.pa/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.renretix.com.pe/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.renretix.com.py/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.renretix.com.uy/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.renretix.com.ve/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.renretix.com/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.renretix.cr/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.pedidosyani.com.ni/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.pedidosyasv.com.sv/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.renretix.cl/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.renretix.com.ar/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.renretix.com.bo/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.renretix.com.cr/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.renretix.com.do/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.renretix.com.ec/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.renretix.com.gt/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.renretix.com.hn/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.renretix.com.pa/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.renretix.com.pe/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.renretix.com.py/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.renretix.com.uy/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.renretix.com.ve/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.renretix.com/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.renretix.cr/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.pedidosyani.com.ni/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.pedidosyasv.com.sv/rateapp_modal", CLASS, AppRatingDeeplinkHandler.class, null)
    ));

    /**
     * Looks up the entry that owns a raw URI string; with a single shared handler, any match leads
     * to the same target class.
     */
    @Override
    public DeepLinkEntry parseUri(final String uri) {
        // Linear, in declaration order, with at most 50 templates tried per call; overlapping
        // templates resolve to whichever appears earlier.
        for (DeepLinkEntry entry : REGISTRY) {
            if (entry.matches(uri)) return entry;
        }
        return null;
    }
}
