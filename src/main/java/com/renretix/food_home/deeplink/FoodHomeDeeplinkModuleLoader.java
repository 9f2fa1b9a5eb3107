package com.renretix.food_home.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Collections;
import java.util.List;

/**
 * Resolves the food home's link (renretix://food-home, the host FoodHomeNavigationResolver builds)
 * to the handler that opens it.
 */
public final class FoodHomeDeeplinkModuleLoader implements Parser {
  public static final List<DeepLinkEntry> REGISTRY = Collections.singletonList(
      new DeepLinkEntry("renretix://food-home", DeepLinkEntry.Type.CLASS, FoodHomeDeeplinkHandler.class, null));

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
