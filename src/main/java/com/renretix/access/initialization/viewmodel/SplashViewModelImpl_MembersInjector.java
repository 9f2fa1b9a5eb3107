/*
 * Fills the three Lazy fields of a SplashViewModelImpl that has already been constructed: web view
 * activation, report handling and the app init setter wrapper. injectMembers wraps each stored
 * provider with DoubleCheck.lazy and passes it to a static helper that writes the field directly.
 * The factory calls the same helpers after construction, so both paths set the fields the same
 * way.
 */
package com.renretix.access.initialization.viewmodel;

import com.renretix.access.AppInitSetterWrapper;
import com.renretix.access.initialization.dependencies.WebViewActivationDependency;
import com.renretix.logger.businesslogic.report.ReportHandlerInterface;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashViewModelImpl_MembersInjector implements MembersInjector<SplashViewModelImpl> {
  private final Provider<WebViewActivationDependency> webViewActivationDependencyProvider;

  private final Provider<ReportHandlerInterface> reportHandlerInterfaceProvider;

  private final Provider<AppInitSetterWrapper> appInitSetterWrapperProvider;

  public SplashViewModelImpl_MembersInjector(
      Provider<WebViewActivationDependency> webViewActivationDependencyProvider,
      Provider<ReportHandlerInterface> reportHandlerInterfaceProvider,
      Provider<AppInitSetterWrapper> appInitSetterWrapperProvider) {
    this.webViewActivationDependencyProvider = webViewActivationDependencyProvider;
    this.reportHandlerInterfaceProvider = reportHandlerInterfaceProvider;
    this.appInitSetterWrapperProvider = appInitSetterWrapperProvider;
  }

  /**
   * Returns the interface type, so callers holding the result work through injectMembers rather
   * than the per-field helpers.
   */
  public static MembersInjector<SplashViewModelImpl> create(
      Provider<WebViewActivationDependency> webViewActivationDependencyProvider,
      Provider<ReportHandlerInterface> reportHandlerInterfaceProvider,
      Provider<AppInitSetterWrapper> appInitSetterWrapperProvider) {
    return new SplashViewModelImpl_MembersInjector(webViewActivationDependencyProvider, reportHandlerInterfaceProvider, appInitSetterWrapperProvider);
  }

  @Override
  public void injectMembers(SplashViewModelImpl instance) {
    // Nothing is resolved here. Each provider's get() waits until the view model first calls get()
    // on the matching Lazy, and the three assignments do not depend on one another.
    injectWebViewActivationDependency(instance, DoubleCheck.lazy(webViewActivationDependencyProvider));
    injectReportHandlerInterface(instance, DoubleCheck.lazy(reportHandlerInterfaceProvider));
    injectAppInitSetterWrapper(instance, DoubleCheck.lazy(appInitSetterWrapperProvider));
  }

  /**
   * A direct field write needs the field to be visible from this package and the instance to be
   * non-null, otherwise it throws NullPointerException. The factory calls these same static
   * helpers, which keeps both injection paths consistent.
   */
  @InjectedFieldSignature("com.renretix.access.initialization.viewmodel.SplashViewModelImpl.webViewActivationDependency")
  public static void injectWebViewActivationDependency(SplashViewModelImpl instance,
      Lazy<WebViewActivationDependency> webViewActivationDependency) {
    instance.webViewActivationDependency = webViewActivationDependency;
  }

  @InjectedFieldSignature("com.renretix.access.initialization.viewmodel.SplashViewModelImpl.reportHandlerInterface")
  public static void injectReportHandlerInterface(SplashViewModelImpl instance,
      Lazy<ReportHandlerInterface> reportHandlerInterface) {
    instance.reportHandlerInterface = reportHandlerInterface;
  }

  @InjectedFieldSignature("com.renretix.access.initialization.viewmodel.SplashViewModelImpl.appInitSetterWrapper")
  public static void injectAppInitSetterWrapper(SplashViewModelImpl instance,
      Lazy<AppInitSetterWrapper> appInitSetterWrapper) {
    instance.appInitSetterWrapper = appInitSetterWrapper;
  }
}
