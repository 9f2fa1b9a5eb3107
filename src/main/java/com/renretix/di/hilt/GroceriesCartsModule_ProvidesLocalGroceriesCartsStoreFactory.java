package com.renretix.di.hilt;

import android.content.SharedPreferences;

import com.renretix.fwf.businesslogic.executor.FwfExecutor;
import com.renretix.groceries_cart_client.services.local_store.LocalGroceriesCartsStore;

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
public final class GroceriesCartsModule_ProvidesLocalGroceriesCartsStoreFactory implements Factory<LocalGroceriesCartsStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FwfExecutor> fwfExecutorProvider;

  public GroceriesCartsModule_ProvidesLocalGroceriesCartsStoreFactory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FwfExecutor> fwfExecutorProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.fwfExecutorProvider = fwfExecutorProvider;
  }

  @Override
  public LocalGroceriesCartsStore get() {
    return providesLocalGroceriesCartsStore(sharedPreferencesProvider.get(), fwfExecutorProvider.get());
  }

  public static GroceriesCartsModule_ProvidesLocalGroceriesCartsStoreFactory create(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FwfExecutor> fwfExecutorProvider) {
    return new GroceriesCartsModule_ProvidesLocalGroceriesCartsStoreFactory(sharedPreferencesProvider, fwfExecutorProvider);
  }

  public static LocalGroceriesCartsStore providesLocalGroceriesCartsStore(SharedPreferences sharedPreferences, FwfExecutor fwfExecutor) {
    return Preconditions.checkNotNullFromProvides(GroceriesCartsModule.INSTANCE.providesLocalGroceriesCartsStore(sharedPreferences, fwfExecutor));
  }
}
