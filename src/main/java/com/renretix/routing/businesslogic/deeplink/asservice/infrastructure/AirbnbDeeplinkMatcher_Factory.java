/*
 * Builds AirbnbDeeplinkMatcher objects for Dagger from a provider of a list of deeplinkdispatch
 * Parser handlers; each get() fetches the list afresh and passes it to the matcher constructor.
 */
package com.renretix.routing.businesslogic.deeplink.asservice.infrastructure;

import com.airbnb.deeplinkdispatch.Parser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
public final class AirbnbDeeplinkMatcher_Factory implements Factory<AirbnbDeeplinkMatcher> {
  private final Provider<List<Parser>> handlersProvider;

  public AirbnbDeeplinkMatcher_Factory(Provider<List<Parser>> handlersProvider) {
    this.handlersProvider = handlersProvider;
  }

  @Override
  public AirbnbDeeplinkMatcher get() {
    return newInstance(handlersProvider.get());
  }

  public static AirbnbDeeplinkMatcher_Factory create(Provider<List<Parser>> handlersProvider) {
    return new AirbnbDeeplinkMatcher_Factory(handlersProvider);
  }

  /**
   * This method passes the list straight through without copying or checking it.
   */
  public static AirbnbDeeplinkMatcher newInstance(List<Parser> handlers) {
    return new AirbnbDeeplinkMatcher(handlers);
  }
}
