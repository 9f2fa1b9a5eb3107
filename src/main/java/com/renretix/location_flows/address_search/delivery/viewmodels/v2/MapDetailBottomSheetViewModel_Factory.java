/*
 * Creates MapDetailBottomSheetViewModel objects for Dagger from a single ViewTextsHelper provider.
 * get() reads that provider once and passes the value through newInstance to the constructor,
 * while create offers a static way to build the factory.
 */
package com.renretix.location_flows.address_search.delivery.viewmodels.v2;

import com.renretix.location_flows.address_search.services.ViewTextsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapDetailBottomSheetViewModel_Factory implements Factory<MapDetailBottomSheetViewModel> {
  private final Provider<ViewTextsHelper> textsHelperProvider;

  public MapDetailBottomSheetViewModel_Factory(Provider<ViewTextsHelper> textsHelperProvider) {
    this.textsHelperProvider = textsHelperProvider;
  }

  @Override
  public MapDetailBottomSheetViewModel get() {
    // A provider that was null at construction shows up here as a NullPointerException, because
    // the constructor stores it without a check.
    return newInstance(textsHelperProvider.get());
  }

  public static MapDetailBottomSheetViewModel_Factory create(
      Provider<ViewTextsHelper> textsHelperProvider) {
    return new MapDetailBottomSheetViewModel_Factory(textsHelperProvider);
  }

  public static MapDetailBottomSheetViewModel newInstance(ViewTextsHelper textsHelper) {
    return new MapDetailBottomSheetViewModel(textsHelper);
  }
}
