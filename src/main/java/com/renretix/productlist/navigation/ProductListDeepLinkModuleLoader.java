package com.renretix.productlist.navigation;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The deep link dispatcher's registry of {@link ProductListDeepLinkModule}: each link that the handlers of this module declare
 * (their app, web and host-less paths under the prefixes of routing's link schemas), sent to its handler.
 */
public final class ProductListDeepLinkModuleLoader implements Parser {
    public static final List<DeepLinkEntry> REGISTRY = Collections.unmodifiableList(Arrays.asList(
            new DeepLinkEntry("appone://www.order-a.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("appone://order-a.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("appone://www.order-a-uy.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("appone://order-a-uy.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("appone://www.order-a-cl.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("appone://order-a-cl.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("appone://www.order-a-ar.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("appone://order-a-ar.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("appone://www.order-a-bo.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("appone://order-a-bo.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("appone://www.order-a-do.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("appone://order-a-do.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("appone://www.order-a-py.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("appone://order-a-py.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("appone://www.order-a-pe.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("appone://order-a-pe.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("appone://www.order-a-ec.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("appone://order-a-ec.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("appone://www.order-s-sv.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("appone://order-s-sv.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("appone://www.order-a-gt.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("appone://order-a-gt.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("appone://www.order-a-pa.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("appone://order-a-pa.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("appone://www.order-a-hn.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("appone://order-a-hn.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("appone://www.order-a-ve.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("appone://order-a-ve.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("appone://www.order-a-cr.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("appone://order-a-cr.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("apptwo://www.order-b-pa.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("apptwo://order-b-pa.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("apptwo://www.order-b-cr.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("apptwo://order-b-cr.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("apptwo://www.order-b.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("apptwo://order-b.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("appthree://www.order-c.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("appthree://order-c.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("appthree://www.order-c-ec.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("appthree://order-c-ec.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("appthree://www.order-c-pe.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("appthree://order-c-pe.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.order-a.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("http://order-a.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.order-a.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("https://order-a.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.order-a-ar.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("http://order-a-ar.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.order-a-ar.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("https://order-a-ar.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.order-a-bo.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("http://order-a-bo.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.order-a-bo.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("https://order-a-bo.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.order-a-do.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("http://order-a-do.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.order-a-do.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("https://order-a-do.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.order-a-cl.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("http://order-a-cl.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.order-a-cl.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("https://order-a-cl.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.order-a-py.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("http://order-a-py.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.order-a-py.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("https://order-a-py.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.order-a-uy.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("http://order-a-uy.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.order-a-uy.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("https://order-a-uy.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.order-a-pe.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("http://order-a-pe.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.order-a-pe.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("https://order-a-pe.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.order-a-ec.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("http://order-a-ec.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.order-a-ec.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("https://order-a-ec.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.order-s-sv.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("http://order-s-sv.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.order-s-sv.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("https://order-s-sv.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.order-b.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("http://order-b.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.order-b.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("https://order-b.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.order-b-cr.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("http://order-b-cr.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.order-b-cr.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("https://order-b-cr.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.order-b-pa.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("http://order-b-pa.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.order-b-pa.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("https://order-b-pa.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.order-c.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("http://order-c.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.order-c.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("https://order-c.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.order-c-ec.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("http://order-c-ec.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.order-c-ec.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("https://order-c-ec.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("http://order-c-pe.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("https://order-c-pe.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.order-c-pe.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.order-c-pe.example/product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("appone://product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("apptwo://product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null),
            new DeepLinkEntry("appthree://product-list", DeepLinkEntry.Type.CLASS, ProductListDeepLinkHandler.class, null)
    ));

    @Override
    public DeepLinkEntry parseUri(String uri) {
        for (DeepLinkEntry entry : REGISTRY) {
            if (entry.matches(uri)) return entry;
        }
        return null;
    }
}
