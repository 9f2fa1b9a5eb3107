package com.renretix.qc_productx.entrypoint;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Collections;
import java.util.List;

/**
 * The quick-commerce product page's deep link route (renretix://qc/productX, the product and shop in its query),
 * resolved to ProductDetailDeeplinkHandler.
 */
public final class QCProductXDeeplinkModuleLoader implements Parser {

    public static final List<DeepLinkEntry> REGISTRY = Collections.singletonList(
            new DeepLinkEntry("renretix://" + ProductDetailDeeplinkHandler.HOST + "/" + ProductDetailDeeplinkHandler.PATH,
                    DeepLinkEntry.Type.CLASS, ProductDetailDeeplinkHandler.class, null));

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
