package com.renretix.activities;
import android.app.Application;
import com.renretix.commons.location.locationservices.LocationServicesFactory;
import com.renretix.location.di.hilt.LocationServiceModule_ProvideLocationProviderStateFactory;
import com.renretix.location.di.hilt.LocationServiceModule_ProvideLocationServicesFactoryFactory;
import com.renretix.location.di.hilt.MapsModule_ProvideMapStyleOptionCreatorFactory;
import com.renretix.location.services.locationservices.LocationProviderState;
import com.renretix.location.utils.MapStyleOptionCreator;
import com.renretix.location.view.maps.MapviewWrapperHelperImpl;
import com.renretix.location_core.businesslogic.processor.LocationForCoordinatesProcessorImpl;
import com.renretix.location_core.businesslogic.tracking.LocationTrackingImpl;
import com.renretix.location_core.di.hilt.LocationCoreProvidesModule;
import com.renretix.location_core.di.hilt.LocationCoreProvidesModule_ProvideLocalPersistenceFactory;
import com.renretix.location_core.di.hilt.LocationCoreProvidesModule_ProvideLocationMonolithFlowsFactory;
import com.renretix.location_core.di.hilt.LocationCoreProvidesModule_ProvideLocationServiceFactory;
import com.renretix.location_core.services.apiclient.LocationService;
import com.renretix.location_core.services.cache.LocationCorePreferencesImpl;
import com.renretix.location_flows.address_search.domain.usecases.MatchingAddressChangeCountryImpl;
import com.renretix.location_flows.commons.LocationFlowsImpl;
import com.renretix.location_flows.commons.bus.LocationEventBusImpl;
import com.renretix.location_flows.commons.navigation.MyAddressesNavigationImpl;
import com.renretix.location_flows.core.domain.usecases.LocationProviderStateImpl;
import com.renretix.location_flows.core.services.repositories.LocationFlowContextRepositoryImpl;
import com.renretix.location_flows.core.services.repositories.LocationFwfRepositoryImpl;
import com.renretix.location_flows.core.services.sources.local.LocationFlowDataContextImpl;
import com.renretix.location_flows.core.services.sources.local.LocationFwfLocalDataSourceImpl;
import com.renretix.location_flows.core.services.sources.remote.LocationFwfRemoteDataSourceImpl;
import com.renretix.location_flows.di.hilt.LocationFlowsProvidersModule;
import com.renretix.location_flows.di.hilt.LocationFlowsProvidersModule_ProvideLocalPersistenceFactory;
import com.renretix.location_flows.di.hilt.LocationFlowsProvidersModule_ProvidesApplicationFactory;
import com.renretix.location_flows.tracking.services.repositories.LocationFlowsTrackingRepositoryImpl;
import com.renretix.logger.di.hilt.GlobalModule;
import com.renretix.logger.di.hilt.GlobalModule_ProvidesApplicationFactory;
import com.renretix.models.location.datasources.LocalPersistence;
import com.renretix.models.location.datasources.LocationDataLocalDataSourceImpl;
import com.renretix.models.location.datasources.LocationPreferences;
import com.renretix.models.location.repositories.LocationDataRepositoryImpl;
import com.renretix.models.location.state.LocationState;
import com.renretix.servicecore.di.ProvidesModule_ProvidesCacheFactory;
import com.renretix.servicecore.internal.providers.impl.MWebUrlProviderImpl;
import com.renretix.shopdetail.navigationsection.NavigationSectionHandler;
import com.renretix.shopdetail.presenter.MenuItemListHelper;
import com.renretix.tracking.di.ProvidesModule_ProvidesModuleDatabaseFactory;
import com.renretix.tracking.storage.ModuleDatabase;
import com.renretix.user_checkin.on_boarding.services.sources.LocationServicesImpl;
import com.renretix.utils.lifecycle.LogsLifecycleObserver;
import com.renretix.utils.lifecycle.LogsLifecycleObserver_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import javax.inject.Provider;

