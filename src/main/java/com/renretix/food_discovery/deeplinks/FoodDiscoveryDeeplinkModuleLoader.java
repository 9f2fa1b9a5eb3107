package com.renretix.food_discovery.deeplinks;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import com.renretix.food_discovery.businesslogic.handlers.deeplink.service.GetProductQCPreSearchDeeplinkHandler;

import java.util.Arrays;
import java.util.List;

/**
 * Food discovery's links (their parameters in the query): the search screens (the quick-commerce product search's too), each resolved to the handler that hands
 * them to its search delegate, and the pre-search's navigator service link.
 */
public final class FoodDiscoveryDeeplinkModuleLoader implements Parser {

    public static final List<DeepLinkEntry> REGISTRY = Arrays.asList(
            new DeepLinkEntry("renretix://food_discovery/search-vertical", DeepLinkEntry.Type.CLASS,
                    FoodSearchVerticalDeeplinkHandler.class, null),
            new DeepLinkEntry("renretix://food_discovery/search-multivertical", DeepLinkEntry.Type.CLASS,
                    FoodSearchMultiVerticalDeeplinkHandler.class, null),
            new DeepLinkEntry("renretix://food_discovery/search-products-qc", DeepLinkEntry.Type.CLASS,
                    QCProductSearchDeeplinkHandler.class, null),
            new DeepLinkEntry("renretix://food_discovery/product-qc-pre-search", DeepLinkEntry.Type.CLASS,
                    GetProductQCPreSearchDeeplinkHandler.class, null));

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
