/*
 * Creates SelectedShopMarkerBitmapRenderer instances from an Android Context and an
 * ImageUrlProvider. Both Providers are stored at construction and resolved only inside get(),
 * which passes the results to newInstance, so each get() gives a new renderer. newInstance serves
 * callers that already hold both values.
 */
package com.renretix.shop_map.view.customviews;

import android.content.Context;

import com.renretix.servicecore.internal.providers.ImageUrlProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SelectedShopMarkerBitmapRenderer_Factory implements Factory<SelectedShopMarkerBitmapRenderer> {
  // Which Context is injected is fixed by the graph binding, not by this factory.
  private final Provider<Context> contextProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  public SelectedShopMarkerBitmapRenderer_Factory(Provider<Context> contextProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.contextProvider = contextProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public SelectedShopMarkerBitmapRenderer get() {
    // The Context is resolved before the ImageUrlProvider, matching the constructor's parameter
    // order.
    return newInstance(contextProvider.get(), imageUrlProvider.get());
  }

  public static SelectedShopMarkerBitmapRenderer_Factory create(
      Provider<Context> contextProvider, Provider<ImageUrlProvider> imageUrlProvider) {
    return new SelectedShopMarkerBitmapRenderer_Factory(contextProvider, imageUrlProvider);
  }

  public static SelectedShopMarkerBitmapRenderer newInstance(Context context,
      ImageUrlProvider imageUrlProvider) {
    return new SelectedShopMarkerBitmapRenderer(context, imageUrlProvider);
  }
}
