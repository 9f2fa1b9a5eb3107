package com.renretix.groceries_basket.businesslogic.handlers;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

/**
 * The groceries cart link (renretix://groceries/cart, the cart in the cartGuid query parameter), resolved to its
 * handler (the host and path the handler names); any other link is another loader's.
 */
public final class GroceriesBasketDeeplinkModuleLoader implements Parser {

    private static final DeepLinkEntry CART = new DeepLinkEntry(
            "renretix://" + GroceriesBasketDeeplinkHandler.HOST + "/" + GroceriesBasketDeeplinkHandler.PATH,
            DeepLinkEntry.Type.CLASS, GroceriesBasketDeeplinkHandler.class, null);

    @Override
    public DeepLinkEntry parseUri(String uri) {
        return CART.matches(uri) ? CART : null;
    }
}
