/*
 * Supplies MenuPresenter instances to a Dagger graph from ten providers. These cover the shop
 * detail context, list helper, user properties, Fwf executor, report handler, task scheduler,
 * initial data manager, current state, location data and preferences. The constructor only stores
 * the providers, and no dependency is fetched until get runs. At that point each provider is asked
 * once and the values go to the presenter constructor through newInstance. The static create and
 * newInstance methods build the factory or the presenter without an existing factory.
 */
package com.renretix.shopdetail.presenter;

import com.renretix.commons.properties.UserProperties;
import com.renretix.fwf.businesslogic.executor.FwfExecutor;
import com.renretix.logger.businesslogic.report.ReportHandlerInterface;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.shopping.CurrentState;
import com.renretix.servicecore.internal.localstorage.Preferences;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;
import com.renretix.shopdetail.ShopDetailContextWrapper;
import com.renretix.shoplist.ui.presenter.managers.InitialDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MenuPresenter_Factory implements Factory<MenuPresenter> {
  /**
   * Each provider field is final and assigned once; the fields follow the order of MenuPresenter's
   * constructor parameters.
   */
  private final Provider<ShopDetailContextWrapper> shopDetailContextWrapperProvider;

  private final Provider<MenuItemListHelper> menuItemListHelperProvider;

  private final Provider<UserProperties> userPropertiesProvider;

  private final Provider<FwfExecutor> fwfExecutorProvider;

  private final Provider<ReportHandlerInterface> reportHandlerInterfaceProvider;

  private final Provider<TaskScheduler> taskSchedulerProvider;

  private final Provider<InitialDataManager> initialDataManagerProvider;

  private final Provider<CurrentState> currentStateProvider;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Stores the providers without calling them, so building the factory never triggers creation of
   * any dependency.
   */
  public MenuPresenter_Factory(
      Provider<ShopDetailContextWrapper> shopDetailContextWrapperProvider,
      Provider<MenuItemListHelper> menuItemListHelperProvider,
      Provider<UserProperties> userPropertiesProvider, Provider<FwfExecutor> fwfExecutorProvider,
      Provider<ReportHandlerInterface> reportHandlerInterfaceProvider,
      Provider<TaskScheduler> taskSchedulerProvider,
      Provider<InitialDataManager> initialDataManagerProvider,
      Provider<CurrentState> currentStateProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.shopDetailContextWrapperProvider = shopDetailContextWrapperProvider;
    this.menuItemListHelperProvider = menuItemListHelperProvider;
    this.userPropertiesProvider = userPropertiesProvider;
    this.fwfExecutorProvider = fwfExecutorProvider;
    this.reportHandlerInterfaceProvider = reportHandlerInterfaceProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.initialDataManagerProvider = initialDataManagerProvider;
    this.currentStateProvider = currentStateProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MenuPresenter get() {
    // Every call resolves all ten providers and constructs a new presenter, so presenters are not
    // reused between calls. Any sharing comes from how the individual providers are scoped. If a
    // provider throws, no presenter is built.
    return newInstance(shopDetailContextWrapperProvider.get(), menuItemListHelperProvider.get(), userPropertiesProvider.get(), fwfExecutorProvider.get(), reportHandlerInterfaceProvider.get(), taskSchedulerProvider.get(), initialDataManagerProvider.get(), currentStateProvider.get(), locationDataRepositoryProvider.get(), preferencesProvider.get());
  }

  /**
   * Equivalent to calling the constructor; gives callers a static way to build the factory from
   * its providers.
   */
  public static MenuPresenter_Factory create(
      Provider<ShopDetailContextWrapper> shopDetailContextWrapperProvider,
      Provider<MenuItemListHelper> menuItemListHelperProvider,
      Provider<UserProperties> userPropertiesProvider, Provider<FwfExecutor> fwfExecutorProvider,
      Provider<ReportHandlerInterface> reportHandlerInterfaceProvider,
      Provider<TaskScheduler> taskSchedulerProvider,
      Provider<InitialDataManager> initialDataManagerProvider,
      Provider<CurrentState> currentStateProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new MenuPresenter_Factory(shopDetailContextWrapperProvider, menuItemListHelperProvider, userPropertiesProvider, fwfExecutorProvider, reportHandlerInterfaceProvider, taskSchedulerProvider, initialDataManagerProvider, currentStateProvider, locationDataRepositoryProvider, preferencesProvider);
  }

  /**
   * Builds a presenter from ready dependencies with no provider involved; get delegates here after
   * resolving each provider.
   */
  public static MenuPresenter newInstance(ShopDetailContextWrapper shopDetailContextWrapper,
      MenuItemListHelper menuItemListHelper, UserProperties userProperties,
      FwfExecutor fwfExecutor, ReportHandlerInterface reportHandlerInterface,
      TaskScheduler taskScheduler, InitialDataManager initialDataManager,
      CurrentState currentState, LocationDataRepository locationDataRepository,
      Preferences preferences) {
    return new MenuPresenter(shopDetailContextWrapper, menuItemListHelper, userProperties, fwfExecutor, reportHandlerInterface, taskScheduler, initialDataManager, currentState, locationDataRepository, preferences);
  }
}
