/*
 * Routes incoming links for the alliances confirmation screen to AlliancesDeeplinkHandler through
 * the DeepLinkDispatch library. A fixed, read-only table of URI templates is built once when the
 * class loads. parseUri walks that table in order and returns the first entry whose template
 * matches the given string, or null when none does. The table is the only shared state and nothing
 * here writes to it, so lookups need no set-up call and can happen in any order.
 */
package com.renretix.alliances.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.airbnb.deeplinkdispatch.DeepLinkEntry.Type.CLASS;

/**
 * Holds no instance fields, so any instance gives the same answer for the same URI; all routing
 * data lives in the static REGISTRY below.
 */
public final class AlliancesDeeplinkModuleLoader implements Parser {

    public static final List<DeepLinkEntry> REGISTRY = Collections.unmodifiableList(Arrays.asList(
        new DeepLinkEntry("http://www.renretix.cl/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.renretix.com.ar/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.renretix.com.bo/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.renretix.com.do/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.renretix.com.ec/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.renretix.com.gt/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.renretix.com.hn/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.renretix.com.pa/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.renretix.com.pe/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.renretix.com.py/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.renretix.com.uy/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.renretix.com.ve/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.renretix.com/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.renretix.cr/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.pedidosyani.com.ni/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.pedidosyasv.com.sv/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.renretix.cl/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.renretix.com.ar/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.renretix.com.bo/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.renretix.com.do/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.renretix.com.ec/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.renretix.com.gt/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.renretix.com.hn/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.renretix.com.pa/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.renretix.com.pe/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.renretix.com.py/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.renretix.com.uy/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.renretix.com.ve/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.renretix.com/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.renretix.cr/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.pedidosyani.com.ni/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.pedidosyasv.com.sv/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.renretix.cl/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.renretix.com.ar/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.renretix.com.bo/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.renretix.com.cr/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.renretix.com.do/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.renretix.com.ec/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.renretix.com.gt/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.renretix.com.hn/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.renretix.com.pa/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.renretix.com.pe/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.renretix.com.py/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.renretix.com.uy/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.renretix.com.ve/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.renretix.com/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.renretix.cr/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.pedidosyani.com.ni/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.pedidosyasv.com.sv/alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://alliances/confirmation", CLASS, AlliancesDeeplinkHandler.class, null)
    ));

    /**
     * Resolves a raw URI string to the routing entry that claims it. Because every entry names the
     * same handler, the caller gets the same target class whichever entry wins; only the returned
     * DeepLinkEntry object differs.
     */
    @Override
    public DeepLinkEntry parseUri(final String uri) {
        // Scans in list order, so when templates overlap the earliest one wins, and each call
        // tries at most the 50 templates in the table.
        for (DeepLinkEntry entry : REGISTRY) {
            if (entry.matches(uri)) return entry;
        }
        return null;
    }
}
