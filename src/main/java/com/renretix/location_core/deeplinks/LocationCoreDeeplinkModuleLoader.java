package com.renretix.location_core.deeplinks;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Resolves location_core's service links (renretix://location/...) to the handler class that answers each; the whole
 * location is also asked for under shopapp:// (the food cart's currency) and sampleapp:// (the rider chat's country).
 */
public final class LocationCoreDeeplinkModuleLoader implements Parser {
  public static final List<DeepLinkEntry> REGISTRY;

  static {
    REGISTRY = Collections.unmodifiableList(Arrays.asList(
        new DeepLinkEntry("renretix://location/all", DeepLinkEntry.Type.CLASS, AllLocationDeeplinkHandler.class, null),
        new DeepLinkEntry("shopapp://location/all", DeepLinkEntry.Type.CLASS, AllLocationDeeplinkHandler.class, null),
        new DeepLinkEntry("sampleapp://location/all", DeepLinkEntry.Type.CLASS, AllLocationDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://location/countries", DeepLinkEntry.Type.CLASS, CountriesDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://location/current_coordinates", DeepLinkEntry.Type.CLASS, CurrentCoordinatesDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://location/home_address", DeepLinkEntry.Type.CLASS, HomeAddressDeeplinkHandler.class, null)));
  }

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
