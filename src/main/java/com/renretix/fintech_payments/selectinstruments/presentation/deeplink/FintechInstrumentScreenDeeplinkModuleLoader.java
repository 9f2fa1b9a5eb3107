/*
 * Resolves deep link URI strings to handler classes by implementing the deep link library's Parser
 * interface over a fixed table of link patterns. The static initializer fills REGISTRY once, when
 * the class is loaded, and nothing in the shown code writes to it afterwards. parseUri then only
 * reads that shared list: it tests the incoming string against each entry in turn and hands back
 * the first entry that matches, or null when none does. Each entry pairs a URI template with one
 * of two handler classes, using the CLASS entry type and a null fourth argument. The class keeps
 * no instance state, so every instance resolves links the same way.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;
import com.renretix.fintech_payments.completechallenge.presentation.deeplink.FintechPaymentsChallengesWebDeeplinkHandler;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

// Maps deep link URIs to their handler classes.
public final class FintechInstrumentScreenDeeplinkModuleLoader implements Parser {
    /**
     * Being public, other code can read this list directly without going through parseUri. The
     * field is final, so the reference cannot be swapped for another list. The order of its
     * entries is the order parseUri tests them in, so a lookup's cost grows with an entry's
     * position, and on overlap position decides which entry wins. Any new entry has to go into the
     * array in the static block, because the list built from it rejects changes at run time.
     */
    public static final List<DeepLinkEntry> REGISTRY;

    static {
        // The list is built once, when the class is initialised, and wrapped as unmodifiable, so
        // add or remove calls on REGISTRY throw UnsupportedOperationException. To support a new
        // URI, add an entry to this array. The array holds 101 entries: 16 hosts times 2 paths for
        // http (32), the same 32 for https, 17 hosts times 2 paths for shopapp (34, because only
        // shopapp also lists the shop-comcr host), and 2 shopapp entries with no www host, where
        // fintech_payments sits in the host position, and the same hostless instruments_screen
        // form under the app's own renretix scheme (the link that
        // FintechInstrumentsScreenDeeplinkHandler.buildDeeplink builds). Every challenges_web path maps to
        // FintechPaymentsChallengesWebDeeplinkHandler and every instruments_screen path maps to
        // FintechInstrumentsScreenDeeplinkHandler. A host added for one scheme is not added for
        // the others automatically; each scheme and path pair needs its own entry.
        REGISTRY = Collections.unmodifiableList(Arrays.asList(new DeepLinkEntry[] {
            new DeepLinkEntry(
                    "http://www.shop-cl.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "http://www.shop-cl.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "http://www.shop-ar.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "http://www.shop-ar.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "http://www.shop-bo.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "http://www.shop-bo.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "http://www.shop-do.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "http://www.shop-do.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "http://www.shop-ec.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "http://www.shop-ec.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "http://www.shop-gt.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "http://www.shop-gt.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "http://www.shop-hn.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "http://www.shop-hn.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "http://www.shop-pa.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "http://www.shop-pa.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "http://www.shop-pe.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "http://www.shop-pe.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "http://www.shop-py.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "http://www.shop-py.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "http://www.shop-uy.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "http://www.shop-uy.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "http://www.shop-ve.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "http://www.shop-ve.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "http://www.shop.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "http://www.shop.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "http://www.shop-cr.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "http://www.shop-cr.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "http://www.shop-ni.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "http://www.shop-ni.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "http://www.shop-sv.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "http://www.shop-sv.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "https://www.shop-cl.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "https://www.shop-cl.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "https://www.shop-ar.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "https://www.shop-ar.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "https://www.shop-bo.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "https://www.shop-bo.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "https://www.shop-do.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "https://www.shop-do.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "https://www.shop-ec.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "https://www.shop-ec.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "https://www.shop-gt.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "https://www.shop-gt.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "https://www.shop-hn.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "https://www.shop-hn.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "https://www.shop-pa.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "https://www.shop-pa.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "https://www.shop-pe.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "https://www.shop-pe.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "https://www.shop-py.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "https://www.shop-py.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "https://www.shop-uy.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "https://www.shop-uy.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "https://www.shop-ve.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "https://www.shop-ve.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "https://www.shop.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "https://www.shop.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "https://www.shop-cr.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "https://www.shop-cr.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "https://www.shop-ni.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "https://www.shop-ni.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "https://www.shop-sv.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "https://www.shop-sv.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "shopapp://www.shop-cl.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "shopapp://www.shop-cl.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "shopapp://www.shop-ar.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "shopapp://www.shop-ar.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "shopapp://www.shop-bo.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "shopapp://www.shop-bo.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "shopapp://www.shop-comcr.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "shopapp://www.shop-comcr.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "shopapp://www.shop-do.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "shopapp://www.shop-do.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "shopapp://www.shop-ec.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "shopapp://www.shop-ec.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "shopapp://www.shop-gt.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "shopapp://www.shop-gt.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "shopapp://www.shop-hn.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "shopapp://www.shop-hn.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "shopapp://www.shop-pa.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "shopapp://www.shop-pa.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "shopapp://www.shop-pe.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "shopapp://www.shop-pe.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "shopapp://www.shop-py.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "shopapp://www.shop-py.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "shopapp://www.shop-uy.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "shopapp://www.shop-uy.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "shopapp://www.shop-ve.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "shopapp://www.shop-ve.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "shopapp://www.shop.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "shopapp://www.shop.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "shopapp://www.shop-cr.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "shopapp://www.shop-cr.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "shopapp://www.shop-ni.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "shopapp://www.shop-ni.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "shopapp://www.shop-sv.example/fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "shopapp://www.shop-sv.example/fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "shopapp://fintech_payments/challenges_web",
                    DeepLinkEntry.Type.CLASS,
                    FintechPaymentsChallengesWebDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "shopapp://fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            ),
            new DeepLinkEntry(
                    "renretix://fintech_payments/instruments_screen",
                    DeepLinkEntry.Type.CLASS,
                    FintechInstrumentsScreenDeeplinkHandler.class,
                    null
            )}));
    }

    @Override
    public DeepLinkEntry parseUri(String uri) {
        // Entries are checked in list order and the first one whose matches call returns true
        // wins. If an entry is ever added that overlaps an existing pattern, its position in
        // REGISTRY decides which handler runs. A miss scans all 101 entries before giving up.
        for(DeepLinkEntry entry : REGISTRY) {
            // The uri string is handed to the library's matches call exactly as received. This
            // class does not trim, lowercase, decode or otherwise rewrite it first, so any such
            // preparation has to happen before parseUri is called. Whether a given string matches
            // is decided entirely by DeepLinkEntry and the template stored in each entry.
            if(entry.matches(uri)) {
                // Returning here stops the scan early, so entries later in the list are never
                // tested for this uri. The object returned is the same entry held in REGISTRY, not
                // a new one built per call. The handler class the caller acts on is the one
                // recorded in that entry.
                return entry;
            }
        }
        // Reached only after every one of the 101 entries has been tested and none matched. Null
        // is the only signal of a miss, and no exception is thrown. Callers have to check for null
        // before using the result, or the first call on it fails with a NullPointerException.
        return null;
    }
}
