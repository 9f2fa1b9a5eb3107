package com.renretix.donation.commons;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Registry of the deep link entries the donation module handles: the donation checkout landing
 * (renretix://donation/checkout-landing, the handler's DEEP_LINK_HOST and DEEP_LINK_PATH, with its country_code).
 */
public final class DonationDeeplinkModuleLoader implements Parser {

  public static final List<DeepLinkEntry> REGISTRY;

  static {
    REGISTRY = Collections.unmodifiableList(Arrays.asList(
      new DeepLinkEntry("renretix://" + DonationCheckoutLandingDeeplinkHandler.DEEP_LINK_HOST + "/" + DonationCheckoutLandingDeeplinkHandler.DEEP_LINK_PATH,
          DeepLinkEntry.Type.CLASS, DonationCheckoutLandingDeeplinkHandler.class, null)
    ));
  }

  /** The first entry that matches the uri; null when none does. */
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
