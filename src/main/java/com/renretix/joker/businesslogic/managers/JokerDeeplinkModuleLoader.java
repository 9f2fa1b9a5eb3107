/*
 * Maps incoming deep-link URIs to their handler classes. REGISTRY holds five fixed entries, four
 * under joker_services and one under joker/services. parseUri walks them in list order and returns
 * the first entry whose pattern matches the URI, or null when none does, so callers must handle
 * null.
 */
package com.renretix.joker.businesslogic.managers;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;
import com.renretix.joker.businesslogic.handlers.AcceptOfferDeeplinkHandler;
import com.renretix.joker.businesslogic.handlers.CancelJokerDeeplinkHandler;
import com.renretix.joker.businesslogic.handlers.GetStatusDeeplinkHandler;
import com.renretix.joker.businesslogic.handlers.IsNewJokerDeeplinkHandler;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class JokerDeeplinkModuleLoader implements Parser {
    /**
     * The entries sit in an unmodifiable list, so they can only change by editing this array. Both
     * status paths resolve to GetStatusDeeplinkHandler.
     */
    public static final List<DeepLinkEntry> REGISTRY =
        Collections.unmodifiableList(Arrays.asList(
            new DeepLinkEntry("renretix://joker_services/accept_offer", DeepLinkEntry.Type.CLASS, AcceptOfferDeeplinkHandler.class, null),
            new DeepLinkEntry("renretix://joker_services/cancel", DeepLinkEntry.Type.CLASS, CancelJokerDeeplinkHandler.class, null),
            new DeepLinkEntry("renretix://joker_services/is_new_joker", DeepLinkEntry.Type.CLASS, IsNewJokerDeeplinkHandler.class, null),
            new DeepLinkEntry("renretix://joker_services/status", DeepLinkEntry.Type.CLASS, GetStatusDeeplinkHandler.class, null),
            // The shop lists', web shop's and checkout's fleeting-discount status asks it under joker/services/.
            new DeepLinkEntry("renretix://joker/services/status", DeepLinkEntry.Type.CLASS, GetStatusDeeplinkHandler.class, null)
            ));

    @Override
    public DeepLinkEntry parseUri(String uri) {
        // This is a linear scan in which list order decides ties: if two patterns match the same
        // URI, the earlier entry wins.
        for (DeepLinkEntry entry : REGISTRY) {
            if (entry.matches(uri)) {
                return entry;
            }
        }
        return null;
    }
}
