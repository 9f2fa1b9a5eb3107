/*
 * Maps incoming link strings to the product detail handler through the DeepLinkDispatch Parser
 * interface. A static initializer runs once, when the class is first initialized. It builds a
 * fixed table of fifty DeepLinkEntry templates and freezes it as REGISTRY. parseUri then walks
 * that table in insertion order and returns the first entry whose own matches test accepts the
 * string. Apart from that table the class keeps no state, and callers must treat a null result as
 * meaning that no template accepted the link.
 */
package com.renretix.vertical_search.deeplinks;

import static com.airbnb.deeplinkdispatch.DeepLinkEntry.Type.CLASS;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Final, so no subclass can override parseUri and change the first-match lookup over REGISTRY.
 */
public final class ProductDetailDeeplinkModuleLoader implements Parser {
    /**
     * Public but read-only. It is wrapped as an unmodifiable list, so other code can iterate it,
     * while any add, remove or set throws UnsupportedOperationException.
     */
    public static final List<DeepLinkEntry> REGISTRY;
    static {
        // Entries are gathered in a mutable list first because REGISTRY is final and can be
        // assigned only once, after the table is complete.
        List<DeepLinkEntry> initializerList = new ArrayList<>();
        // Sixteen http templates, one per storefront host, all with the path product_detail. Every
        // one targets ProductDetailDeeplinkHandler as a CLASS entry with a null final argument, so
        // a match on any of them leads to the same handler.
        initializerList.add(new DeepLinkEntry("http://www.shop-cl.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("http://www.shop-com-ar.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("http://www.shop-com-bo.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("http://www.shop-com-do.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("http://www.shop-com-ec.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("http://www.shop-com-gt.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("http://www.shop-com-hn.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("http://www.shop-com-pa.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("http://www.shop-com-pe.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("http://www.shop-com-py.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("http://www.shop-com-uy.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("http://www.shop-com-ve.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("http://www.shop-com.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("http://www.shop-cr.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("http://www.shop-ni-com-ni.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("http://www.shop-sv-com-sv.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        // The https counterparts of the sixteen http entries above. Each scheme has its own
        // template in this table, so both forms of a storefront link are listed.
        initializerList.add(new DeepLinkEntry("https://www.shop-cl.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("https://www.shop-com-ar.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("https://www.shop-com-bo.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("https://www.shop-com-do.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("https://www.shop-com-ec.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("https://www.shop-com-gt.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("https://www.shop-com-hn.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("https://www.shop-com-pa.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("https://www.shop-com-pe.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("https://www.shop-com-py.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("https://www.shop-com-uy.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("https://www.shop-com-ve.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("https://www.shop-com.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("https://www.shop-cr.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("https://www.shop-ni-com-ni.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("https://www.shop-sv-com-sv.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        // Eighteen custom-scheme templates. This first one puts product_detail directly after the
        // scheme, and seventeen host-qualified ones follow. Because parseUri stops at the first
        // hit, this entry is tested before the host forms below it.
        initializerList.add(new DeepLinkEntry("shop://product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("shop://www.shop-cl.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("shop://www.shop-com-ar.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("shop://www.shop-com-bo.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("shop://www.shop-com-cr.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("shop://www.shop-com-do.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("shop://www.shop-com-ec.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("shop://www.shop-com-gt.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("shop://www.shop-com-hn.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("shop://www.shop-com-pa.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("shop://www.shop-com-pe.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("shop://www.shop-com-py.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("shop://www.shop-com-uy.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("shop://www.shop-com-ve.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("shop://www.shop-com.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("shop://www.shop-cr.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("shop://www.shop-ni-com-ni.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        initializerList.add(new DeepLinkEntry("shop://www.shop-sv-com-sv.example/product_detail", CLASS, ProductDetailDeeplinkHandler.class, null));
        // Wrapping the list instead of copying it is enough here, because initializerList is a
        // local that never leaves this block.
        REGISTRY = Collections.unmodifiableList(initializerList);
    }
    /**
     * Scans REGISTRY linearly, so a string that no template accepts costs fifty matches calls.
     * When two templates could accept the same string, the earlier one is returned. Reordering the
     * additions above can therefore change which entry comes back, although every entry names the
     * same handler class.
     */
    @Override
    public com.airbnb.deeplinkdispatch.DeepLinkEntry parseUri(java.lang.String uri) {
        for (com.airbnb.deeplinkdispatch.DeepLinkEntry entry : REGISTRY) {
            // The string is handed to the entry's own matching unchanged; nothing here trims,
            // lowercases or parses it first.
            if (entry.matches(uri)) {
                return entry;
            }
        }
        // Absence is reported as null rather than as an exception, so callers need a null check
        // before using the result.
        return null;
    }
}
