package com.renretix.cart_x.deeplinks;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Collections;
import java.util.List;

/**
 * The cart-x deep link route (renretix://cart-x, its parameters in the query), resolved to CartXDeeplinkHandler.
 */
public final class CartXDeeplinkModuleLoader implements Parser {

    public static final List<DeepLinkEntry> REGISTRY = Collections.singletonList(
            new DeepLinkEntry("renretix://cart-x", DeepLinkEntry.Type.CLASS, CartXDeeplinkHandler.class, null));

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
