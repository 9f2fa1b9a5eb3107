package com.renretix.di.hilt;

import com.renretix.groceries_cart_client.services.apiclient.GroceriesCartClient;
import com.renretix.servicecore.internal.utils.RetrofitGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GroceriesCartsModule_ProvidesGroceriesCartClientFactory implements Factory<GroceriesCartClient> {
  private final Provider<RetrofitGenerator> retrofitGeneratorProvider;

  public GroceriesCartsModule_ProvidesGroceriesCartClientFactory(Provider<RetrofitGenerator> retrofitGeneratorProvider) {
    this.retrofitGeneratorProvider = retrofitGeneratorProvider;
  }

  @Override
  public GroceriesCartClient get() {
    return providesGroceriesCartClient(retrofitGeneratorProvider.get());
  }

  public static GroceriesCartsModule_ProvidesGroceriesCartClientFactory create(Provider<RetrofitGenerator> retrofitGeneratorProvider) {
    return new GroceriesCartsModule_ProvidesGroceriesCartClientFactory(retrofitGeneratorProvider);
  }

  public static GroceriesCartClient providesGroceriesCartClient(RetrofitGenerator retrofitGenerator) {
    return Preconditions.checkNotNullFromProvides(GroceriesCartsModule.INSTANCE.providesGroceriesCartClient(retrofitGenerator));
  }
}
