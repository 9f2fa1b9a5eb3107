/*
 * Resolves a deep link URI to the first registered entry whose pattern matches it. It scans a
 * fixed list that maps two renretix scheme URIs to their handler classes.
 */
package com.renretix.age_validation.businesslogic.handlers;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class AgeValidatorModalDeeplinkModuleLoader implements Parser {
    /**
     * The list is immutable and ordered. parseUri tests entries front to back, so if a URI matched
     * both entries, the service entry would win.
     */
    public static final List<DeepLinkEntry> REGISTRY = Collections.unmodifiableList(
            Arrays.asList(
                    new DeepLinkEntry("renretix://age_validation_service", DeepLinkEntry.Type.CLASS, AgeValidatorServiceDeeplinkHandler.class, null)
                    , new DeepLinkEntry("renretix://age_validation", DeepLinkEntry.Type.CLASS, AgeValidatorModalDeeplinkHandler.class, null)
            )
    );

    public AgeValidatorModalDeeplinkModuleLoader() {
    }

    @Override
    public DeepLinkEntry parseUri(String uri) {
        Iterator<DeepLinkEntry> iterator = REGISTRY.iterator();

        DeepLinkEntry deepLinkEntry;
        // Returns null once the list runs out without a match.
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            deepLinkEntry = iterator.next();
        } while(!deepLinkEntry.matches(uri));

        return deepLinkEntry;
    }
}
