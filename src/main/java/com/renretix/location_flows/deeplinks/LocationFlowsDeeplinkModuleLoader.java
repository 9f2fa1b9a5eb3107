/*
 * Maps incoming deep-link URIs for the location flows module to the handler classes that serve
 * them. One static, read-only table is filled once when the class loads. parseUri walks that table
 * in its declared order and returns the first entry that accepts the URI, or null when none does.
 * Most entries send country pages, on the web hosts and on the app scheme, to the country
 * selection handler. A few app-scheme paths under location_flows reach handlers for the initial
 * location status, submission tracking, gated communities, and two live-events forms in another
 * package. The table is the only state; every caller shares it, and it is never written after
 * class initialisation.
 */
package com.renretix.location_flows.deeplinks;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Implements the dispatch library's Parser contract, so a dispatcher can ask this module whether
 * it owns a URI. It holds no instance state: every instance reads the same static REGISTRY, so
 * creating several loaders costs nothing beyond the objects themselves.
 */
public final class LocationFlowsDeeplinkModuleLoader implements Parser {
  /**
   * Holds 55 entries: 16 http, 16 https, 6 app-scheme routes without a www host, and 17 app-scheme
   * www hosts. Every entry is of CLASS type and passes null in its last argument slot, so entries
   * differ only in URI template and handler class. The field is public, so other code can read the
   * routes directly, but any attempt to modify the list throws UnsupportedOperationException.
   */
  public static final List<DeepLinkEntry> REGISTRY;

  static {
    // The list cannot be changed after class load, so adding a route means adding an entry here.
    // Every country host appears under http, https and the app's own renretix scheme, 16 hosts
    // each, and all of them go to the same country selection handler. The renretix set also has
    // a delivery-com-cr host that the web schemes lack.
    REGISTRY = Collections.unmodifiableList(Arrays.asList(
        new DeepLinkEntry("http://www.delivery-cl.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.delivery-ar.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.delivery-bo.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.delivery-do.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.delivery-ec.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.delivery-gt.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.delivery-hn.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.delivery-pa.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.delivery-pe.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.delivery-py.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.delivery-uy.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.delivery-ve.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.delivery.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.delivery-cr.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.delivery-ni.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("http://www.delivery-sv.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.delivery-cl.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.delivery-ar.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.delivery-bo.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.delivery-do.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.delivery-ec.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.delivery-gt.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.delivery-hn.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.delivery-pa.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.delivery-pe.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.delivery-py.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.delivery-uy.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.delivery-ve.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.delivery.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.delivery-cr.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.delivery-ni.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("https://www.delivery-sv.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://location_flows/initial_location_status", DeepLinkEntry.Type.CLASS, GetInitialLocationStatusDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://location_flows/submission_started", DeepLinkEntry.Type.CLASS, com.renretix.location_flows.tracking.delivery.deeplinks.TrackLocationSubmissionStartedDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://location_flows/enabled_gated_community", DeepLinkEntry.Type.CLASS, EnabledGatedCommunityDeeplinkHandler.class, null),
        // user_checkin_addresses' live-events forms (the tree names no path for their handlers; they open from this module's links).
        new DeepLinkEntry("renretix://location_flows/live_events_additional_form", DeepLinkEntry.Type.CLASS, com.renretix.user_checkin_addresses.delivery.deeplinks.GoToLiveEventsAdditionalFormDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://location_flows/live_events_edit_address_form", DeepLinkEntry.Type.CLASS, com.renretix.user_checkin_addresses.delivery.deeplinks.GoToLiveEventsEditAddressFormDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.delivery-cl.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.delivery-ar.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.delivery-bo.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.delivery-com-cr.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.delivery-do.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.delivery-ec.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.delivery-gt.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.delivery-hn.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.delivery-pa.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.delivery-pe.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.delivery-py.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.delivery-uy.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.delivery-ve.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.delivery.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.delivery-cr.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.delivery-ni.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null),
        new DeepLinkEntry("renretix://www.delivery-sv.example/countries", DeepLinkEntry.Type.CLASS, SelectionCountryDeeplinkHandler.class, null)));
  }

  /**
   * Returns the first registry entry whose template accepts uri, or null when no entry does, which
   * tells the caller this module has no route for it. Matching stops at the first hit, so list
   * order decides which handler wins if two templates ever accept the same URI. Inserting a new
   * entry ahead of an existing one can therefore change where a link goes.
   */
  @Override
  public DeepLinkEntry parseUri(String uri) {
    for (DeepLinkEntry entry : REGISTRY) {
      // Matching is left to the library's DeepLinkEntry, which compares against the template given
      // at construction. Nothing here normalises the URI first, so the string is used exactly as
      // the caller passed it.
      if (entry.matches(uri)) {
        // Hands back the registry's own entry object, so every caller that resolves the same route
        // receives the same instance.
        return entry;
      }
    }
    // Reached only after all 55 entries have refused the URI; null signals that no route in this
    // module accepts it, not that something failed.
    return null;
  }
}
