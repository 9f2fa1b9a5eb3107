/*
 * Builds OfertonAdapter instances by taking one view-holder creator and one view-holder binder
 * from their providers on each get call and passing both to the adapter constructor.
 */
package com.renretix.ncr.oferton.adapter;

import com.renretix.ncr.oferton.viewholders.OfertonViewHolderBinder;
import com.renretix.ncr.oferton.viewholders.OfertonViewHolderCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfertonAdapter_Factory implements Factory<OfertonAdapter> {
  private final Provider<OfertonViewHolderCreator> viewHolderCreatorProvider;

  private final Provider<OfertonViewHolderBinder> viewHolderBinderProvider;

  public OfertonAdapter_Factory(Provider<OfertonViewHolderCreator> viewHolderCreatorProvider,
      Provider<OfertonViewHolderBinder> viewHolderBinderProvider) {
    this.viewHolderCreatorProvider = viewHolderCreatorProvider;
    this.viewHolderBinderProvider = viewHolderBinderProvider;
  }

  /**
   * Both providers are asked again on every call, so whether adapters share a creator or binder
   * instance depends only on how those providers are scoped.
   */
  @Override
  public OfertonAdapter get() {
    return newOfertonAdapter(viewHolderCreatorProvider.get(), viewHolderBinderProvider.get());
  }

  public static OfertonAdapter_Factory create(
      Provider<OfertonViewHolderCreator> viewHolderCreatorProvider,
      Provider<OfertonViewHolderBinder> viewHolderBinderProvider) {
    return new OfertonAdapter_Factory(viewHolderCreatorProvider, viewHolderBinderProvider);
  }

  /**
   * Builds the adapter directly from dependencies the caller already holds, with no providers
   * involved.
   */
  public static OfertonAdapter newOfertonAdapter(OfertonViewHolderCreator viewHolderCreator,
      OfertonViewHolderBinder viewHolderBinder) {
    return new OfertonAdapter(viewHolderCreator, viewHolderBinder);
  }
}
