/*
 * Supplies FoodShoplistWebViewJavaWebInterfaceImpl objects for dependency injection. get asks the
 * JsonConverter provider for a converter and passes it to newInstance, which calls the
 * constructor.
 */
package com.renretix.food_shoplist_webview.view.webview;

import com.renretix.food_shoplist_webview.utils.JsonConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodShoplistWebViewJavaWebInterfaceImpl_Factory implements Factory<FoodShoplistWebViewJavaWebInterfaceImpl> {
  private final Provider<JsonConverter> jsonConverterProvider;

  public FoodShoplistWebViewJavaWebInterfaceImpl_Factory(
      Provider<JsonConverter> jsonConverterProvider) {
    this.jsonConverterProvider = jsonConverterProvider;
  }

  @Override
  public FoodShoplistWebViewJavaWebInterfaceImpl get() {
    // A new web interface object results from each call. Whether those instances share one
    // JsonConverter depends on how the converter is bound, not on this factory.
    return newInstance(jsonConverterProvider.get());
  }

  public static FoodShoplistWebViewJavaWebInterfaceImpl_Factory create(
      Provider<JsonConverter> jsonConverterProvider) {
    return new FoodShoplistWebViewJavaWebInterfaceImpl_Factory(jsonConverterProvider);
  }

  public static FoodShoplistWebViewJavaWebInterfaceImpl newInstance(JsonConverter jsonConverter) {
    return new FoodShoplistWebViewJavaWebInterfaceImpl(jsonConverter);
  }
}
