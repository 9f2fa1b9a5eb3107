/*
 * Builds DefaultDeeplinkServiceRouter objects for Dagger from four injected providers: a matcher,
 * a parser, a params extractor and a performance tracker. create() wraps the providers once; each
 * get() then pulls one value from every provider and hands them to newInstance, which calls the
 * router constructor directly. newInstance can also be called without providers when the four
 * dependencies are already at hand.
 */
package com.renretix.routing.businesslogic.deeplink.asservice.domain;

import com.renretix.routing.businesslogic.deeplink.asservice.domain.performance.DeeplinkServicePerformance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DefaultDeeplinkServiceRouter_Factory implements Factory<DefaultDeeplinkServiceRouter> {
  private final Provider<DeeplinkMatcher> matcherProvider;

  private final Provider<Parser> parserProvider;

  private final Provider<ParamsExtractor> paramsExtractorProvider;

  private final Provider<DeeplinkServicePerformance> deeplinkServicePerformanceProvider;

  public DefaultDeeplinkServiceRouter_Factory(Provider<DeeplinkMatcher> matcherProvider,
      Provider<Parser> parserProvider, Provider<ParamsExtractor> paramsExtractorProvider,
      Provider<DeeplinkServicePerformance> deeplinkServicePerformanceProvider) {
    this.matcherProvider = matcherProvider;
    this.parserProvider = parserProvider;
    this.paramsExtractorProvider = paramsExtractorProvider;
    this.deeplinkServicePerformanceProvider = deeplinkServicePerformanceProvider;
  }

  @Override
  public DefaultDeeplinkServiceRouter get() {
    // Providers are read in constructor order on every call, so a provider that yields fresh
    // objects gives each router its own instances.
    return newInstance(matcherProvider.get(), parserProvider.get(), paramsExtractorProvider.get(), deeplinkServicePerformanceProvider.get());
  }

  public static DefaultDeeplinkServiceRouter_Factory create(Provider<DeeplinkMatcher> matcherProvider,
      Provider<Parser> parserProvider, Provider<ParamsExtractor> paramsExtractorProvider,
      Provider<DeeplinkServicePerformance> deeplinkServicePerformanceProvider) {
    return new DefaultDeeplinkServiceRouter_Factory(matcherProvider, parserProvider, paramsExtractorProvider, deeplinkServicePerformanceProvider);
  }

  /**
   * Arguments go positionally to the router constructor, so their order here must match it.
   */
  public static DefaultDeeplinkServiceRouter newInstance(DeeplinkMatcher matcher, Parser parser,
      ParamsExtractor paramsExtractor, DeeplinkServicePerformance deeplinkServicePerformance) {
    return new DefaultDeeplinkServiceRouter(matcher, parser, paramsExtractor, deeplinkServicePerformance);
  }
}
