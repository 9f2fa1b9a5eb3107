package com.renretix.activities;
import com.renretix.di.hilt.ProvidesModule;
import com.renretix.joker.di.hilt.ProvidersModule;
import com.renretix.location.di.hilt.CheckInLocationModule;
import com.renretix.location.di.hilt.HiltWrapper_CheckInLocationModule;
import com.renretix.location.di.hilt.HiltWrapper_LocationServiceModule;
import com.renretix.location.di.hilt.HiltWrapper_MapsModule;
import com.renretix.location.di.hilt.LocationServiceModule;
import com.renretix.location.di.hilt.MapsModule;
import com.renretix.location_core.di.hilt.HiltWrapper_ActionsBindsModule;
import com.renretix.location_core.di.hilt.HiltWrapper_BindsModule;
import com.renretix.location_core.di.hilt.HiltWrapper_ProcessorsBindsModule;
import com.renretix.location_core.di.hilt.HiltWrapper_UseCasesBindsModule;
import com.renretix.location_core.di.hilt.LocationCoreProvidesModule;
import com.renretix.location_flows.address_form.di.hilt.AddressFormProvidesModule;
import com.renretix.location_flows.address_form.di.hilt.HiltWrapper_AddressFormBindsModule;
import com.renretix.location_flows.address_search.di.hilt.HiltWrapper_AddressSearchBindsModule;
import com.renretix.location_flows.autocomplete.di.hilt.AutocompleteProvidesModule;
import com.renretix.location_flows.autocomplete.di.hilt.HiltWrapper_AutocompleteBindsModule;
import com.renretix.location_flows.bdui.di.hilt.HiltWrapper_BDUIBindsModule;
import com.renretix.location_flows.di.hilt.HiltWrapper_LocationFlowsBindsModule;
import com.renretix.location_flows.di.hilt.LocationFlowsProvidersModule;
import com.renretix.location_flows.home_header.di.hilt.HiltWrapper_HomeHeaderProvidesModule;
import com.renretix.location_flows.user_addresses.di.hilt.HiltWrapper_BindsUserAddressesModule;
import com.renretix.location_flows.validation_map.di.hilt.HiltWrapper_BindsValidationMapModule;
import com.renretix.location_flows.validation_map.di.hilt.ProviderValidationMapModule;
import com.renretix.logger.di.hilt.GlobalModule;
import com.renretix.user_checkin.core.di.HiltWrapper_OrchestratorModule;
import com.renretix.user_checkin.core.di.OrchestratorModule;
import com.renretix.user_checkin.on_boarding.di.HiltWrapper_OnBoardingServicesModule;
import com.renretix.user_checkin.orchestrator.di.CheckInDispatcherModule;
import com.renretix.user_checkin.orchestrator.di.HiltWrapper_CheckInDispatcherModule;
import com.renretix.user_checkin.orchestrator.di.HiltWrapper_OrchestratorActionModule;
import com.renretix.user_checkin.orchestrator.di.HiltWrapper_OrchestratorDataSourceModule;
import com.renretix.user_checkin.orchestrator.di.HiltWrapper_OrchestratorRepositoryModule;
import com.renretix.user_checkin.orchestrator.di.HiltWrapper_OrchestratorServicesModule;
import com.renretix.user_checkin.orchestrator.di.HiltWrapper_OrchestratorStateModule;
import com.renretix.user_checkin.orchestrator.di.HiltWrapper_OrchestratorUseCaseModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Generated Dagger singleton component. Its nested Builder collects the modules and builds the component.
 */
@DaggerGenerated
public final class DaggerRenreTix_HiltComponents_SingletonC extends RenreTix_HiltComponents.SingletonC {
  /**
   * Set once by the constructor. This is the only module the Builder cannot create on its own, so
   * build() fails unless a caller has supplied it.
   */
  private final ApplicationContextModule applicationContextModule;

  private final ProvidesModule providesModule;

  private final GlobalModule globalModule;

