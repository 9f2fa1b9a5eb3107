/*
 * Maps deep-link URI strings for the groceries product configuration screen to a registry entry. A
 * fixed, read-only list of patterns is built once when the class loads. parseUri scans that list
 * in order and returns the first entry whose pattern accepts the string, or null when none does.
 * Every entry names GroceriesProductDetailDeeplinkHandler as a CLASS target, so the matching entry
 * decides only whether a link is accepted and which pattern is reported. It never changes which
 * handler runs.
 */
package com.renretix.groceries_product_detail.businesslogic.handlers;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Implements the deep-link library's Parser contract with no instance state, so every instance
 * behaves the same. All data lives in the static REGISTRY, which is complete before any instance
 * can call parseUri because static initialisation runs first.
 */
public final class GroceriesProductDetailDeeplinkModuleLoader implements Parser {
    /**
     * Holds 51 patterns: 16 http hosts, the same 16 under https, those 16 plus shop-com-cr under
     * shopapp, and then the two hostless patterns. Because the list is wrapped by
     * Collections.unmodifiableList, calling add, remove or set on this public field throws
     * UnsupportedOperationException, so new links must be added in the static block. Each entry
     * passes null as its method argument because a CLASS entry points at the handler type, not at
     * a method. All entries share one target, so list order only affects how many patterns a
     * lookup tries before it finds a match.
     */
    public static final List<DeepLinkEntry> REGISTRY;

    static {
        // The http, https and shopapp schemes each need their own entry per host, because a
        // pattern matches one scheme only. Adding a host therefore means adding up to three lines,
        // and a host missing from one scheme group will not open from that scheme. The shopapp
        // group holds one host, shop-com-cr, with no http or https counterpart, and ends with a
        // hostless pattern whose path begins right after the scheme; the same hostless pattern
        // follows under the app's own renretix scheme, the link that
        // GroceriesProductConfigurationFlowImpl builds.
        REGISTRY = Collections.unmodifiableList(Arrays.asList(
                new DeepLinkEntry("http://www.shop-cl.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-ar.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-bo.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-do.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-ec.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-gt.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-hn.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-pa.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-pe.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-py.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-uy.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-ve.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-cr.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-ni.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-sv.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-cl.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-ar.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-bo.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-do.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-ec.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-gt.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-hn.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-pa.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-pe.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-py.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-uy.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-ve.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-cr.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-ni.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-sv.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-cl.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-ar.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-bo.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-com-cr.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-do.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-ec.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-gt.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-hn.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-pa.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-pe.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-py.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-uy.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-ve.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-cr.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-ni.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-sv.example/groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null),
                new DeepLinkEntry("renretix://groceries/productConfiguration",
                        DeepLinkEntry.Type.CLASS, GroceriesProductDetailDeeplinkHandler.class, null))
        );
    }

    /**
     * Resolves a raw URI string to the registry entry to dispatch on, or to null when this module
     * does not handle the link.
     */
    @Override
    public DeepLinkEntry parseUri(String s) {
        for (DeepLinkEntry entry: REGISTRY) {
            if (entry.matches(s)) {
                return entry;
            }
        }
        // Reached only after every entry has rejected the string, for example a listed host with a
        // different path, or the shop-com-cr host used with http or https. Callers must handle
        // this null rather than assume a match.
        return null;
    }
}
