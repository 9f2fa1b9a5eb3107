package com.renretix.product_replacement.businesslogic.handlers;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The product-replacement links (renretix://productx/productReplacement and its feedback, the order in the
 * orderId query parameter), resolved to their handlers (the hosts and paths the handlers name).
 */
public final class ProductReplacementDeeplinkModuleLoader implements Parser {

    public static final List<DeepLinkEntry> REGISTRY = Collections.unmodifiableList(Arrays.asList(
            new DeepLinkEntry("renretix://" + ProductReplacementDeeplinkHandler.HOST + "/" + ProductReplacementDeeplinkHandler.PATH,
                    DeepLinkEntry.Type.CLASS, ProductReplacementDeeplinkHandler.class, null),
            new DeepLinkEntry("renretix://" + ProductReplacementFeedbackDeeplinkHandler.HOST + "/" + ProductReplacementFeedbackDeeplinkHandler.PATH,
                    DeepLinkEntry.Type.CLASS, ProductReplacementFeedbackDeeplinkHandler.class, null)));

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