  /**
   * Holds the fwf ProvidesModule. Suffix numbers on these fields follow the component's own
   * ordering and differ from the Builder's fields.
   */
  private final com.renretix.fwf.di.hilt.ProvidesModule providesModule2;

  /**
   * Holds the joker ProvidersModule. In the Builder the same module is stored as providersModule4.
   */
  private final ProvidersModule providersModule;

  private final com.renretix.servicecore.di.ProvidesModule providesModule3;

  private final LocationCoreProvidesModule locationCoreProvidesModule;

  private final LocationFlowsProvidersModule locationFlowsProvidersModule;

  /**
   * Holds the notifications ProvidesModule. In the Builder the same module is stored as
   * providesModule3.
   */
  private final com.renretix.notifications.di.hilt.ProvidesModule providesModule4;

  private final com.renretix.payment.di.hilt.ProvidesModule providesModule5;

  private final com.renretix.routing.di.hilt.ProvidesModule providesModule6;

  private final com.renretix.tracking.di.ProvidesModule providesModule7;

  private final com.renretix.food_cross_selling.di.ProvidersModule providersModule2;

  private final com.renretix.food_cart.di.hilt.ProvidersModule providersModule3;

  private final AddressFormProvidesModule addressFormProvidesModule;

  private final AutocompleteProvidesModule autocompleteProvidesModule;

  private final com.renretix.food_shoplist_webview.di.hilt.ProvidersModule providersModule4;

  private final com.renretix.shop_map.di.hilt.ProvidersModule providersModule5;

  private final ProviderValidationMapModule providerValidationMapModule;

  /**
   * Builder fields use their own numbering, which does not match the component's fields. For
   * example, Builder.providersModule is the food_cart module, while the component's
   * providersModule is the joker one. Builder.providersModule4 is the joker module, while the
   * component's providersModule4 is the notifications ProvidesModule. Match fields by type, never
   * by suffix.
   */
  public static final class Builder {
    private AddressFormProvidesModule addressFormProvidesModule;

    private ApplicationContextModule applicationContextModule;

    private AutocompleteProvidesModule autocompleteProvidesModule;

    private GlobalModule globalModule;

    private LocationCoreProvidesModule locationCoreProvidesModule;

    private LocationFlowsProvidersModule locationFlowsProvidersModule;

    private ProviderValidationMapModule providerValidationMapModule;

    private com.renretix.food_cart.di.hilt.ProvidersModule providersModule;

    private com.renretix.food_cross_selling.di.ProvidersModule providersModule2;

    private com.renretix.food_shoplist_webview.di.hilt.ProvidersModule providersModule3;

    private ProvidersModule providersModule4;

    private com.renretix.shop_map.di.hilt.ProvidersModule providersModule5;

    private ProvidesModule providesModule;

    private com.renretix.fwf.di.hilt.ProvidesModule providesModule2;

    private com.renretix.notifications.di.hilt.ProvidesModule providesModule3;

    private com.renretix.payment.di.hilt.ProvidesModule providesModule4;

    private com.renretix.routing.di.hilt.ProvidesModule providesModule5;

    private com.renretix.servicecore.di.ProvidesModule providesModule6;

    private com.renretix.tracking.di.ProvidesModule providesModule7;

    /**
     * The constructor is private, so instances come only from a factory outside the nested class.
     * Each Builder is meant to produce a component through build(). Calling build() again reuses
     * the modules already defaulted on the first call.
     */
    private Builder() {
    }

    /**
     * Setters that store a module reject null with a NullPointerException from checkNotNull. A
     * module therefore cannot be cleared back to its default once set. Calling the same setter
     * twice keeps the last value.
     */
    public Builder globalModule(GlobalModule globalModule) {
      this.globalModule = Preconditions.checkNotNull(globalModule);
      return this;
    }

    public Builder providerValidationMapModule(ProviderValidationMapModule providerValidationMapModule) {
      this.providerValidationMapModule = Preconditions.checkNotNull(providerValidationMapModule);
      return this;
    }

