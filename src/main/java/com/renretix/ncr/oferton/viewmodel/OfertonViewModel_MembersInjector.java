/*
 * Fills the adapter and converter fields of an OfertonViewModel that already exists, drawing each
 * value from its own provider. injectMembers is the entry point, and each static helper writes one
 * field.
 */
package com.renretix.ncr.oferton.viewmodel;

import com.renretix.ncr.oferton.adapter.OfertonAdapter;
import com.renretix.ncr.oferton.converter.OfertonConverter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfertonViewModel_MembersInjector implements MembersInjector<OfertonViewModel> {
  private final Provider<OfertonAdapter> adapterProvider;

  private final Provider<OfertonConverter> converterProvider;

  public OfertonViewModel_MembersInjector(Provider<OfertonAdapter> adapterProvider,
      Provider<OfertonConverter> converterProvider) {
    this.adapterProvider = adapterProvider;
    this.converterProvider = converterProvider;
  }

  public static MembersInjector<OfertonViewModel> create(
      Provider<OfertonAdapter> adapterProvider, Provider<OfertonConverter> converterProvider) {
    return new OfertonViewModel_MembersInjector(adapterProvider, converterProvider);}

  @Override
  public void injectMembers(OfertonViewModel instance) {
    // The adapter is set before the converter, each fetched from its provider on this call, and
    // both overwrite whatever the fields held before.
    injectAdapter(instance, adapterProvider.get());
    injectConverter(instance, converterProvider.get());
  }

  /**
   * Writes the field directly, so OfertonViewModel.adapter and converter must stay visible within
   * this package.
   */
  public static void injectAdapter(OfertonViewModel instance, OfertonAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectConverter(OfertonViewModel instance, OfertonConverter converter) {
    instance.converter = converter;
  }
}
