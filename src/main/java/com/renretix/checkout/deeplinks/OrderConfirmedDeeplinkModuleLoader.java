/*
 * Routes incoming checkout deep-link URIs to one of two handler classes by checking them against a
 * fixed table of literal URI templates. The table is built once in a static initializer when the
 * class loads and is never changed afterwards, so every instance and every caller reads the same
 * state. Lookup goes through parseUri, which walks the table in declaration order and returns the
 * first entry that accepts the string, or null when none does. Every template ends in either
 * /checkout/billing or /checkout/orderConfirmation. Billing templates always name
 * BillingDeeplinkHandler, and confirmation templates always name OrderConfirmedDeeplinkHandler.
 */
package com.renretix.checkout.deeplinks;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Supplies parseUri for the library's Parser interface. The class is final and declares no
 * constructor, so it gets the implicit public no-argument one. It holds no per-instance fields, so
 * every instance gives the same answer for the same input. The only shared data is the static
 * REGISTRY.
 */
public final class OrderConfirmedDeeplinkModuleLoader implements Parser {

    public static final List<DeepLinkEntry> REGISTRY;
    static {
        // Wrapping Arrays.asList in Collections.unmodifiableList makes the public list read-only.
        // Add, remove and set all throw UnsupportedOperationException, so no caller can reorder or
        // extend the table that parseUri depends on. The block runs once, when the JVM initializes
        // the class, so all entries exist before the first lookup and are reused by every later
        // one. Each entry is built with Type.CLASS, the handler class to route to, and null as its
        // last argument. New entries should keep that same four-argument shape so they line up
        // with the existing ones.
        REGISTRY = Collections.unmodifiableList(
                Arrays.asList(
                    new DeepLinkEntry("http://www.shop-cl.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("http://www.shop-cl.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("http://www.shop-ar.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("http://www.shop-ar.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("http://www.shop-bo.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("http://www.shop-bo.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("http://www.shop-do.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("http://www.shop-do.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("http://www.shop-ec.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("http://www.shop-ec.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("http://www.shop-gt.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("http://www.shop-gt.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("http://www.shop-hn.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("http://www.shop-hn.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("http://www.shop-pa.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("http://www.shop-pa.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("http://www.shop-pe.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("http://www.shop-pe.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("http://www.shop-py.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("http://www.shop-py.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("http://www.shop-uy.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("http://www.shop-uy.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("http://www.shop-ve.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("http://www.shop-ve.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("http://www.shop.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("http://www.shop.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("http://www.shop-cr.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("http://www.shop-cr.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("http://www.shop-ni.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("http://www.shop-ni.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("http://www.shop-sv.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("http://www.shop-sv.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("https://www.shop-cl.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("https://www.shop-cl.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("https://www.shop-ar.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("https://www.shop-ar.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("https://www.shop-bo.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("https://www.shop-bo.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("https://www.shop-do.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("https://www.shop-do.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("https://www.shop-ec.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("https://www.shop-ec.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("https://www.shop-gt.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("https://www.shop-gt.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("https://www.shop-hn.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("https://www.shop-hn.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("https://www.shop-pa.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("https://www.shop-pa.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("https://www.shop-pe.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("https://www.shop-pe.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("https://www.shop-py.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("https://www.shop-py.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("https://www.shop-uy.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("https://www.shop-uy.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("https://www.shop-ve.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("https://www.shop-ve.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("https://www.shop.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("https://www.shop.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("https://www.shop-cr.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("https://www.shop-cr.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("https://www.shop-ni.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("https://www.shop-ni.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("https://www.shop-sv.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("https://www.shop-sv.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("orderapp://www.shop-cl.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("orderapp://www.shop-cl.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("orderapp://www.shop-ar.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("orderapp://www.shop-ar.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("orderapp://www.shop-bo.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("orderapp://www.shop-bo.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("orderapp://www.shop-com-cr.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("orderapp://www.shop-com-cr.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("orderapp://www.shop-do.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("orderapp://www.shop-do.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("orderapp://www.shop-ec.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("orderapp://www.shop-ec.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("orderapp://www.shop-gt.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("orderapp://www.shop-gt.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("orderapp://www.shop-hn.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("orderapp://www.shop-hn.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("orderapp://www.shop-pa.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("orderapp://www.shop-pa.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("orderapp://www.shop-pe.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("orderapp://www.shop-pe.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("orderapp://www.shop-py.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("orderapp://www.shop-py.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("orderapp://www.shop-uy.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("orderapp://www.shop-uy.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("orderapp://www.shop-ve.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("orderapp://www.shop-ve.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("orderapp://www.shop.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("orderapp://www.shop.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("orderapp://www.shop-cr.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("orderapp://www.shop-cr.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("orderapp://www.shop-ni.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("orderapp://www.shop-ni.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),
                    new DeepLinkEntry("orderapp://www.shop-sv.example/checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("orderapp://www.shop-sv.example/checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null),

                    new DeepLinkEntry("orderapp://checkout/billing",DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class,null),
                    new DeepLinkEntry("orderapp://checkout/orderConfirmation",DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class,null)

                )
        );
    }

    /**
     * Resolves a raw deep-link string to its registry entry, which carries the handler class the
     * caller dispatches to. The result depends only on the string and the fixed table. Repeated
     * calls with the same input therefore return the same entry object, and results can be
     * compared by identity. Nothing is cached or recorded between calls, so concurrent lookups do
     * not interfere with one another.
     */
    @Override
    public DeepLinkEntry parseUri(String deepLink) {
        // Scans linearly in declaration order, so one lookup may call matches up to 100 times. All
        // http entries are tried before the https ones, which come before the orderapp ones. A
        // link for a host near the end of a scheme group, or any orderapp link, pays for every
        // earlier miss. If a new template ever accepts the same string as an existing one, the
        // earlier of the two wins. Position in this list is therefore part of the routing rule,
        // not just layout.
        for (DeepLinkEntry entry : REGISTRY) {
            if (entry.matches(deepLink)) {
                return entry;
            }
        }
        return null;
    }
}
