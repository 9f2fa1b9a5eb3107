/*
 * Assembles a SplashViewModelImpl from eleven providers split into two groups. Eight of them, from
 * the feature initialization helper through CurrentState, are resolved at once in get() and passed
 * to the constructor in a fixed order. The other three, for web view activation, reporting and the
 * app init setter wrapper, are wrapped as Lazy values. They are then written into fields by the
 * static helpers of SplashViewModelImpl_MembersInjector. The factory holds only its providers, so
 * each get() produces a separate view model.
 */
package com.renretix.access.initialization.viewmodel;

import com.renretix.access.AppInitSetterWrapper;
import com.renretix.access.inithelper.FeatureInitializationHelper;
import com.renretix.access.initialization.dependencies.ConfigureEnvironmentIfIsNewInstallDependency;
import com.renretix.access.initialization.dependencies.ConfigureWalletDependency;
import com.renretix.access.initialization.dependencies.DynamicLinkDependency;
import com.renretix.access.initialization.dependencies.FwfInitializationDependency;
import com.renretix.access.initialization.dependencies.InitialAppDataDependency;
import com.renretix.access.initialization.dependencies.RegisterForNotificationsDependency;
import com.renretix.access.initialization.dependencies.WebViewActivationDependency;
import com.renretix.logger.businesslogic.report.ReportHandlerInterface;
import com.renretix.models.models.shopping.CurrentState;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashViewModelImpl_Factory implements Factory<SplashViewModelImpl> {
  /**
   * The first eight provider fields feed the constructor, and each is read once per get() call.
   */
  private final Provider<FeatureInitializationHelper> featureInitializationHelperProvider;

  private final Provider<FwfInitializationDependency> fwfInitializationDependencyProvider;

  private final Provider<DynamicLinkDependency> dynamicLinkDependencyProvider;

  private final Provider<RegisterForNotificationsDependency> registerForNotificationsDependencyProvider;

  private final Provider<ConfigureWalletDependency> configureWalletDependencyProvider;

  private final Provider<InitialAppDataDependency> initialAppDataDependencyProvider;

  private final Provider<ConfigureEnvironmentIfIsNewInstallDependency> configureEnvironmentProvider;

  private final Provider<CurrentState> currentStateProvider;

  /**
   * This provider and the next two are never read directly in get(). They are only wrapped with
   * DoubleCheck.lazy, so their objects are created when the view model first uses them, not when
   * it is built.
   */
  private final Provider<WebViewActivationDependency> webViewActivationDependencyProvider;

  private final Provider<ReportHandlerInterface> reportHandlerInterfaceProvider;

  private final Provider<AppInitSetterWrapper> appInitSetterWrapperProvider;

  /**
   * Parameter order mirrors create(), which forwards its arguments here by position.
   */
  public SplashViewModelImpl_Factory(
      Provider<FeatureInitializationHelper> featureInitializationHelperProvider,
      Provider<FwfInitializationDependency> fwfInitializationDependencyProvider,
      Provider<DynamicLinkDependency> dynamicLinkDependencyProvider,
      Provider<RegisterForNotificationsDependency> registerForNotificationsDependencyProvider,
      Provider<ConfigureWalletDependency> configureWalletDependencyProvider,
      Provider<InitialAppDataDependency> initialAppDataDependencyProvider,
      Provider<ConfigureEnvironmentIfIsNewInstallDependency> configureEnvironmentProvider,
      Provider<CurrentState> currentStateProvider,
      Provider<WebViewActivationDependency> webViewActivationDependencyProvider,
      Provider<ReportHandlerInterface> reportHandlerInterfaceProvider,
      Provider<AppInitSetterWrapper> appInitSetterWrapperProvider) {
    this.featureInitializationHelperProvider = featureInitializationHelperProvider;
    this.fwfInitializationDependencyProvider = fwfInitializationDependencyProvider;
    this.dynamicLinkDependencyProvider = dynamicLinkDependencyProvider;
    this.registerForNotificationsDependencyProvider = registerForNotificationsDependencyProvider;
    this.configureWalletDependencyProvider = configureWalletDependencyProvider;
    this.initialAppDataDependencyProvider = initialAppDataDependencyProvider;
    this.configureEnvironmentProvider = configureEnvironmentProvider;
    this.currentStateProvider = currentStateProvider;
    this.webViewActivationDependencyProvider = webViewActivationDependencyProvider;
    this.reportHandlerInterfaceProvider = reportHandlerInterfaceProvider;
    this.appInitSetterWrapperProvider = appInitSetterWrapperProvider;
  }

  @Override
  public SplashViewModelImpl get() {
    // Calls the eight constructor providers immediately, in argument order from
    // featureInitializationHelperProvider to currentStateProvider. If any of them throws, no
    // instance is returned and the lazy fields are never set.
    SplashViewModelImpl instance = newInstance(featureInitializationHelperProvider.get(), fwfInitializationDependencyProvider.get(), dynamicLinkDependencyProvider.get(), registerForNotificationsDependencyProvider.get(), configureWalletDependencyProvider.get(), initialAppDataDependencyProvider.get(), configureEnvironmentProvider.get(), currentStateProvider.get());
    // Field injection runs only after the constructor completes, so the constructor cannot rely on
    // these three fields. The first Lazy.get() on any of them calls its provider, and later calls
    // return the value DoubleCheck cached.
    SplashViewModelImpl_MembersInjector.injectWebViewActivationDependency(instance, DoubleCheck.lazy(webViewActivationDependencyProvider));
    SplashViewModelImpl_MembersInjector.injectReportHandlerInterface(instance, DoubleCheck.lazy(reportHandlerInterfaceProvider));
    // All three injections happen before the instance is returned. A caller that uses
    // newInstance() instead gets an object with these fields unset.
    SplashViewModelImpl_MembersInjector.injectAppInitSetterWrapper(instance, DoubleCheck.lazy(appInitSetterWrapperProvider));
    return instance;
  }

  /**
   * Only stores the eleven providers; none of them is invoked until get().
   */
  public static SplashViewModelImpl_Factory create(
      Provider<FeatureInitializationHelper> featureInitializationHelperProvider,
      Provider<FwfInitializationDependency> fwfInitializationDependencyProvider,
      Provider<DynamicLinkDependency> dynamicLinkDependencyProvider,
      Provider<RegisterForNotificationsDependency> registerForNotificationsDependencyProvider,
      Provider<ConfigureWalletDependency> configureWalletDependencyProvider,
      Provider<InitialAppDataDependency> initialAppDataDependencyProvider,
      Provider<ConfigureEnvironmentIfIsNewInstallDependency> configureEnvironmentProvider,
      Provider<CurrentState> currentStateProvider,
      Provider<WebViewActivationDependency> webViewActivationDependencyProvider,
      Provider<ReportHandlerInterface> reportHandlerInterfaceProvider,
      Provider<AppInitSetterWrapper> appInitSetterWrapperProvider) {
    return new SplashViewModelImpl_Factory(featureInitializationHelperProvider, fwfInitializationDependencyProvider, dynamicLinkDependencyProvider, registerForNotificationsDependencyProvider, configureWalletDependencyProvider, initialAppDataDependencyProvider, configureEnvironmentProvider, currentStateProvider, webViewActivationDependencyProvider, reportHandlerInterfaceProvider, appInitSetterWrapperProvider);
  }

  /**
   * Builds the view model from values that are already resolved and performs no field injection.
   * To fill the three lazy fields, the result has to go through
   * SplashViewModelImpl_MembersInjector.injectMembers or its static helpers.
   */
  public static SplashViewModelImpl newInstance(
      FeatureInitializationHelper featureInitializationHelper,
      FwfInitializationDependency fwfInitializationDependency,
      DynamicLinkDependency dynamicLinkDependency,
      RegisterForNotificationsDependency registerForNotificationsDependency,
      ConfigureWalletDependency configureWalletDependency,
      InitialAppDataDependency initialAppDataDependency,
      ConfigureEnvironmentIfIsNewInstallDependency configureEnvironmentIfIsNewInstallDependency,
      CurrentState currentState) {
    return new SplashViewModelImpl(featureInitializationHelper, fwfInitializationDependency, dynamicLinkDependency, registerForNotificationsDependency, configureWalletDependency, initialAppDataDependency, configureEnvironmentIfIsNewInstallDependency, currentState);
  }
}