    /**
     * The providersModule and providesModule overloads are chosen by the static type of the
     * argument. Passing an expression typed as a different ProvidersModule selects a different
     * slot. An untyped null does not compile, because the call is ambiguous.
     */
    public Builder providersModule(com.renretix.food_cart.di.hilt.ProvidersModule providersModule) {
      this.providersModule = Preconditions.checkNotNull(providersModule);
      return this;
    }

    public Builder providersModule(com.renretix.food_cross_selling.di.ProvidersModule providersModule) {
      this.providersModule2 = Preconditions.checkNotNull(providersModule);
      return this;
    }

    public Builder providersModule(com.renretix.food_shoplist_webview.di.hilt.ProvidersModule providersModule) {
      this.providersModule3 = Preconditions.checkNotNull(providersModule);
      return this;
    }

    /**
     * This unqualified ProvidersModule is the joker module imported at the top. It lands in
     * providersModule4 here and in the component's providersModule field.
     */
    public Builder providersModule(ProvidersModule providersModule) {
      this.providersModule4 = Preconditions.checkNotNull(providersModule);
      return this;
    }

    public Builder providersModule(com.renretix.shop_map.di.hilt.ProvidersModule providersModule) {
      this.providersModule5 = Preconditions.checkNotNull(providersModule);
      return this;
    }

    /**
     * This unqualified ProvidesModule is the com.renretix.di.hilt one. It is the only
     * ProvidesModule whose Builder and component field names agree.
     */
    public Builder providesModule(ProvidesModule providesModule) {
      this.providesModule = Preconditions.checkNotNull(providesModule);
      return this;
    }

    public Builder providesModule(com.renretix.fwf.di.hilt.ProvidesModule providesModule) {
      this.providesModule2 = Preconditions.checkNotNull(providesModule);
      return this;
    }

    public Builder providesModule(
        com.renretix.notifications.di.hilt.ProvidesModule providesModule) {
      this.providesModule3 = Preconditions.checkNotNull(providesModule);
      return this;
    }

    public Builder providesModule(com.renretix.payment.di.hilt.ProvidesModule providesModule) {
      this.providesModule4 = Preconditions.checkNotNull(providesModule);
      return this;
    }

    public Builder providesModule(com.renretix.routing.di.hilt.ProvidesModule providesModule) {
      this.providesModule5 = Preconditions.checkNotNull(providesModule);
      return this;
    }

    public Builder providesModule(com.renretix.servicecore.di.ProvidesModule providesModule) {
      this.providesModule6 = Preconditions.checkNotNull(providesModule);
      return this;
    }

    public Builder providesModule(com.renretix.tracking.di.ProvidesModule providesModule) {
      this.providesModule7 = Preconditions.checkNotNull(providesModule);
      return this;
    }

