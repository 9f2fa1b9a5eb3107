/*
 * Resolves deep link URIs against a one-entry registry that sends the onboarding link to
 * OnBoardingDeepLinkHandler as a class-type entry.
 */
package com.renretix.onboarding.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class OnBoardingDeepLinkModuleLoader implements Parser {
  public static final List<DeepLinkEntry> REGISTRY = Collections.unmodifiableList(Arrays.asList(new DeepLinkEntry("foodapp://onboarding", DeepLinkEntry.Type.CLASS, OnBoardingDeepLinkHandler.class, null)));

  public OnBoardingDeepLinkModuleLoader() {
  }

  @Override
  public DeepLinkEntry parseUri(String uri) {

    // A linear scan returns the first matching entry, or null when none match.
    for (DeepLinkEntry entry : REGISTRY)
    {
      if (entry.matches(uri)) {
        return entry;
      }
    }

    return null;
  }
}
