package com.renretix.search.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A Parser for the DeeplinkDispatch library that specifies<br/>
 * all the entry components with specific URI annotations added to their classes.
 */
public final class SearchDeepLinkModuleLoader implements Parser {
    /**
     * Single fixed entry; the list is unmodifiable so lookups cannot change at runtime.
     */
    public final static List<DeepLinkEntry> REGISTRY = Collections.unmodifiableList(
            Arrays.asList(
                    new DeepLinkEntry("renretix://search", DeepLinkEntry.Type.CLASS, SearchDeepLinkHandler.class, null)
            )
    );

    @Override
    public DeepLinkEntry parseUri(String uri) {
        // Returns the first match in registry order; null tells the dispatcher this module handles
        // no such URI.
        for (DeepLinkEntry entry : REGISTRY) {
            if (entry.matches(uri)) return entry;
        }
        return null;
    }
}
