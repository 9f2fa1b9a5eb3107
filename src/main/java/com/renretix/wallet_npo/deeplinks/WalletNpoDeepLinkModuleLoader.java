/*
 * Finds which registered bills link pattern an incoming link string fits, through
 * DeepLinkDispatch's Parser interface. All of the data is the static REGISTRY list, built once
 * when the class loads and not changed after that; parseUri only reads it. A lookup walks the list
 * from the first entry to the last and returns the first entry that matches, or null when none
 * does. Every entry points to BillDeepLinkHandler as a class target, so any match leads to that
 * handler. The entries differ only in the scheme and host they accept.
 */
package com.renretix.wallet_npo.deeplinks;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;
import com.renretix.wallet_npo.bills.deeplinks.BillDeepLinkHandler;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds no instance fields, so every instance answers from the same 51 entries. There are 16 http,
 * 16 https and 17 foodorder host-qualified links, then the two hostless short forms. The http and
 * https groups list the same hosts, while the foodorder group adds one more, the com-cr host,
 * which therefore matches only under that scheme. Adding a host means adding entries to REGISTRY;
 * parseUri itself needs no change.
 */
public final class WalletNpoDeepLinkModuleLoader implements Parser {
    /**
     * Fixed when the class loads: Arrays.asList cannot grow, and unmodifiableList rejects set, add
     * and remove. Entries are grouped by scheme, then sorted by host. A host added under one
     * scheme is reached only through that scheme, so a new region needs an entry under each scheme
     * it should answer. Every entry uses Type.CLASS with the same handler class and no method
     * name, which is why the last argument is null. In the final, hostless custom-scheme entry,
     * "bills" stands where a host would go and "/home" is the path, so it matches only that exact
     * short form and not the host-qualified links above it; the same short form follows under the
     * app's own renretix scheme, the link the wallet's bills entry points build.
     */
    public static final List<DeepLinkEntry> REGISTRY = Collections.<DeepLinkEntry>unmodifiableList(Arrays.<DeepLinkEntry>asList(new DeepLinkEntry("http://www.foodorder-cl.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("http://www.foodorder-com-ar.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("http://www.foodorder-com-bo.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("http://www.foodorder-com-do.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("http://www.foodorder-com-ec.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("http://www.foodorder-com-gt.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("http://www.foodorder-com-hn.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("http://www.foodorder-com-pa.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("http://www.foodorder-com-pe.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("http://www.foodorder-com-py.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("http://www.foodorder-com-uy.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("http://www.foodorder-com-ve.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("http://www.foodorder-com.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("http://www.foodorder-cr.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("http://www.foodorderni-com-ni.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("http://www.foodordersv-com-sv.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("https://www.foodorder-cl.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("https://www.foodorder-com-ar.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("https://www.foodorder-com-bo.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("https://www.foodorder-com-do.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("https://www.foodorder-com-ec.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("https://www.foodorder-com-gt.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("https://www.foodorder-com-hn.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("https://www.foodorder-com-pa.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("https://www.foodorder-com-pe.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("https://www.foodorder-com-py.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("https://www.foodorder-com-uy.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("https://www.foodorder-com-ve.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("https://www.foodorder-com.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("https://www.foodorder-cr.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("https://www.foodorderni-com-ni.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("https://www.foodordersv-com-sv.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("foodorder://www.foodorder-cl.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("foodorder://www.foodorder-com-ar.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("foodorder://www.foodorder-com-bo.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("foodorder://www.foodorder-com-cr.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("foodorder://www.foodorder-com-do.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("foodorder://www.foodorder-com-ec.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("foodorder://www.foodorder-com-gt.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("foodorder://www.foodorder-com-hn.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("foodorder://www.foodorder-com-pa.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("foodorder://www.foodorder-com-pe.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("foodorder://www.foodorder-com-py.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("foodorder://www.foodorder-com-uy.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("foodorder://www.foodorder-com-ve.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("foodorder://www.foodorder-com.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("foodorder://www.foodorder-cr.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("foodorder://www.foodorderni-com-ni.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("foodorder://www.foodordersv-com-sv.example/bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("foodorder://bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null), new DeepLinkEntry("renretix://bills/home",
            DeepLinkEntry.Type.CLASS,
            BillDeepLinkHandler.class,
            null)));

    /**
     * Cost grows linearly with the registry: a lookup makes at most 51 matches calls. Order
     * settles which entry is returned when more than one could match; because the handlers are
     * identical, that choice only changes which pattern the caller sees. For example, a link to
     * the first https host fails the 16 http entries, whose scheme differs, and matches the 17th
     * entry.
     */
    @Override
    public DeepLinkEntry parseUri(String uri) {
        // Iterates in declaration order, so the http group is tried first, then https, then the
        // foodorder hosts, and the two short forms last. A renretix-scheme short-form link is
        // tested against all 50 earlier entries before it matches the final one. An entry placed
        // earlier with an overlapping pattern would be returned instead of any later one it
        // overlaps.
        for (DeepLinkEntry entry : REGISTRY) {
            // The whole link is tested against the entry's scheme, host and path, so a path other
            // than /bills/home, or the com-cr host under http or https, fails every entry here.
            if (entry.matches(uri)) {
                // Returns at the first hit and tests no later entries. Every entry is Type.CLASS
                // with BillDeepLinkHandler and no method name, so the caller reaches the same
                // handler whichever entry this is.
                return entry;
            }
        }
        // Null means no entry in this module accepted the link, for instance an unlisted host or a
        // different path; callers must check for null before using the result.
        return null;
    }
}
