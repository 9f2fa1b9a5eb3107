package com.renretix.groceries_cart_client.handlers;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Collections;
import java.util.List;

/**
 * Maps the groceries carts' service link to its handler; the service router asks each loader in turn to parse a URI.
 */
public final class GroceriesCartClientDeeplinkModuleLoader implements Parser {

    public static final List<DeepLinkEntry> REGISTRY = Collections.singletonList(
        new DeepLinkEntry("renretix://groceries-carts/order-completed", DeepLinkEntry.Type.CLASS, OrderCompletedDeeplinkServiceHandler.class, null)
    );

    @Override
    public DeepLinkEntry parseUri(String uri) {
        for (DeepLinkEntry deepLinkEntry : REGISTRY) {
            if (deepLinkEntry.matches(uri)) {
                return deepLinkEntry;
            }
        }
        // Null means no entry here matches the URI, letting another loader try it.
        return null;
    }
}
