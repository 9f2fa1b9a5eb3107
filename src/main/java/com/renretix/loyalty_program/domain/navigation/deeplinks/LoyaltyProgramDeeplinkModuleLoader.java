/*
 * Resolves incoming URI strings to deep-link handler classes for the deep-link dispatch library. A
 * fixed, read-only registry pairs each URI pattern with one of two handler classes:
 * EntryPointDeeplinkServiceHandler for the two entry_point service links, and
 * LoyaltyProgramDeeplinkHandler for all other entries. parseUri scans that registry in declaration
 * order and returns the first entry whose pattern matches, or null when none does. Because the
 * first match wins, the order of the list is part of the routing rules.
 */
package com.renretix.loyalty_program.domain.navigation.deeplinks;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;
import com.renretix.loyalty_program.services.entrypoint.EntryPointDeeplinkServiceHandler;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Implements the library's Parser contract, so the dispatcher can ask this loader whether it owns
 * a URI before trying other parsers.
 */
public final class LoyaltyProgramDeeplinkModuleLoader implements Parser {

  /**
   * Built once when the class loads and wrapped as unmodifiable, so entries cannot be added,
   * removed or reordered at runtime. Each entry uses Type.CLASS, naming a handler class rather
   * than a method, and passes null as its last argument.
   */
  public static final List<DeepLinkEntry> REGISTRY;

  static {
    // The web forms come first: each host appears once under http and once under https. Next come
    // the two entry_point service links, one per custom scheme. After those are the custom-scheme
    // loyalty links, a bare one plus one per host. The custom-scheme host set is not the same as
    // the web host set, so adding a host to one group does not make it reachable through the
    // others. To add a route, append an entry here with its handler class; its place in the list
    // decides precedence only if its pattern overlaps an earlier one.
    REGISTRY = Collections.unmodifiableList(Arrays.asList(
      new DeepLinkEntry("http://www.food-cl.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("http://www.food-com-ar.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("http://www.food-com-bo.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("http://www.food-com-do.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("http://www.food-com-ec.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("http://www.food-com-gt.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("http://www.food-com-hn.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("http://www.food-com-pa.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("http://www.food-com-pe.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("http://www.food-com-py.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("http://www.food-com-uy.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("http://www.food-com-ve.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("http://www.food-com.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("http://www.food-cr.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("http://www.foodni-com-ni.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("http://www.foodsv-com-sv.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("https://www.food-cl.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("https://www.food-com-ar.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("https://www.food-com-bo.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("https://www.food-com-do.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("https://www.food-com-ec.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("https://www.food-com-gt.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("https://www.food-com-hn.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("https://www.food-com-pa.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("https://www.food-com-pe.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("https://www.food-com-py.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("https://www.food-com-uy.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("https://www.food-com-ve.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("https://www.food-com.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("https://www.food-cr.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("https://www.foodni-com-ni.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("https://www.foodsv-com-sv.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("foodapp://loyalty_program_services/entry_point", DeepLinkEntry.Type.CLASS, EntryPointDeeplinkServiceHandler.class, null),
      // The form the account's and the menu's entry-point state asks (DeeplinkBuilder writes the app's own scheme).
      new DeepLinkEntry("renretix://loyalty_program_services/entry_point", DeepLinkEntry.Type.CLASS, EntryPointDeeplinkServiceHandler.class, null),
      new DeepLinkEntry("foodapp://loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("foodapp://www.food-cl.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("foodapp://www.food-com-ar.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("foodapp://www.food-com-bo.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("foodapp://www.food-com-cr.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("foodapp://www.food-com-do.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("foodapp://www.food-com-ec.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("foodapp://www.food-com-gt.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("foodapp://www.food-com-hn.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("foodapp://www.food-com-pa.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("foodapp://www.food-com-pe.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("foodapp://www.food-com-py.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("foodapp://www.food-com-uy.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("foodapp://www.food-com-ve.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("foodapp://www.food-com.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("foodapp://www.food-cr.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("foodapp://www.foodni-com-ni.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null),
      new DeepLinkEntry("foodapp://www.foodsv-com-sv.example/loyalty", DeepLinkEntry.Type.CLASS, LoyaltyProgramDeeplinkHandler.class, null)
    ));
  }

  /**
   * Returns the matching entry itself, so the caller gets the handler class from it.
   */
  @Override
  public DeepLinkEntry parseUri(String uri) {
    // This is a linear scan over the whole registry. Its cost grows with the number of entries,
    // and each call re-runs the matching from the start.
    for (DeepLinkEntry entry : REGISTRY) {
      // matches checks the whole URI against the entry's pattern. On an overlap the earlier entry
      // wins and later ones are never reached.
      if (entry.matches(uri)) {
        return entry;
      }
    }
    // null means no entry matched, which leaves the URI to whatever other parser or fallback the
    // dispatcher has.
    return null;
  }
}