import okhttp3.Cache;

@DaggerGenerated
public final class DaggerRenreTix_HiltComponents_SingletonC extends RenreTix_HiltComponents.SingletonC {
    /**
     * This field stays null until first use and is filled without a lock. Callers only need some
     * provider to be present, not a particular instance.
     */
    private volatile Provider<LocationDataRepositoryImpl> locationDataRepositoryImplProvider;
    private final DaggerRenreTix_HiltComponents_SingletonC singletonC = this;
    // Lazily created singletons; a MemoizedSentinel marks a value not built yet.
    private volatile Object locationState = new MemoizedSentinel();
    private volatile Object locationPreferences = new MemoizedSentinel();
    private volatile Object locationChangeNotifierImpl = new MemoizedSentinel();
    private volatile Object logsLifecycleObserver = new MemoizedSentinel();
    private volatile Object appPropertiesImpl = new MemoizedSentinel();
    private volatile Object fwfManagerImpl = new MemoizedSentinel();
    private volatile Object navigationUtils = new MemoizedSentinel();
    private volatile Object file = new MemoizedSentinel();
    private volatile Object locationServicesFactory = new MemoizedSentinel();
    private volatile Object mapviewWrapperHelperImpl = new MemoizedSentinel();
    private volatile Object locationProviderState = new MemoizedSentinel();
    private volatile Object locationTrackingImpl = new MemoizedSentinel();
    private volatile Object locationFlowDataContextImpl = new MemoizedSentinel();
    private volatile Object locationFwfLocalDataSourceImpl = new MemoizedSentinel();
    private volatile Object locationEventBusImpl = new MemoizedSentinel();
    private volatile Object locationFlowsTrackingRepositoryImpl = new MemoizedSentinel();
    private volatile Object moduleDatabase = new MemoizedSentinel();
    /**
     * The modules are passed to the provider factories below. Several of them turn the same
     * application context into different bindings.
     */
    private final ApplicationContextModule applicationContextModule;
    private final GlobalModule globalModule;
    private final com.renretix.servicecore.di.ProvidesModule providesModule3;
    private final LocationCoreProvidesModule locationCoreProvidesModule;
    private final LocationFlowsProvidersModule locationFlowsProvidersModule;
    private final com.renretix.tracking.di.ProvidesModule providesModule7;

