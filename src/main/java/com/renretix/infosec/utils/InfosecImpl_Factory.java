/*
 * Builds InfosecImpl objects for Dagger from four providers held by the factory. Each get call
 * asks every provider once, in the order context, file utilities, zip utilities, executor, and
 * passes the results to the InfosecImpl constructor. Whether those dependencies are shared or
 * fresh depends on how each provider is bound.
 */
package com.renretix.infosec.utils;

import android.content.Context;

import com.renretix.fwf.businesslogic.executor.FwfExecutor;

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
public final class InfosecImpl_Factory implements Factory<InfosecImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  private final Provider<ZipUtils> zipUtilsProvider;

  private final Provider<FwfExecutor> fwfExecutorProvider;

  public InfosecImpl_Factory(Provider<Context> contextProvider,
      Provider<FileUtils> fileUtilsProvider, Provider<ZipUtils> zipUtilsProvider,
      Provider<FwfExecutor> fwfExecutorProvider) {
    this.contextProvider = contextProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.zipUtilsProvider = zipUtilsProvider;
    this.fwfExecutorProvider = fwfExecutorProvider;
  }

  @Override
  public InfosecImpl get() {
    return newInstance(contextProvider.get(), fileUtilsProvider.get(), zipUtilsProvider.get(), fwfExecutorProvider.get());
  }

  // Returns a new factory on each call. The providers are kept as given and are not called until
  // get runs.
  public static InfosecImpl_Factory create(Provider<Context> contextProvider,
      Provider<FileUtils> fileUtilsProvider, Provider<ZipUtils> zipUtilsProvider,
      Provider<FwfExecutor> fwfExecutorProvider) {
    return new InfosecImpl_Factory(contextProvider, fileUtilsProvider, zipUtilsProvider, fwfExecutorProvider);
  }

  // Builds an InfosecImpl from ready objects without going through the providers.
  public static InfosecImpl newInstance(Context context, FileUtils fileUtils, ZipUtils zipUtils,
      FwfExecutor fwfExecutor) {
    return new InfosecImpl(context, fileUtils, zipUtils, fwfExecutor);
  }
}
