/*
 * Creates ShopMarkerBitmapRenderer instances from an Android Context and an ImageUrlProvider. The
 * factory keeps only the two Providers and resolves them inside get(), which hands the results to
 * newInstance, so each get() returns a separate renderer. newInstance lets a caller build one
 * directly from values it already has.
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
public final class ShopMarkerBitmapRenderer_Factory implements Factory<ShopMarkerBitmapRenderer> {
    // Which Context is injected is fixed by the graph binding, not by this factory.
    private final Provider<Context> contextProvider;

    private final Provider<ImageUrlProvider> imageUrlProvider;

    public ShopMarkerBitmapRenderer_Factory(Provider<Context> contextProvider,
                                            Provider<ImageUrlProvider> imageUrlProvider) {
        this.contextProvider = contextProvider;
        this.imageUrlProvider = imageUrlProvider;
    }

    @Override
    public ShopMarkerBitmapRenderer get() {
        // The Context is resolved first, then the ImageUrlProvider, in the order the constructor
        // takes them.
        return newInstance(contextProvider.get(), imageUrlProvider.get());
    }

  public static ShopMarkerBitmapRenderer_Factory create(
      Provider<Context> contextProvider, Provider<ImageUrlProvider> imageUrlProvider) {
    return new ShopMarkerBitmapRenderer_Factory(contextProvider, imageUrlProvider);
  }

  public static ShopMarkerBitmapRenderer newInstance(Context context,
      ImageUrlProvider imageUrlProvider) {
    return new ShopMarkerBitmapRenderer(context, imageUrlProvider);
  }
}
