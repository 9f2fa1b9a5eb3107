package com.renretix.searchx_web.deeplinks;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Collections;
import java.util.List;

/**
 * Resolves the multi-vertical web search's link (renretix://searchx/search-multivertical) to the
 * handler that opens it.
 */
public final class SearchXWebDeeplinkModuleLoader implements Parser {
  public static final List<DeepLinkEntry> REGISTRY = Collections.singletonList(
      new DeepLinkEntry("renretix://searchx/search-multivertical", DeepLinkEntry.Type.CLASS, MultiVerticalSearchDeeplinkHandler.class, null));

  /**
   * Returns the first entry whose pattern matches, or null when none does.
   */
  @Override
  public DeepLinkEntry parseUri(String uri) {
    for (DeepLinkEntry entry : REGISTRY) {
      if (entry.matches(uri)) {
        return entry;
      }
    }
    return null;
  }
}
