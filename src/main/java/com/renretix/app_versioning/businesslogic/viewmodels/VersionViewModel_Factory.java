/*
 * Creates VersionViewModel instances from a tracking object and an image URL provider. Both
 * providers are stored at construction. Each get call asks both of them for a value and passes the
 * two values to newInstance in constructor order.
 */
package com.renretix.app_versioning.businesslogic.viewmodels;

import com.renretix.app_versioning.businesslogic.tracking.VersioningTracking;
import com.renretix.servicecore.internal.providers.ImageUrlProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VersionViewModel_Factory implements Factory<VersionViewModel> {
  private final Provider<VersioningTracking> trackingProvider;

  /**
   * Despite the field name, calling get on this provider yields the ImageUrlProvider itself, which
   * becomes the view model's second constructor argument.
   */
  private final Provider<ImageUrlProvider> imageUrlProvider;

  public VersionViewModel_Factory(Provider<VersioningTracking> trackingProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.trackingProvider = trackingProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public VersionViewModel get() {
    return newInstance(trackingProvider.get(), imageUrlProvider.get());
  }

  public static VersionViewModel_Factory create(Provider<VersioningTracking> trackingProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new VersionViewModel_Factory(trackingProvider, imageUrlProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without any providers.
   */
  public static VersionViewModel newInstance(VersioningTracking tracking,
      ImageUrlProvider imageUrlProvider) {
    return new VersionViewModel(tracking, imageUrlProvider);
  }
}
