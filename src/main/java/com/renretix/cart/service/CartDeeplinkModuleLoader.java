/*
 * Resolves deep-link URIs against a fixed one-entry registry that routes the cart_services
 * apply_voucher link to ApplyVoucherDeeplinkHandler as a class target.
 */
package com.renretix.cart.service;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;
import com.renretix.cart.service.vouchers.ApplyVoucherDeeplinkHandler;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CartDeeplinkModuleLoader implements Parser {

    public static final List<DeepLinkEntry> REGISTRY = Collections.unmodifiableList(Arrays.asList(
        new DeepLinkEntry("renretix://cart_services/apply_voucher", DeepLinkEntry.Type.CLASS, ApplyVoucherDeeplinkHandler.class, null)
    ));

    @Override
    public DeepLinkEntry parseUri(String uri) {
        // Scans in list order and returns the first entry whose pattern matches, or null when none
        // does.
        for (DeepLinkEntry deepLinkEntry : REGISTRY) {
            if (deepLinkEntry.matches(uri)) {
                return deepLinkEntry;
            }
        }
        return null;
    }

}
