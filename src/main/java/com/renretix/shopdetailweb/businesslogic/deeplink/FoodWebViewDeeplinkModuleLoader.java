/*
 * Maps incoming deep-link URIs to the handler class that takes them, under the DeepLinkDispatch
 * library's Parser contract. A static block fills one list with literal URI patterns. It pairs
 * each pattern with one of five handler classes by its route, which is the path for web and
 * shopapp host links and the host for the bare shopapp and renretix links, then freezes the list
 * as REGISTRY. parseUri walks that list in insertion order and returns the first entry whose
 * matches call accepts the link, or null when none does. REGISTRY is the only state: it is shared
 * by every instance and fixed once the class has loaded, so parseUri needs no setup call and keeps
 * nothing between calls.
 */
package com.renretix.shopdetailweb.businesslogic.deeplink;

import static com.airbnb.deeplinkdispatch.DeepLinkEntry.Type.CLASS;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no instance fields and reads only the static registry, so every instance gives the same
 * answer for the same link.
 */
public final class FoodWebViewDeeplinkModuleLoader implements Parser {

    /**
     * Holds 251 entries in a fixed order: 80 http (16 hosts times 5 routes), 80 https (the same 16
     * hosts), 5 bare shopapp routes and the bare shopDetailWeb route under the app's own renretix
     * scheme (the link FoodWebViewManagerImpl builds), and 85 shopapp entries with a host (17
     * hosts times 5).
     * parseUri returns the first match, so order decides the result whenever two patterns could
     * match the same link. The list is built once when the class loads and is read-only
     * afterwards.
     */
    public static final List<DeepLinkEntry> REGISTRY;
    static {
        // The entries go into a local list first so the public field is assigned once, at the end,
        // with the complete set. No other reference to this local list escapes the block, so after
        // the wrap below nothing can change the entries through it.
        List<DeepLinkEntry> list = new ArrayList<DeepLinkEntry>();
        // Each of the 16 http host blocks repeats the same five routes in one fixed order:
        // partnerInformation to FoodPartnerInfoDeeplinkHandler, partnerRating to
        // FoodReviewsDeeplinkHandler, productConfigurationFromWeb to
        // FoodProductConfigDeeplinkHandler, sharePartner to FoodShareDeeplinkHandler and
        // shopDetailWeb to FoodWebViewDeeplinkHandler. Every entry uses type CLASS with a null
        // last argument, because the link resolves to a handler class rather than to a named
        // method.
        list.add(new DeepLinkEntry("http://www.shop-cl.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        // The route text and the handler name differ here (partnerRating goes to the Reviews
        // handler). To trace a link, search for the route string rather than the class name.
        list.add(new DeepLinkEntry("http://www.shop-cl.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        // productConfigurationFromWeb is the third route in every block, so its index is the block
        // start plus 2. For example, it is 2 for shop-cl and 7 for shop-ar.
        list.add(new DeepLinkEntry("http://www.shop-cl.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        // sharePartner is always the fourth route, at the block start plus 3, and it is the only
        // route that goes to FoodShareDeeplinkHandler.
        list.add(new DeepLinkEntry("http://www.shop-cl.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        // shopDetailWeb closes each block of five. It is the one route also registered under
        // renretix, so it has 51 entries in all (16 http, 16 https, 1 bare shopapp, 1 renretix, 17
        // shopapp hosts), against 50 for each of the other four routes.
        list.add(new DeepLinkEntry("http://www.shop-cl.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        // The second http host starts at index 5. In general, the http entry for host h (counting
        // from 0 in this order) and route r (0 to 4) sits at index 5*h + r. For example, shop-ar
        // partnerRating is 5*1 + 1 = 6, which is the next line.
        list.add(new DeepLinkEntry("http://www.shop-ar.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-ar.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-ar.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-ar.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-ar.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-bo.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-bo.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-bo.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-bo.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-bo.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-do.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-do.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-do.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-do.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-do.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        // shop-ec is host 4, so its block covers indexes 20 to 24. The same host sits at 100 to
        // 104 in the https block, because that block starts 80 places later.
        list.add(new DeepLinkEntry("http://www.shop-ec.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-ec.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-ec.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-ec.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-ec.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-gt.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-gt.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-gt.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-gt.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-gt.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-hn.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-hn.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-hn.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-hn.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-hn.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-pa.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-pa.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-pa.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-pa.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-pa.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-pe.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-pe.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-pe.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-pe.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-pe.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-py.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-py.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-py.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-py.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-py.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-uy.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-uy.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-uy.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-uy.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-uy.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-ve.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-ve.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-ve.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-ve.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-ve.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        // shop-cr, shop-ni and shop-sv finish the http list. The http, https and shopapp host
        // blocks are kept in step by hand and nothing derives one from another, so a host added to
        // this block reaches only http links until it is added to the others too.
        list.add(new DeepLinkEntry("http://www.shop-cr.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-cr.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-cr.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-cr.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-cr.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-ni.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-ni.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-ni.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-ni.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-ni.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-sv.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-sv.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-sv.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("http://www.shop-sv.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        // Last http entry, index 79. Every http pattern lies in indexes 0 to 79.
        list.add(new DeepLinkEntry("http://www.shop-sv.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        // The https block repeats the http block host for host and route for route, so entry i
        // here pairs with entry i - 80 above and only the scheme differs. For example, shop-cl
        // partnerInformation is 0 for http and 80 for https.
        list.add(new DeepLinkEntry("https://www.shop-cl.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-cl.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-cl.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-cl.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-cl.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        // https shop-ar starts at index 85, which is 5 past the https start just as the http
        // shop-ar block at 5 is 5 past 0.
        list.add(new DeepLinkEntry("https://www.shop-ar.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-ar.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-ar.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-ar.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-ar.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-bo.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-bo.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-bo.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-bo.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-bo.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-do.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-do.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-do.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-do.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-do.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-ec.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-ec.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-ec.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-ec.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-ec.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-gt.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-gt.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-gt.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-gt.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-gt.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-hn.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-hn.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-hn.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-hn.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-hn.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-pa.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-pa.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-pa.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-pa.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-pa.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-pe.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-pe.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-pe.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-pe.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-pe.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-py.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-py.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-py.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-py.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-py.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-uy.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-uy.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-uy.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-uy.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-uy.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-ve.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-ve.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-ve.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-ve.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-ve.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-cr.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-cr.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-cr.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-cr.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-cr.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-ni.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-ni.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-ni.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-ni.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-ni.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-sv.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-sv.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-sv.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("https://www.shop-sv.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        // Last web entry, index 159. All 160 http and https patterns end here, so the bare shopapp
        // entries start at 160.
        list.add(new DeepLinkEntry("https://www.shop-sv.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        // The bare shopapp links put the route where a host would be, with no www host and no
        // path. They map to the same five handlers in the same route order as the host blocks, at
        // indexes 160 to 164.
        list.add(new DeepLinkEntry("shopapp://partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        // Index 164 is directly followed by the renretix entry for the same route and handler. Two
        // schemes therefore reach FoodWebViewDeeplinkHandler with a bare shopDetailWeb link.
        list.add(new DeepLinkEntry("shopapp://shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        // This is the only entry for the renretix scheme, at index 165. A renretix link with any
        // of the other four routes matches nothing here, and parseUri returns null for it.
        list.add(new DeepLinkEntry("renretix://shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        // The shopapp host block starts at index 166 and holds 17 hosts, one more than each web
        // block. shop-com-cr appears only in this block, as its fourth host.
        list.add(new DeepLinkEntry("shopapp://www.shop-cl.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-cl.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-cl.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-cl.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        // shopapp shop-cl shopDetailWeb is index 170, which is 166 + 4, the same offset pattern as
        // the web blocks.
        list.add(new DeepLinkEntry("shopapp://www.shop-cl.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-ar.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-ar.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-ar.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-ar.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-ar.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-bo.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-bo.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-bo.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-bo.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-bo.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        // No http or https pattern names the shop-com-cr host. This shopapp block is also separate
        // from the shop-cr block, which keeps its own place near the end of the list.
        list.add(new DeepLinkEntry("shopapp://www.shop-com-cr.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-com-cr.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-com-cr.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-com-cr.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        // Index 185. shop-com-cr fills 181 to 185, so every later shopapp host sits one block (5
        // places) further on than its position among the web hosts alone would give.
        list.add(new DeepLinkEntry("shopapp://www.shop-com-cr.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-do.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-do.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-do.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-do.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-do.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-ec.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-ec.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-ec.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-ec.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-ec.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-gt.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-gt.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-gt.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-gt.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-gt.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-hn.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-hn.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-hn.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-hn.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-hn.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-pa.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-pa.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-pa.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-pa.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-pa.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-pe.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-pe.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-pe.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-pe.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-pe.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-py.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-py.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-py.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-py.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-py.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-uy.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-uy.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-uy.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-uy.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-uy.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-ve.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-ve.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-ve.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-ve.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-ve.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        // Past the extra host, the order again follows the web blocks. The host without a suffix
        // is therefore at index 231 here, not at 166 + 60 = 226.
        list.add(new DeepLinkEntry("shopapp://www.shop.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        // shopapp shop-cr starts at index 236, ten blocks after shop-com-cr at 181. The two hosts
        // never compete for the same link.
        list.add(new DeepLinkEntry("shopapp://www.shop-cr.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-cr.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-cr.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-cr.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-cr.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-ni.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-ni.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-ni.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-ni.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-ni.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-sv.example/partnerInformation", CLASS, FoodPartnerInfoDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-sv.example/partnerRating", CLASS, FoodReviewsDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-sv.example/productConfigurationFromWeb", CLASS, FoodProductConfigDeeplinkHandler.class, null));
        list.add(new DeepLinkEntry("shopapp://www.shop-sv.example/sharePartner", CLASS, FoodShareDeeplinkHandler.class, null));
        // Last entry, index 250. A link that matches only this pattern costs all 251 matches
        // calls, the same as a link that matches none.
        list.add(new DeepLinkEntry("shopapp://www.shop-sv.example/shopDetailWeb", CLASS, FoodWebViewDeeplinkHandler.class, null));
        // The unmodifiable view makes add, remove or set through REGISTRY throw
        // UnsupportedOperationException, so the order that parseUri depends on stays fixed at run
        // time. Class initialization finishes this assignment before any thread can read REGISTRY.
        REGISTRY = Collections.unmodifiableList(list);
    }

    /**
     * Resolves a deep link to the first registered entry whose pattern matches it. This is a
     * linear scan over all 251 entries, so a link that matches nothing costs a full pass.
     */
    @Override
    public DeepLinkEntry parseUri(String deepLink) {
        // The for-each walks REGISTRY from index 0 upward, the same order as the add calls above,
        // so an earlier entry always wins over a later one that would also accept the link.
        for (DeepLinkEntry entry : REGISTRY) {
            // Each test is delegated to the entry's own matches method, with no filtering by
            // scheme or host first. A shopapp link with a host is therefore still tested against
            // all 160 web entries and the 6 bare ones before its own block.
            if (entry.matches(deepLink)) {
                // Returns at the first hit, so later entries are never tested for that link.
                return entry;
            }
        }
        // Reached only when all 251 entries reject the link, for example a renretix link for
        // partnerRating or an https link on the shop-com-cr host. Callers get null rather than an
        // exception and have to check for it.
        return null;
    }

}
