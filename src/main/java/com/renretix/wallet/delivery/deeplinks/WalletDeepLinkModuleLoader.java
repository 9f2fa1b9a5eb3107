package com.renretix.wallet.delivery.deeplinks;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Maps the wallet home link, which WalletNavigation opens as "{scheme}://wallet/home", to
 * WalletHomeDeepLinkHandler under each platform's custom scheme (renretix, domicilios,
 * appetito24). The expirations and corporate email handlers get no entry: no link for them is
 * written anywhere in the app.
 */
public final class WalletDeepLinkModuleLoader implements Parser {
    /**
     * Fixed when the class loads. Every entry uses Type.CLASS with the handler class and no method
     * name, which is why the last argument is null; "wallet" stands where a host would go and
     * "/home" is the path.
     */
    public static final List<DeepLinkEntry> REGISTRY = Collections.<DeepLinkEntry>unmodifiableList(Arrays.<DeepLinkEntry>asList(new DeepLinkEntry("appetito24://wallet/home",
            DeepLinkEntry.Type.CLASS,
            WalletHomeDeepLinkHandler.class,
            null), new DeepLinkEntry("domicilios://wallet/home",
            DeepLinkEntry.Type.CLASS,
            WalletHomeDeepLinkHandler.class,
            null), new DeepLinkEntry("renretix://wallet/home",
            DeepLinkEntry.Type.CLASS,
            WalletHomeDeepLinkHandler.class,
            null)));

    /**
     * Returns the matching entry for a link, or null when this module does not handle it.
     */
    @Override
    public DeepLinkEntry parseUri(String uri) {
        // A linear scan in list order; the first match wins.
        for (DeepLinkEntry entry : REGISTRY) {
            if (entry.matches(uri)) {
                return entry;
            }
        }
        // null tells the caller that no entry here matched, so the link can be offered to other
        // loaders.
        return null;
    }
}
