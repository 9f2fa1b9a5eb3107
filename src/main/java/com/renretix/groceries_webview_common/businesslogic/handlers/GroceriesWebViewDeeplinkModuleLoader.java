package com.renretix.groceries_webview_common.businesslogic.handlers;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Maps incoming deep link URIs to their handler classes. Each of the 102 patterns sends a
 * "groceries-webview" link to GroceriesWebViewDeeplinkHandler and a "groceries_shop_detail" link
 * to NewVerticalsWebViewDeeplinkHandler. Only the scheme and host differ between entries.
 */
public final class GroceriesWebViewDeeplinkModuleLoader implements Parser {

    /**
     * Built once, when the class is initialised, and never replaced. The list is unmodifiable, so
     * add, remove or set throw UnsupportedOperationException. Any new pattern has to go into the
     * static block below, not be added at runtime. parseUri walks this list in order, so an
     * entry's position decides which entry wins when two patterns could match the same URI.
     */
    public static final List<DeepLinkEntry> REGISTRY;

    static {
        REGISTRY = Collections.unmodifiableList(Arrays.asList(
                new DeepLinkEntry(
                        "http://www.shop-cl.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "http://www.shop-cl.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "http://www.shop-ar.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "http://www.shop-ar.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "http://www.shop-bo.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "http://www.shop-bo.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "http://www.shop-do.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "http://www.shop-do.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "http://www.shop-ec.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "http://www.shop-ec.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "http://www.shop-gt.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "http://www.shop-gt.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "http://www.shop-hn.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "http://www.shop-hn.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "http://www.shop-pa.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "http://www.shop-pa.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "http://www.shop-pe.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "http://www.shop-pe.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "http://www.shop-py.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "http://www.shop-py.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "http://www.shop-uy.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "http://www.shop-uy.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "http://www.shop-ve.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "http://www.shop-ve.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "http://www.shop.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "http://www.shop.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "http://www.shop-cr.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "http://www.shop-cr.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "http://www.shop-ni.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "http://www.shop-ni.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "http://www.shop-sv.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "http://www.shop-sv.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "https://www.shop-cl.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "https://www.shop-cl.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "https://www.shop-ar.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "https://www.shop-ar.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "https://www.shop-bo.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "https://www.shop-bo.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "https://www.shop-do.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "https://www.shop-do.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "https://www.shop-ec.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "https://www.shop-ec.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "https://www.shop-gt.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "https://www.shop-gt.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "https://www.shop-hn.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "https://www.shop-hn.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "https://www.shop-pa.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "https://www.shop-pa.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "https://www.shop-pe.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "https://www.shop-pe.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "https://www.shop-py.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "https://www.shop-py.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "https://www.shop-uy.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "https://www.shop-uy.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "https://www.shop-ve.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "https://www.shop-ve.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "https://www.shop.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "https://www.shop.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "https://www.shop-cr.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "https://www.shop-cr.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "https://www.shop-ni.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "https://www.shop-ni.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "https://www.shop-sv.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "https://www.shop-sv.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "shopapp://www.shop-cl.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "shopapp://www.shop-cl.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "shopapp://www.shop-ar.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "shopapp://www.shop-ar.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "shopapp://www.shop-bo.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "shopapp://www.shop-bo.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "shopapp://www.shop-com-cr.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "shopapp://www.shop-com-cr.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "shopapp://www.shop-do.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "shopapp://www.shop-do.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "shopapp://www.shop-ec.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "shopapp://www.shop-ec.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "shopapp://www.shop-gt.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "shopapp://www.shop-gt.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "shopapp://www.shop-hn.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "shopapp://www.shop-hn.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "shopapp://www.shop-pa.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "shopapp://www.shop-pa.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "shopapp://www.shop-pe.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "shopapp://www.shop-pe.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "shopapp://www.shop-py.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "shopapp://www.shop-py.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "shopapp://www.shop-uy.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "shopapp://www.shop-uy.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "shopapp://www.shop-ve.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "shopapp://www.shop-ve.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "shopapp://www.shop.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "shopapp://www.shop.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "shopapp://www.shop-cr.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "shopapp://www.shop-cr.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "shopapp://www.shop-ni.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "shopapp://www.shop-ni.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "shopapp://www.shop-sv.example/groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "shopapp://www.shop-sv.example/groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "shopapp://groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "renretix://groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null),
                new DeepLinkEntry(
                        "shopapp://groceries_shop_detail/{id}",
                        DeepLinkEntry.Type.CLASS, NewVerticalsWebViewDeeplinkHandler.class, null),
                // The app's internal link (DeeplinkBuilder.build(internal = true)) that
                // NewVerticalsWebViewDeeplinkHandler forwards a shop's page to.
                new DeepLinkEntry(
                        "internal-renretix://groceries-webview/{path}",
                        DeepLinkEntry.Type.CLASS, GroceriesWebViewDeeplinkHandler.class, null)
        ));
    }

    @Override
    public DeepLinkEntry parseUri(String uri) {
        // A linear scan over all 102 entries in list order. A URI that matches nothing is tested
        // against every entry before null comes back. Reordering REGISTRY can change the result
        // only where patterns overlap, because the earliest match is taken.
        for (DeepLinkEntry entry : REGISTRY) {
            // Matching, including how a placeholder such as {path} or {id} is filled, is left
            // entirely to DeepLinkEntry.matches. This loop adds no normalisation of its own, such
            // as case folding or trimming.
            if (entry.matches(uri)) {
                // Stops at the first hit. Later entries are never checked, even if they would also
                // match.
                return entry;
            }
        }
        // Reached when the list is exhausted without a match. This null is the only signal that
        // the link is not one this loader handles.
        return null;
    }
}
