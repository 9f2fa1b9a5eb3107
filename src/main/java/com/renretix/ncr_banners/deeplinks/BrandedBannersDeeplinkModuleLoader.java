/*
 * Resolves incoming deep-link URI strings to the handler class that should open them, using one
 * fixed table of DeepLinkEntry templates. Links whose path is ncr/bannerDetail route to
 * BrandedSectionDeeplinkHandler, and links whose path is brandedSection route to
 * BrandedSectionByLocationDeeplinkHandler. The table is a static list built once when the class is
 * initialised and shared by every instance. parseUri is the only lookup path: it walks that list
 * in declaration order and hands back the first entry that matches, or null when none does. The
 * class implements the DeepLinkDispatch Parser interface, so any dispatch code holding a Parser
 * can call it.
 */
package com.renretix.ncr_banners.deeplinks;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.airbnb.deeplinkdispatch.DeepLinkEntry.Type.CLASS;

/**
 * The class is final and keeps no instance fields, so every instance gives the same answer for the
 * same URI, because each lookup reads only the static REGISTRY. Routing behaviour changes only by
 * editing the REGISTRY table; parseUri itself never needs to know which hosts or paths exist. The
 * implicit no-argument constructor is enough, since nothing has to be set up per instance before
 * parseUri is called.
 */
public final class BrandedBannersDeeplinkModuleLoader implements Parser {

    /**
     * Registry of every banner deep link this module handles. Each route is listed once per host
     * and once per scheme (http, https and the app's own foodorder scheme), so adding a host or a
     * path means adding one entry per scheme, or links in the missing form will not resolve here.
     * The host-less bannerDetail form also stands under the app's own renretix scheme, the link
     * BrandedSectionDeeplinkHandler.assembleUrl builds.
     * The list is wrapped as unmodifiable, so callers can read it but any attempt to add or remove
     * entries throws at runtime.
     */
    public static final List<DeepLinkEntry> REGISTRY =
            Collections.unmodifiableList(
                    Arrays.asList(
                            new DeepLinkEntry("http://www.foodorder-cl.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("http://www.foodorder-com-ar.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("http://www.foodorder-com-bo.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("http://www.foodorder-com-do.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("http://www.foodorder-com-ec.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("http://www.foodorder-com-gt.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("http://www.foodorder-com-hn.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("http://www.foodorder-com-pa.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("http://www.foodorder-com-pe.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("http://www.foodorder-com-py.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("http://www.foodorder-com-uy.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("http://www.foodorder-com-ve.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("http://www.foodorder-com.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("http://www.foodorder-cr.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("http://www.foodorderni-com-ni.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("http://www.foodordersv-com-sv.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("https://www.foodorder-cl.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("https://www.foodorder-com-ar.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("https://www.foodorder-com-bo.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("https://www.foodorder-com-do.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("https://www.foodorder-com-ec.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("https://www.foodorder-com-gt.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("https://www.foodorder-com-hn.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("https://www.foodorder-com-pa.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("https://www.foodorder-com-pe.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("https://www.foodorder-com-py.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("https://www.foodorder-com-uy.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("https://www.foodorder-com-ve.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("https://www.foodorder-com.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("https://www.foodorder-cr.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("https://www.foodorderni-com-ni.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("https://www.foodordersv-com-sv.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("foodorder://www.foodorder-cl.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("foodorder://www.foodorder-com-ar.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("foodorder://www.foodorder-com-bo.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("foodorder://www.foodorder-com-cr.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("foodorder://www.foodorder-com-do.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("foodorder://www.foodorder-com-ec.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("foodorder://www.foodorder-com-gt.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("foodorder://www.foodorder-com-hn.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("foodorder://www.foodorder-com-pa.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("foodorder://www.foodorder-com-pe.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("foodorder://www.foodorder-com-py.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("foodorder://www.foodorder-com-uy.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("foodorder://www.foodorder-com-ve.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("foodorder://www.foodorder-com.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("foodorder://www.foodorder-cr.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("foodorder://www.foodorderni-com-ni.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("foodorder://www.foodordersv-com-sv.example/ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("http://www.foodorder-cl.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("http://www.foodorder-com-ar.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("http://www.foodorder-com-bo.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("http://www.foodorder-com-do.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("http://www.foodorder-com-ec.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("http://www.foodorder-com-gt.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("http://www.foodorder-com-hn.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("http://www.foodorder-com-pa.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("http://www.foodorder-com-pe.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("http://www.foodorder-com-py.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("http://www.foodorder-com-uy.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("http://www.foodorder-com-ve.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("http://www.foodorder-com.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("http://www.foodorder-cr.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("http://www.foodorderni-com-ni.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("http://www.foodordersv-com-sv.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("https://www.foodorder-cl.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("https://www.foodorder-com-ar.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("https://www.foodorder-com-bo.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("https://www.foodorder-com-do.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("https://www.foodorder-com-ec.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("https://www.foodorder-com-gt.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("https://www.foodorder-com-hn.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("https://www.foodorder-com-pa.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("https://www.foodorder-com-pe.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("https://www.foodorder-com-py.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("https://www.foodorder-com-uy.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("https://www.foodorder-com-ve.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("https://www.foodorder-com.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("https://www.foodorder-cr.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("https://www.foodorderni-com-ni.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("https://www.foodordersv-com-sv.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("foodorder://brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("foodorder://ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("renretix://ncr/bannerDetail", CLASS, BrandedSectionDeeplinkHandler.class, null),
                            new DeepLinkEntry("foodorder://www.foodorder-cl.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("foodorder://www.foodorder-com-ar.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("foodorder://www.foodorder-com-bo.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("foodorder://www.foodorder-com-cr.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("foodorder://www.foodorder-com-do.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("foodorder://www.foodorder-com-ec.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("foodorder://www.foodorder-com-gt.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("foodorder://www.foodorder-com-hn.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("foodorder://www.foodorder-com-pa.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("foodorder://www.foodorder-com-pe.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("foodorder://www.foodorder-com-py.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("foodorder://www.foodorder-com-uy.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("foodorder://www.foodorder-com-ve.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("foodorder://www.foodorder-com.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("foodorder://www.foodorder-cr.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("foodorder://www.foodorderni-com-ni.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null),
                            new DeepLinkEntry("foodorder://www.foodordersv-com-sv.example/brandedSection", CLASS, BrandedSectionByLocationDeeplinkHandler.class, null)
                    )
            );

    @Override
    public DeepLinkEntry parseUri(String uri) {
        // Iteration follows the declaration order of REGISTRY, so an entry listed earlier wins
        // over any later entry whose template would also accept the same URI. Reordering the table
        // is therefore safe only while no two templates can match one URI. Because the list is
        // unmodifiable, no caller can add or remove entries while a scan is running. The cost of a
        // lookup grows with the table, and a URI that matches nothing is tested against all 101
        // entries before the method gives up.
        for (DeepLinkEntry entry : REGISTRY) {
            if (entry.matches(uri)) {
                // Returns the very DeepLinkEntry object stored in REGISTRY rather than a new one.
                // Every call with a matching URI therefore receives the same shared instance, and
                // the scan stops here, so later entries are never tested.
                return entry;
            }
        }
        // Reached only when no entry matched, which means this module has no route for the URI.
        // Callers must check for null before reading a handler class from the result.
        return null;
    }

}
