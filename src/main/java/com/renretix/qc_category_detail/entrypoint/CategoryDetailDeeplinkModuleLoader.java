package com.renretix.qc_category_detail.entrypoint;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Collections;
import java.util.List;

/**
 * The quick-commerce category page's deep link route (renretix://qc/categoryDetail, the shop, category and the link's
 * other parameters in its query), resolved to CategoryDetailDeeplinkHandler. The tree names no category link; the
 * route is the quick-commerce host with the module's screen, as qc/productX is qc_productx's.
 */
public final class CategoryDetailDeeplinkModuleLoader implements Parser {

    public static final String ROUTE = "renretix://qc/categoryDetail";

    public static final List<DeepLinkEntry> REGISTRY = Collections.singletonList(
            new DeepLinkEntry(ROUTE, DeepLinkEntry.Type.CLASS, CategoryDetailDeeplinkHandler.class, null));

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
