package com.renretix.shop_map.businesslogic.managers;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;
import com.renretix.shop_map.businesslogic.handlers.ShopMapDeeplinkHandler;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A Parser for the DeeplinkDispatch library that specifies<br/>
 * all the entry components with specific URI annotations added to their classes
 * (the registry of {@link ShopMapDeeplinkModule}).
 */
public final class ShopMapDeeplinkModuleLoader implements Parser {
    public final static List<DeepLinkEntry> REGISTRY = Collections.unmodifiableList(
            Arrays.asList(
                    new DeepLinkEntry("renretix://shop_map", DeepLinkEntry.Type.CLASS, ShopMapDeeplinkHandler.class, null)
            )
    );

    @Override
    public DeepLinkEntry parseUri(String uri) {
        for (DeepLinkEntry entry : REGISTRY) {
            if (entry.matches(uri)) return entry;
        }
        return null;
    }
}