    /**
     * This is not cached, so every call asks the factory again. The location-core LocalPersistence
     * is separate from the location-flows one further down, even though both are built from the
     * application context.
     */
    private LocalPersistence locationCoreLocalPersistenceLocalPersistence() {
        return LocationCoreProvidesModule_ProvideLocalPersistenceFactory.provideLocalPersistence(locationCoreProvidesModule,
                ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private LocationCorePreferencesImpl locationCorePreferencesImpl() {
        return new LocationCorePreferencesImpl(locationCoreLocalPersistenceLocalPersistence());
    }

    private LocationDataLocalDataSourceImpl locationDataLocalDataSourceImpl() {
        // LocationState and LocationPreferences are the shared cached instances, even though this
        // data source is rebuilt on each call.
        return new LocationDataLocalDataSourceImpl(locationState(), locationPreferences());
    }

    /**
     * A new repository is returned on every call, but all copies share the same cached state,
     * preferences and change notifier. Code that keeps per-instance data in the repository will
     * not see it shared.
     */
    private LocationDataRepositoryImpl locationDataRepositoryImpl() {
        return new LocationDataRepositoryImpl(locationDataLocalDataSourceImpl(), locationChangeNotifierImpl());
    }

    private Provider<LocationDataRepositoryImpl> locationDataRepositoryImplProvider() {
        // The volatile field is read once so the null check and the return use the same reference.
        Provider<LocationDataRepositoryImpl> locationDataRepositoryImplProvider = this.locationDataRepositoryImplProvider;
        if (locationDataRepositoryImplProvider == null) {
            // The index 2 is how the SwitchingProvider decides which binding to build on this
            // component.
            locationDataRepositoryImplProvider = new SwitchingProvider<>(singletonC, 2);
            this.locationDataRepositoryImplProvider = locationDataRepositoryImplProvider;
        }
        return locationDataRepositoryImplProvider;
    }

    private LocationEventBusImpl locationEventBusImpl() {
        Object locationEventBusImpl = this.locationEventBusImpl;
        // A MemoizedSentinel in this field means the event bus has not been built yet. The field
        // is read once into a local so the check and the cast see the same value.
        if (locationEventBusImpl instanceof MemoizedSentinel) {
            // The lock is the sentinel object itself. Each field starts with its own sentinel, so
            // building one singleton never blocks the building of another.
            synchronized (locationEventBusImpl) {
                // The field is read again under the lock because another thread may have finished
                // building the value while this one waited.
                Object locationEventBusImpl1 = this.locationEventBusImpl;
                if (locationEventBusImpl1 instanceof MemoizedSentinel) {
                    locationEventBusImpl1 = new LocationEventBusImpl();
                    // reentrantCheck catches the case where building the value re-entered this
                    // method and already stored a different instance. A plain assignment would
                    // silently overwrite that instance and leave two copies alive.
                    this.locationEventBusImpl = DoubleCheck.reentrantCheck(this.locationEventBusImpl,
                            locationEventBusImpl1);
                }
                // The value built or found under the lock is returned directly, without a third
                // volatile read.
                locationEventBusImpl = locationEventBusImpl1;
            }
        }
        return (LocationEventBusImpl) locationEventBusImpl;
    }

    private LocationFlowContextRepositoryImpl locationFlowContextRepositoryImpl() {
        // Each call builds a fresh repository and context repository, while the data context comes
        // from the single cached instance.
        return new LocationFlowContextRepositoryImpl(locationDataRepositoryImpl(), locationFlowDataContextImpl(),
                countryRepositoryImpl());
    }

    private LocationFlowDataContextImpl locationFlowDataContextImpl() {
        Object locationFlowDataContextImpl = this.locationFlowDataContextImpl;
        if (locationFlowDataContextImpl instanceof MemoizedSentinel) {
            synchronized (locationFlowDataContextImpl) {
                Object locationFlowDataContextImpl1 = this.locationFlowDataContextImpl;
                if (locationFlowDataContextImpl1 instanceof MemoizedSentinel) {
                    locationFlowDataContextImpl1 = new LocationFlowDataContextImpl();
                    this.locationFlowDataContextImpl = DoubleCheck.reentrantCheck(this.locationFlowDataContextImpl,
                            locationFlowDataContextImpl1);
                }
                locationFlowDataContextImpl = locationFlowDataContextImpl1;
            }
        }
        return (LocationFlowDataContextImpl) locationFlowDataContextImpl;
    }

    /**
     * This is the location-flows Application binding. The logger and check-in bindings come from
     * their own modules but start from the same context.
     */
    private Application locationFlowsApplicationApplication() {
        return LocationFlowsProvidersModule_ProvidesApplicationFactory.providesApplication(locationFlowsProvidersModule,
                ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private LocationFlowsImpl locationFlowsImpl() {
        return new LocationFlowsImpl(handleOnBoardingNavigationImpl());
    }

    /**
     * This is the location-flows binding of LocalPersistence, which is kept apart from the
     * location-core one.
     */
    private LocalPersistence locationFlowsLocalPersistenceLocalPersistence() {
        return LocationFlowsProvidersModule_ProvideLocalPersistenceFactory.provideLocalPersistence(locationFlowsProvidersModule,
                ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private LocationFlowsTrackingRepositoryImpl locationFlowsTrackingRepositoryImpl() {
        Object locationFlowsTrackingRepositoryImpl = this.locationFlowsTrackingRepositoryImpl;
        if (locationFlowsTrackingRepositoryImpl instanceof MemoizedSentinel) {
            synchronized (locationFlowsTrackingRepositoryImpl) {
                Object locationFlowsTrackingRepositoryImpl1 = this.locationFlowsTrackingRepositoryImpl;
                if (locationFlowsTrackingRepositoryImpl1 instanceof MemoizedSentinel) {
                    locationFlowsTrackingRepositoryImpl1 = new LocationFlowsTrackingRepositoryImpl();
                    this.locationFlowsTrackingRepositoryImpl = DoubleCheck.reentrantCheck(this.locationFlowsTrackingRepositoryImpl,
                            locationFlowsTrackingRepositoryImpl1);
                }
                locationFlowsTrackingRepositoryImpl = locationFlowsTrackingRepositoryImpl1;
            }
        }
        return (LocationFlowsTrackingRepositoryImpl) locationFlowsTrackingRepositoryImpl;
    }

    private LocationForCoordinatesProcessorImpl locationForCoordinatesProcessorImpl() {
        // Apart from fwfManagerImpl, every collaborator here is built again for each processor.
        return new LocationForCoordinatesProcessorImpl(locationDataRepositoryImpl(),
                getLocationDataForCoordinatesImpl(), checkIfLocationForCoordinatesIsAvailableImpl(),
                LocationCoreProvidesModule_ProvideLocationMonolithFlowsFactory.provideLocationMonolithFlows(locationCoreProvidesModule),
                fwfManagerImpl(), clearLocationDataWhenChangingCountryImpl());
    }

    private LocationFwfLocalDataSourceImpl locationFwfLocalDataSourceImpl() {
        Object locationFwfLocalDataSourceImpl = this.locationFwfLocalDataSourceImpl;
        if (locationFwfLocalDataSourceImpl instanceof MemoizedSentinel) {
            synchronized (locationFwfLocalDataSourceImpl) {
                Object locationFwfLocalDataSourceImpl1 = this.locationFwfLocalDataSourceImpl;
                if (locationFwfLocalDataSourceImpl1 instanceof MemoizedSentinel) {
                    locationFwfLocalDataSourceImpl1 = new LocationFwfLocalDataSourceImpl();
                    this.locationFwfLocalDataSourceImpl = DoubleCheck.reentrantCheck(this.locationFwfLocalDataSourceImpl,
                            locationFwfLocalDataSourceImpl1);
                }
                locationFwfLocalDataSourceImpl = locationFwfLocalDataSourceImpl1;
            }
        }
        return (LocationFwfLocalDataSourceImpl) locationFwfLocalDataSourceImpl;
    }

    private LocationFwfRemoteDataSourceImpl locationFwfRemoteDataSourceImpl() {
        return new LocationFwfRemoteDataSourceImpl(getFwfExecutor());
    }

    private LocationFwfRepositoryImpl locationFwfRepositoryImpl() {
        // The local data source is the shared cached one, and the remote source is built new each
        // time.
        return new LocationFwfRepositoryImpl(locationFwfLocalDataSourceImpl(), locationFwfRemoteDataSourceImpl());
    }

    private LocationPreferences locationPreferences() {
        Object locationPreferences = this.locationPreferences;
        if (locationPreferences instanceof MemoizedSentinel) {
            synchronized (locationPreferences) {
                Object locationPreferences1 = this.locationPreferences;
                if (locationPreferences1 instanceof MemoizedSentinel) {
                    // The preferences are tied to the application context rather than an Activity,
                    // so the cached instance does not hold on to a screen.
                    locationPreferences1 = new LocationPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
                    this.locationPreferences = DoubleCheck.reentrantCheck(this.locationPreferences,
                            locationPreferences1);
                }
                locationPreferences = locationPreferences1;
            }
        }
        return (LocationPreferences) locationPreferences;
    }

    private LocationProviderState locationProviderState() {
        Object locationProviderState = this.locationProviderState;
        if (locationProviderState instanceof MemoizedSentinel) {
            synchronized (locationProviderState) {
                Object locationProviderState1 = this.locationProviderState;
                if (locationProviderState1 instanceof MemoizedSentinel) {
                    // The provider state is built once from the check-in Application binding and
                    // then reused for the lifetime of this component.
                    locationProviderState1 = LocationServiceModule_ProvideLocationProviderStateFactory.provideLocationProviderState(checkInLocationApplicationApplication());
                    this.locationProviderState = DoubleCheck.reentrantCheck(this.locationProviderState,
                            locationProviderState1);
                }
                locationProviderState = locationProviderState1;
            }
        }
        return (LocationProviderState) locationProviderState;
    }

    private LocationProviderStateImpl locationProviderStateImpl() {
        return new LocationProviderStateImpl(locationFlowsApplicationApplication());
    }

    private LocationService locationService() {
        return LocationCoreProvidesModule_ProvideLocationServiceFactory.provideLocationService(locationCoreProvidesModule,
                getRetrofitGenerator());
    }

    private LocationServicesFactory locationServicesFactory() {
        Object locationServicesFactory = this.locationServicesFactory;
        if (locationServicesFactory instanceof MemoizedSentinel) {
            synchronized (locationServicesFactory) {
                Object locationServicesFactory1 = this.locationServicesFactory;
                if (locationServicesFactory1 instanceof MemoizedSentinel) {
                    // Like the provider state, this factory is built once and comes from the
                    // check-in Application binding.
                    locationServicesFactory1 = LocationServiceModule_ProvideLocationServicesFactoryFactory.provideLocationServicesFactory(checkInLocationApplicationApplication());
                    this.locationServicesFactory = DoubleCheck.reentrantCheck(this.locationServicesFactory,
                            locationServicesFactory1);
                }
                locationServicesFactory = locationServicesFactory1;
            }
        }
        return (LocationServicesFactory) locationServicesFactory;
    }

    private LocationServicesImpl locationServicesImpl() {
        return new LocationServicesImpl(defaultDeeplinkServiceRouter());
    }

    private LocationState locationState() {
        Object locationState = this.locationState;
        if (locationState instanceof MemoizedSentinel) {
            synchronized (locationState) {
                Object locationState1 = this.locationState;
                if (locationState1 instanceof MemoizedSentinel) {
                    locationState1 = new LocationState();
                    this.locationState = DoubleCheck.reentrantCheck(this.locationState, locationState1);
                }
                locationState = locationState1;
            }
        }
        return (LocationState) locationState;
    }

    private LocationTrackingImpl locationTrackingImpl() {
        Object locationTrackingImpl = this.locationTrackingImpl;
        if (locationTrackingImpl instanceof MemoizedSentinel) {
            synchronized (locationTrackingImpl) {
                Object locationTrackingImpl1 = this.locationTrackingImpl;
                if (locationTrackingImpl1 instanceof MemoizedSentinel) {
                    // The tracker keeps the repository instance it was given when it was first
                    // built. Later calls to locationDataRepositoryImpl return other instances that
                    // share the same state.
                    locationTrackingImpl1 = new LocationTrackingImpl(locationDataRepositoryImpl());
                    this.locationTrackingImpl = DoubleCheck.reentrantCheck(this.locationTrackingImpl,
                            locationTrackingImpl1);
                }
                locationTrackingImpl = locationTrackingImpl1;
            }
        }
        return (LocationTrackingImpl) locationTrackingImpl;
    }

    private Application loggerApplicationApplication() {
        return GlobalModule_ProvidesApplicationFactory.providesApplication(globalModule,
                ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private LogsLifecycleObserver logsLifecycleObserver() {
        Object logsLifecycleObserver = this.logsLifecycleObserver;
        if (logsLifecycleObserver instanceof MemoizedSentinel) {
            synchronized (logsLifecycleObserver) {
                Object logsLifecycleObserver1 = this.logsLifecycleObserver;
                if (logsLifecycleObserver1 instanceof MemoizedSentinel) {
                    // Members are injected before the observer is stored, so other threads never
                    // see a partly injected observer through the field.
                    logsLifecycleObserver1 = injectLogsLifecycleObserver(LogsLifecycleObserver_Factory.newInstance());
                    this.logsLifecycleObserver = DoubleCheck.reentrantCheck(this.logsLifecycleObserver,
                            logsLifecycleObserver1);
                }
                logsLifecycleObserver = logsLifecycleObserver1;
            }
        }
        return (LogsLifecycleObserver) logsLifecycleObserver;
    }

    private MWebUrlProviderImpl mWebUrlProviderImpl() {
        // A new URL provider is built on each call, while appPropertiesImpl is the cached one.
        return new MWebUrlProviderImpl(appPropertiesImpl(), locationDataRepositoryImpl());
    }

    private MapStyleOptionCreator mapStyleOptionCreator() {
        return MapsModule_ProvideMapStyleOptionCreatorFactory.provideMapStyleOptionCreator(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private MapviewWrapperHelperImpl mapviewWrapperHelperImpl() {
        Object mapviewWrapperHelperImpl = this.mapviewWrapperHelperImpl;
        if (mapviewWrapperHelperImpl instanceof MemoizedSentinel) {
            synchronized (mapviewWrapperHelperImpl) {
                Object mapviewWrapperHelperImpl1 = this.mapviewWrapperHelperImpl;
                if (mapviewWrapperHelperImpl1 instanceof MemoizedSentinel) {
                    mapviewWrapperHelperImpl1 = new MapviewWrapperHelperImpl();
                    this.mapviewWrapperHelperImpl = DoubleCheck.reentrantCheck(this.mapviewWrapperHelperImpl,
                            mapviewWrapperHelperImpl1);
                }
                mapviewWrapperHelperImpl = mapviewWrapperHelperImpl1;
            }
        }
        return (MapviewWrapperHelperImpl) mapviewWrapperHelperImpl;
    }

    private MatchingAddressChangeCountryImpl matchingAddressChangeCountryImpl() {
        return new MatchingAddressChangeCountryImpl(getUserAddressesForCurrentCountryImpl(),
                locationFlowContextRepositoryImpl(), reportChangeLocationImpl());
    }

    private MenuItemListHelper menuItemListHelper() {
        // A new NavigationSectionHandler is made for each helper instead of being taken from the
        // graph.
        return new MenuItemListHelper(new NavigationSectionHandler(), persuasionHandler());
    }

    private ModuleDatabase moduleDatabase() {
        Object moduleDatabase = this.moduleDatabase;
        if (moduleDatabase instanceof MemoizedSentinel) {
            synchronized (moduleDatabase) {
                Object moduleDatabase1 = this.moduleDatabase;
                if (moduleDatabase1 instanceof MemoizedSentinel) {
                    // The database is opened once through the tracking module and then reused.
                    // Building it inside the lock keeps two threads from opening it at the same
                    // time.
                    moduleDatabase1 = ProvidesModule_ProvidesModuleDatabaseFactory.providesModuleDatabase(providesModule7,
                            dataBaseResolveBuilder());
                    this.moduleDatabase = DoubleCheck.reentrantCheck(this.moduleDatabase, moduleDatabase1);
                }
                moduleDatabase = moduleDatabase1;
            }
        }
        return (ModuleDatabase) moduleDatabase;
    }

    private MyAddressesNavigationImpl myAddressesNavigationImpl() {
        return new MyAddressesNavigationImpl(shouldShowRestyleMyAddressesImpl(), navigationUtils());
    }

    private Cache namedCache() {
        // The cache is not memoized here, so each call asks the factory for a Cache over the
        // shared file.
        return ProvidesModule_ProvidesCacheFactory.providesCache(providesModule3, file());
    }
}
