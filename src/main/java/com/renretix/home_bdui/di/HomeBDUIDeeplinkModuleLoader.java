/*
 * Resolves a URI string to the first DeepLinkEntry in REGISTRY whose matches accepts it, or
 * returns null when none does. REGISTRY is an unmodifiable list given no entries, so every lookup
 * returns null.
 */
package com.renretix.home_bdui.di;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class HomeBDUIDeeplinkModuleLoader implements Parser {

  public static final List<DeepLinkEntry> REGISTRY =
      Collections.unmodifiableList(Arrays.<DeepLinkEntry>asList(
      ));

  @Override
  public DeepLinkEntry parseUri(String uriString) {
    for (DeepLinkEntry entry : REGISTRY) {
      if(entry.matches(uriString)) {
        return entry;
      }
    }

    return null;
  }
}