    /**
     * The deprecated setters still reject null but do not store the argument. The module passed in
     * has no effect on the built component. Removing such a call changes nothing except the null
     * check.
     */
    @Deprecated
    public Builder hiltWrapper_MapsModule(HiltWrapper_MapsModule hiltWrapper_MapsModule) {
      Preconditions.checkNotNull(hiltWrapper_MapsModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_BDUIBindsModule(HiltWrapper_BDUIBindsModule hiltWrapper_BDUIBindsModule) {
      Preconditions.checkNotNull(hiltWrapper_BDUIBindsModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_CheckInLocationModule(
        HiltWrapper_CheckInLocationModule hiltWrapper_CheckInLocationModule) {
      Preconditions.checkNotNull(hiltWrapper_CheckInLocationModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_CheckInDispatcherModule(
        HiltWrapper_CheckInDispatcherModule hiltWrapper_CheckInDispatcherModule) {
      Preconditions.checkNotNull(hiltWrapper_CheckInDispatcherModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_OnBoardingServicesModule(
        HiltWrapper_OnBoardingServicesModule hiltWrapper_OnBoardingServicesModule) {
      Preconditions.checkNotNull(hiltWrapper_OnBoardingServicesModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_BindsUserAddressesModule(
        HiltWrapper_BindsUserAddressesModule hiltWrapper_BindsUserAddressesModule) {
      Preconditions.checkNotNull(hiltWrapper_BindsUserAddressesModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_OrchestratorUseCaseModule(
        HiltWrapper_OrchestratorUseCaseModule hiltWrapper_OrchestratorUseCaseModule) {
      Preconditions.checkNotNull(hiltWrapper_OrchestratorUseCaseModule);
      return this;
    }

    /**
     * This overload takes the order_actions_webview HiltWrapper_BindsModule. The other
     * hiltWrapper_BindsModule overload takes the imported location_core one. Both ignore their
     * argument.
     */
    @Deprecated
    public Builder hiltWrapper_BindsModule(
        com.renretix.order_actions_webview.di.hilt.HiltWrapper_BindsModule hiltWrapper_BindsModule) {
      Preconditions.checkNotNull(hiltWrapper_BindsModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_HomeHeaderProvidesModule(
        HiltWrapper_HomeHeaderProvidesModule hiltWrapper_HomeHeaderProvidesModule) {
      Preconditions.checkNotNull(hiltWrapper_HomeHeaderProvidesModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_BindsValidationMapModule(
        HiltWrapper_BindsValidationMapModule hiltWrapper_BindsValidationMapModule) {
      Preconditions.checkNotNull(hiltWrapper_BindsValidationMapModule);
      return this;
    }

    /**
     * OrchestratorModule and HiltWrapper_OrchestratorModule each have a setter, and both are
     * ignored. Neither is held by the component, so supplying either has no effect.
     */
    @Deprecated
    public Builder orchestratorModule(OrchestratorModule orchestratorModule) {
      Preconditions.checkNotNull(orchestratorModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_AddressSearchBindsModule(
        HiltWrapper_AddressSearchBindsModule hiltWrapper_AddressSearchBindsModule) {
      Preconditions.checkNotNull(hiltWrapper_AddressSearchBindsModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_UseCasesBindsModule(
        HiltWrapper_UseCasesBindsModule hiltWrapper_UseCasesBindsModule) {
      Preconditions.checkNotNull(hiltWrapper_UseCasesBindsModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_AddressFormBindsModule(
        HiltWrapper_AddressFormBindsModule hiltWrapper_AddressFormBindsModule) {
      Preconditions.checkNotNull(hiltWrapper_AddressFormBindsModule);
      return this;
    }

    /**
     * Unlike the deprecated location_core wrappers around it, LocationCoreProvidesModule is stored
     * and passed to the component. Supplying an instance here replaces the default created in
     * build().
     */
    public Builder locationCoreProvidesModule(
        LocationCoreProvidesModule locationCoreProvidesModule) {
      this.locationCoreProvidesModule = Preconditions.checkNotNull(locationCoreProvidesModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_BindsModule(HiltWrapper_BindsModule hiltWrapper_BindsModule) {
      Preconditions.checkNotNull(hiltWrapper_BindsModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_ActionsBindsModule(
        HiltWrapper_ActionsBindsModule hiltWrapper_ActionsBindsModule) {
      Preconditions.checkNotNull(hiltWrapper_ActionsBindsModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_ProcessorsBindsModule(
        HiltWrapper_ProcessorsBindsModule hiltWrapper_ProcessorsBindsModule) {
      Preconditions.checkNotNull(hiltWrapper_ProcessorsBindsModule);
      return this;
    }

    /**
     * LocationFlowsProvidersModule is kept, like LocationCoreProvidesModule. The location_flows
     * binds wrappers in this Builder are accepted and then discarded.
     */
    public Builder locationFlowsProvidersModule(
        LocationFlowsProvidersModule locationFlowsProvidersModule) {
      this.locationFlowsProvidersModule = Preconditions.checkNotNull(locationFlowsProvidersModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_OrchestratorStateModule(
        HiltWrapper_OrchestratorStateModule hiltWrapper_OrchestratorStateModule) {
      Preconditions.checkNotNull(hiltWrapper_OrchestratorStateModule);
      return this;
    }

    /**
     * This globalModule overload takes the infosec GlobalModule and discards it. The overload at
     * the top takes the logger GlobalModule and stores it. The static type of the argument decides
     * which one runs.
     */
    @Deprecated
    public Builder globalModule(com.renretix.infosec.di.hilt.GlobalModule globalModule) {
      Preconditions.checkNotNull(globalModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_LocationFlowsBindsModule(
        HiltWrapper_LocationFlowsBindsModule hiltWrapper_LocationFlowsBindsModule) {
      Preconditions.checkNotNull(hiltWrapper_LocationFlowsBindsModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_AutocompleteBindsModule(
        HiltWrapper_AutocompleteBindsModule hiltWrapper_AutocompleteBindsModule) {
      Preconditions.checkNotNull(hiltWrapper_AutocompleteBindsModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_LocationServiceModule(
        HiltWrapper_LocationServiceModule hiltWrapper_LocationServiceModule) {
      Preconditions.checkNotNull(hiltWrapper_LocationServiceModule);
      return this;
    }

    @Deprecated
    public Builder locationServiceModule(LocationServiceModule locationServiceModule) {
      Preconditions.checkNotNull(locationServiceModule);
      return this;
    }

    @Deprecated
    public Builder checkInLocationModule(CheckInLocationModule checkInLocationModule) {
      Preconditions.checkNotNull(checkInLocationModule);
      return this;
    }

    @Deprecated
    public Builder mapsModule(MapsModule mapsModule) {
      Preconditions.checkNotNull(mapsModule);
      return this;
    }

    /**
     * Several ProvidesModule overloads only check and discard their argument. These cover
     * age_validation, base_webview, wallet, permissions and models. Only the di.hilt, fwf,
     * notifications, payment, routing, servicecore and tracking ProvidesModule types are kept.
     */
    @Deprecated
    public Builder providesModule(com.renretix.age_validation.di.hilt.ProvidesModule providesModule) {
      Preconditions.checkNotNull(providesModule);
      return this;
    }

    @Deprecated
    public Builder checkInDispatcherModule(CheckInDispatcherModule checkInDispatcherModule) {
      Preconditions.checkNotNull(checkInDispatcherModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_OrchestratorServicesModule(
        HiltWrapper_OrchestratorServicesModule hiltWrapper_OrchestratorServicesModule) {
      Preconditions.checkNotNull(hiltWrapper_OrchestratorServicesModule);
      return this;
    }

    @Deprecated
    public Builder providesModule(com.renretix.base_webview.di.hilt.ProvidesModule providesModule) {
      Preconditions.checkNotNull(providesModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_OrchestratorActionModule(
        HiltWrapper_OrchestratorActionModule hiltWrapper_OrchestratorActionModule) {
      Preconditions.checkNotNull(hiltWrapper_OrchestratorActionModule);
      return this;
    }

    @Deprecated
    public Builder providesModule(com.renretix.wallet.di.hilt.ProvidesModule providesModule) {
      Preconditions.checkNotNull(providesModule);
      return this;
    }

    @Deprecated
    public Builder providesModule(com.renretix.permissions.di.hilt.ProvidesModule providesModule) {
      Preconditions.checkNotNull(providesModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_OrchestratorModule(
        HiltWrapper_OrchestratorModule hiltWrapper_OrchestratorModule) {
      Preconditions.checkNotNull(hiltWrapper_OrchestratorModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_OrchestratorRepositoryModule(
        HiltWrapper_OrchestratorRepositoryModule hiltWrapper_OrchestratorRepositoryModule) {
      Preconditions.checkNotNull(hiltWrapper_OrchestratorRepositoryModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_OrchestratorDataSourceModule(
        HiltWrapper_OrchestratorDataSourceModule hiltWrapper_OrchestratorDataSourceModule) {
      Preconditions.checkNotNull(hiltWrapper_OrchestratorDataSourceModule);
      return this;
    }

    @Deprecated
    public Builder providesModule(com.renretix.models.hilt.ProvidesModule providesModule) {
      Preconditions.checkNotNull(providesModule);
      return this;
    }

    /**
     * Every module slot the component keeps must be non-null before construction. Modules left
     * unset are filled here with a fresh instance from their no-argument constructor, so a caller
     * only needs to pass one in to override its state. The one exception is
     * ApplicationContextModule, which is never created here.
     */
    public RenreTix_HiltComponents.SingletonC build() {
      if (addressFormProvidesModule == null) {
        this.addressFormProvidesModule = new AddressFormProvidesModule();
      }
      // ApplicationContextModule has no default. If it is still null, checkBuilderRequirement
      // throws an IllegalStateException naming that class, and no component is built. This check
      // sits among the defaulting steps, but its position does not matter because none of the
      // defaults depend on it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (autocompleteProvidesModule == null) {
        this.autocompleteProvidesModule = new AutocompleteProvidesModule();
      }
      if (globalModule == null) {
        this.globalModule = new GlobalModule();
      }
      if (locationCoreProvidesModule == null) {
        this.locationCoreProvidesModule = new LocationCoreProvidesModule();
      }
      if (locationFlowsProvidersModule == null) {
        this.locationFlowsProvidersModule = new LocationFlowsProvidersModule();
      }
      if (providerValidationMapModule == null) {
        this.providerValidationMapModule = new ProviderValidationMapModule();
      }
      if (providersModule == null) {
        this.providersModule = new com.renretix.food_cart.di.hilt.ProvidersModule();
      }
      if (providersModule2 == null) {
        this.providersModule2 = new com.renretix.food_cross_selling.di.ProvidersModule();
      }
      if (providersModule3 == null) {
        this.providersModule3 = new com.renretix.food_shoplist_webview.di.hilt.ProvidersModule();
      }
      if (providersModule4 == null) {
        this.providersModule4 = new ProvidersModule();
      }
      if (providersModule5 == null) {
        this.providersModule5 = new com.renretix.shop_map.di.hilt.ProvidersModule();
      }
      if (providesModule == null) {
        this.providesModule = new ProvidesModule();
      }
      if (providesModule2 == null) {
        this.providesModule2 = new com.renretix.fwf.di.hilt.ProvidesModule();
      }
      if (providesModule3 == null) {
        this.providesModule3 = new com.renretix.notifications.di.hilt.ProvidesModule();
      }
      if (providesModule4 == null) {
        this.providesModule4 = new com.renretix.payment.di.hilt.ProvidesModule();
      }
      if (providesModule5 == null) {
        this.providesModule5 = new com.renretix.routing.di.hilt.ProvidesModule();
      }
      if (providesModule6 == null) {
        this.providesModule6 = new com.renretix.servicecore.di.ProvidesModule();
      }
      if (providesModule7 == null) {
        this.providesModule7 = new com.renretix.tracking.di.ProvidesModule();
      }
      // The arguments are positional and many share a simple name, such as the several
      // ProvidesModule and ProvidersModule types. Their order must match the constructor's
      // parameter order exactly. A swap between two fields of the same type would still compile
      // but wire the wrong module.
      return new DaggerRenreTix_HiltComponents_SingletonC(addressFormProvidesModule, applicationContextModule, autocompleteProvidesModule, globalModule, locationCoreProvidesModule, locationFlowsProvidersModule, providerValidationMapModule, providersModule, providersModule2, providersModule3, providersModule4, providersModule5, providesModule, providesModule2, providesModule3, providesModule4, providesModule5, providesModule6, providesModule7);
    }
  }
}
