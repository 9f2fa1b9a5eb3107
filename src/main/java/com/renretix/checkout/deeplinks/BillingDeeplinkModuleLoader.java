/*
 * Resolves incoming link URIs for two checkout screens against a fixed table of link templates. In
 * that table, every billing path maps to one handler class and every order-confirmation path maps
 * to another. The table is built once when the class is initialized and exposed as a read-only
 * list. parseUri walks the list in order and returns the first entry whose template accepts the
 * URI, or null when none does. Every entry has class type and a null final argument, so each one
 * resolves to a handler class rather than to a method.
 */
package com.renretix.checkout.deeplinks;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Implements the library's Parser interface, whose single method here is parseUri.
 */
public final class BillingDeeplinkModuleLoader implements Parser {

    /**
     * Public so other code can read the table. It holds exactly 100 entries in array order, and
     * since this list is the only path to the array, neither its size nor its order changes after
     * initialization.
     */
    public final static List<DeepLinkEntry> REGISTRY;

    static {
        // The table has three scheme groups, each listing hosts in pairs with billing first and
        // order confirmation second. The plain web scheme and the secure web scheme each cover the
        // same 16 hosts, giving 32 entries apiece. The custom scheme covers those 16 plus one more
        // host, giving 34 entries. The last 2 entries use the custom scheme with no host prefix,
        // so the first path segment sits in the host position and only the final segment is the
        // path. Together that is 32 + 32 + 34 + 2 = 100. A new host must be added to each group,
        // with both paths, to resolve under every scheme.
        DeepLinkEntry[] entries = {
                new DeepLinkEntry("http://www.delivery-cl.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.delivery-cl.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.delivery-ar.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.delivery-ar.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.delivery-bo.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.delivery-bo.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.delivery-do.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.delivery-do.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.delivery-ec.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.delivery-ec.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.delivery-gt.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.delivery-gt.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.delivery-hn.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.delivery-hn.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.delivery-pa.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.delivery-pa.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.delivery-pe.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.delivery-pe.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.delivery-py.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.delivery-py.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.delivery-uy.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.delivery-uy.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.delivery-ve.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.delivery-ve.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.delivery.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.delivery.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.delivery-cr.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.delivery-cr.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.delivery-ni.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.delivery-ni.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.delivery-sv.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.delivery-sv.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.delivery-cl.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.delivery-cl.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.delivery-ar.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.delivery-ar.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.delivery-bo.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.delivery-bo.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.delivery-do.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.delivery-do.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.delivery-ec.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.delivery-ec.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.delivery-gt.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.delivery-gt.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.delivery-hn.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.delivery-hn.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.delivery-pa.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.delivery-pa.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.delivery-pe.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.delivery-pe.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.delivery-py.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.delivery-py.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.delivery-uy.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.delivery-uy.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.delivery-ve.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.delivery-ve.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.delivery.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.delivery.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.delivery-cr.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.delivery-cr.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.delivery-ni.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.delivery-ni.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.delivery-sv.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.delivery-sv.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("deliveryapp://www.delivery-cl.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("deliveryapp://www.delivery-cl.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("deliveryapp://www.delivery-ar.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("deliveryapp://www.delivery-ar.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("deliveryapp://www.delivery-bo.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("deliveryapp://www.delivery-bo.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("deliveryapp://www.delivery-com-cr.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("deliveryapp://www.delivery-com-cr.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("deliveryapp://www.delivery-do.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("deliveryapp://www.delivery-do.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("deliveryapp://www.delivery-ec.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("deliveryapp://www.delivery-ec.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("deliveryapp://www.delivery-gt.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("deliveryapp://www.delivery-gt.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("deliveryapp://www.delivery-hn.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("deliveryapp://www.delivery-hn.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("deliveryapp://www.delivery-pa.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("deliveryapp://www.delivery-pa.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("deliveryapp://www.delivery-pe.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("deliveryapp://www.delivery-pe.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("deliveryapp://www.delivery-py.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("deliveryapp://www.delivery-py.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("deliveryapp://www.delivery-uy.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("deliveryapp://www.delivery-uy.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("deliveryapp://www.delivery-ve.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("deliveryapp://www.delivery-ve.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("deliveryapp://www.delivery.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("deliveryapp://www.delivery.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("deliveryapp://www.delivery-cr.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("deliveryapp://www.delivery-cr.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("deliveryapp://www.delivery-ni.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("deliveryapp://www.delivery-ni.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("deliveryapp://www.delivery-sv.example/checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("deliveryapp://www.delivery-sv.example/checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null),
                new DeepLinkEntry("deliveryapp://checkout/billing", DeepLinkEntry.Type.CLASS, BillingDeeplinkHandler.class, null),
                new DeepLinkEntry("deliveryapp://checkout/orderConfirmation", DeepLinkEntry.Type.CLASS, OrderConfirmedDeeplinkHandler.class, null)
        };
        // Arrays.asList gives a fixed-size view over the array, and the unmodifiable wrapper also
        // rejects set, so REGISTRY cannot be changed through any list method. The local array is
        // not kept anywhere else. Class initialization completes before any thread can read
        // REGISTRY, so readers need no locking.
        REGISTRY = Collections.unmodifiableList(Arrays.asList(entries));
    }

    /**
     * Costs up to 100 calls to matches per lookup. A URI whose scheme or host appears nowhere in
     * the table walks the whole list and returns null, so callers must handle a null result.
     */
    @Override
    public DeepLinkEntry parseUri(String uri) {
        // Order matters only when two templates accept the same URI, and then the earlier one
        // wins. Because the groups follow one another, every plain web template is tried before
        // any secure web or custom-scheme template.
        for (DeepLinkEntry entry : REGISTRY) {
            // Matching is left entirely to the entry, which compares the URI with its own
            // template. This loop adds no changes of case, trailing slashes or query text of its
            // own.
            if (entry.matches(uri)) {
                return entry;
            }
        }
        // Null is the only signal that no template in the table accepted the URI.
        return null;
    }
}
