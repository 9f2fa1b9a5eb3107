/*
 * Implements DeepLinkDispatch's Parser with a fixed list of URL patterns. Each pattern sends a
 * matched link to ShopDetailsRouterDeeplinkHandler with the segment after partner_detail captured
 * as {id}. parseUri tries the patterns in list order and returns the first one that fits, or null.
 * The list holds 51 entries: 16 country hosts under http, the same 16 under https, and 17 under
 * shopapp, which alone adds a com-cr host. Two host-less forms complete the list. The -ni and -sv
 * hosts sit on their own domains rather than the shared one.
 */
package com.renretix.detail.businesslogic.handlers;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds no state apart from the static registry, so one instance can serve any number of lookups.
 */
public final class ShopDetailsViewDeeplinkModuleLoader implements Parser {
	/**
	 * Built once in the static initializer and wrapped as unmodifiable, so add or remove calls
	 * throw UnsupportedOperationException; a new pattern has to go into the list below. Every
	 * entry targets the same handler class, so a duplicate pattern only changes which entry
	 * parseUri returns. Entries are tried in the order listed: http, then https, then shopapp,
	 * then the host-less forms.
	 */
	public static final List<DeepLinkEntry> REGISTRY;

	static {
		// Kept in a local to shorten the 51 constructor calls. A CLASS entry with a null method
		// name points at the handler class itself rather than at a static method on it.
		DeepLinkEntry.Type type_CLASS = DeepLinkEntry.Type.CLASS;
		// Each country host appears under http, https and shopapp; a pattern missing from any
		// scheme is not matched for it. The host-less form stands under shopapp and the app's own
		// renretix scheme (the one ShopDetailDeepLinkHandler's rewritten links keep).
		REGISTRY =
			Collections.unmodifiableList(
				Arrays.asList(
					new DeepLinkEntry("http://www.cl.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("http://www.com-ar.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("http://www.com-bo.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("http://www.com-do.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("http://www.com-ec.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("http://www.com-gt.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("http://www.com-hn.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("http://www.com-pa.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("http://www.com-pe.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("http://www.com-py.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("http://www.com-uy.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("http://www.com-ve.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("http://www.com.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("http://www.cr.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("http://www.com-ni.shop-delivery-ni.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("http://www.com-sv.shop-delivery-sv.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("https://www.cl.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("https://www.com-ar.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("https://www.com-bo.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("https://www.com-do.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("https://www.com-ec.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("https://www.com-gt.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("https://www.com-hn.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("https://www.com-pa.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("https://www.com-pe.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("https://www.com-py.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("https://www.com-uy.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("https://www.com-ve.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("https://www.com.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("https://www.cr.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("https://www.com-ni.shop-delivery-ni.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("https://www.com-sv.shop-delivery-sv.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("shopapp://www.cl.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("shopapp://www.com-ar.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("shopapp://www.com-bo.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("shopapp://www.com-cr.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("shopapp://www.com-do.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("shopapp://www.com-ec.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("shopapp://www.com-gt.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("shopapp://www.com-hn.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("shopapp://www.com-pa.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("shopapp://www.com-pe.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("shopapp://www.com-py.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("shopapp://www.com-uy.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("shopapp://www.com-ve.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("shopapp://www.com.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("shopapp://www.cr.shop-delivery.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("shopapp://www.com-ni.shop-delivery-ni.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("shopapp://www.com-sv.shop-delivery-sv.example/partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("shopapp://partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null),
					new DeepLinkEntry("renretix://partner_detail/{id}", type_CLASS, ShopDetailsRouterDeeplinkHandler.class, null)
				)
			);
	}

	/**
	 * In the worst case each call walks the whole registry, so its cost grows with the 51 entries.
	 * A link that fits none, such as one under a scheme not listed, yields null.
	 */
	@Override
	public DeepLinkEntry parseUri(String uriString) {
		// Index order is list order, so when two patterns fit, the earlier one is returned.
		for (int i = 0; i < REGISTRY.size(); i++) {
			DeepLinkEntry deepLinkEntry = REGISTRY.get(i);
			// In the host-less forms, partner_detail is the URI host and {id} is the first path
			// segment. In the country forms, partner_detail is a path segment after the host.
			if (deepLinkEntry.matches(uriString)) return deepLinkEntry;
		}
		// Null means no pattern in this registry fits the link.
		return null;
	}
}
