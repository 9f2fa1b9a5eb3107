/*
 * Registers the app's shared Koin dependency definitions as one module-building lambda. Each
 * `single` entry yields one instance per Koin container, and each `factory` entry yields a new
 * instance every time that type is resolved. Every entry hands its construction to a separately
 * declared definition object, so this code only chooses the bound type and the lifetime. Koin runs
 * definitions lazily when a type is requested, so any dependencies between them are resolved at
 * lookup time rather than by the order written here.
 */
package com.renretix.di.koin.modules

import android.app.Activity
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.renretix.agevalidation.AgeValidationInstanceMaker
import com.renretix.agevalidation.AgeValidationStateBinary
import com.renretix.agevalidation.AgeValidationStateBirthday
import com.renretix.auth.UserAccountDeepLink
import com.renretix.baseui.deprecated.interfaces.ContextWrapperI
import com.renretix.baseui.deprecated.interfaces.ErrorManagerI
import com.renretix.baseui.deprecated.interfaces.FabricLogHelperI
import com.renretix.baseui.deprecated.interfaces.LocalUtilsI
import com.renretix.baseui.di.ViewModelFactoryInjector
import com.renretix.campaign.core.networking.repositories.CampaignRepository
import com.renretix.checkout.ui.ordertimes.OrderTimesRepository
import com.renretix.command.MyAccountDeepLinkLauncher
import com.renretix.commons.flows.LocationFlows
import com.renretix.commons.properties.DeepLinkProperties
import com.renretix.configuration.ConfigMigration
import com.renretix.converters.orderstatus.receipt.OrderStatusReceiptConverter
import com.renretix.country.CheckIsCountryEnableSMS
import com.renretix.countryselection.domain.repository.SelectableCountryRepository
import com.renretix.courier.services.repositories.DraftAddressInterface
import com.renretix.detail.entities.ui.AgeValidationStatus
import com.renretix.groceries_and_shops_commons.view.customviews.AgeValidationModalBuilder
import com.renretix.gtmtracking.favorites.FavoritesDispatcher
import com.renretix.handlers.gtmtracking.orderstatus.OrderStatusGTMHandler
import com.renretix.joker.infrastructure.services.OrdersService
import com.renretix.legal.EvaluateLegalInfoAvailability
import com.renretix.legal.LegalInfoViewModel
import com.renretix.legal.MWebBaseUrlProvider
import com.renretix.loyalties.presenters.LogoutActions
import com.renretix.models.agevalidation.AgeValidationDataSource
import com.renretix.models.apidata.DataDT
import com.renretix.models.payments.repositories.PaymentStateRepository
import com.renretix.my_account.common.navigation.MyAccountFlows
import com.renretix.my_account.deleteaccount.domain.actions.UserLogout
import com.renretix.services.restaurantmanager.ShippingCostManager
import com.renretix.services.restaurantmanager.ShippingCostRepository
import com.renretix.shopdetail.SubsidizedProductUtils
import com.renretix.shopdetail.header.ShopHeaderHelper
import com.renretix.shoplist.ui.viewmodel.OldHomeTracker
import com.renretix.useraccount.v1.delivery.auth.UserCountryUpdater
import com.renretix.useraccount.v1.domain.actions.RegisterUser
import com.renretix.useraccount.v1.domain.model.UserRegistry
import com.renretix.useraccount.v1.infrastructure.services.GoogleLoginHelper
import com.renretix.useraccount.v2.domain.service.UserSessionUpdater
import com.renretix.utils.IndexingUtils
import com.renretix.utils.ShopUtils
import com.renretix.utils.documentvalidate.DocumentValidateBolivia
import com.renretix.utils.documentvalidate.DocumentValidateColombia
import com.renretix.utils.documentvalidate.DocumentValidateDefault
import com.renretix.utils.documentvalidate.DocumentValidateEcuador
import com.renretix.utils.documentvalidate.DocumentValidateRepublicaDominicana
import com.renretix.utils.documentvalidate.DocumentValidateStrategy
import com.renretix.utils.documentvalidate.validator.CompanyDocumentValidator
import com.renretix.utils.imageloader.ImageLoader
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.module.Module

/**
 * The lambda has `Module` as its receiver and registers nothing until it is applied to a `Module`.
 * Where a type argument is given, the instance is bound under that type, so callers must request
 * it by that type; for example, `ContextWrapperI` is bound, not its implementing class. Entries
 * without a type argument, such as `ShopUtilsDefinition`, are bound to whatever type their
 * definition returns. Changing `single` to `factory` or the reverse changes whether state is
 * shared between callers. `setIsViewModel` tags the `LegalInfoViewModel` factory as a view-model
 * definition.
 */
internal val appModule: Module.() -> Unit = {

    /**
     * Defines a context wrapper used to deal with localized content.
     */
    single<ContextWrapperI>(definition = ContextWrapperDefinition)
    /**
     * Defines a FabricLogHelper to use in repositories
     */
    factory<FabricLogHelperI>(definition = FabricLogHelperDefinition)

    factory<LocalUtilsI>(definition = LocalUtilsFactory)

    factory<ErrorManagerI>(definition = ErrorManagerFactory)

    factory<ViewModelFactoryInjector>(definition = ViewModelFactoryInjectorDefinition)

    single<PaymentStateRepository>(definition = PaymentStateRepositoryDefinition)

    single<UserSessionUpdater>(definition = UserSessionUpdaterDefinition)

    single(definition = ShopUtilsDefinition)

    single(definition = OrderStatusGTMHandlerDefinition)

    factory<SubsidizedProductUtils>(definition = SubsidizedProductUtilsDefinition)

    factory<UserRegistry>(definition = UserRegistryDefinition)

    single<RegisterUser>(definition = RegisterUserDefinition)

    single<GoogleLoginHelper>(definition = GoogleLoginHelperDefinition)

    factory<DataDT.Builder>(definition = DataDtBuilderDefinition)

    single<DeepLinkProperties>(definition = DeepLinkPropertiesDefinition)
    factory<OrderTimesRepository>(definition = OrderTimesRepositoryDefinition)

    factory<CampaignRepository>(definition = CampaignRepositoryDefinition)

    factory<AgeValidationModalBuilder>(definition = AgeValidationModalBuilderDefinition)

    factory<AgeValidationStatus>(definition = AgeValidationStatusDefinition)

    factory<CompanyDocumentValidator>(definition = CompanyDocumentValidatorDefinition)

    factory<AgeValidationDataSource>(definition = AgeValidationDataSourceDefinition)

    factory<AgeValidationInstanceMaker>(definition = AgeValidationInstanceMakerDefinition)

    factory<AgeValidationStateBinary>(definition = AgeValidationStateBinaryDefinition)

    factory<AgeValidationStateBirthday>(definition = AgeValidationStateBirthdayDefinition)

    factory<DocumentValidateBolivia>(definition = DocumentValidateBoliviaFactory)

    factory<DocumentValidateEcuador>(definition = DocumentValidateEcuadorFactory)

    factory<DocumentValidateColombia>(definition = DocumentValidateColombiaFactory)

    factory<DocumentValidateRepublicaDominicana>(definition = DocumentValidateRepublicaDominicanaFactory)

    factory<DocumentValidateDefault>(definition = DocumentValidateDefaultFactory)

    factory<DocumentValidateStrategy>(definition = DocumentValidateStrategyFactory)

    factory<ShopHeaderHelper>(definition = ShopHeaderHelperFactory)

    factory<MWebBaseUrlProvider>(definition = MWebBaseUrlProviderFactory)

    factory<EvaluateLegalInfoAvailability>(definition = EvaluateLegalInfoAvailabilityFactory)

    factory<LegalInfoViewModel>(definition = LegalInfoViewModelFactory).setIsViewModel()

    single<SelectableCountryRepository>(definition = SelectableCountryRepositoryFactory)

    single<UserCountryUpdater>(definition = UserCountryUpdaterFactory)

    /**
     * Defines DraftAddressDataManager for addresses.
     */
    factory<DraftAddressInterface>(definition = DraftAddressInterfaceFactory)

    /**
     * Defines UserAccountDeepLink for User Account.
     */
    factory<UserAccountDeepLink>(definition = UserAccountDeepLinkFactory)

    /**
     * Defines CheckIsCountryEnableSMS for Check If The Country is active for SMS.
     */
    factory<CheckIsCountryEnableSMS>(definition = CheckIsCountryEnableSMSFactory)
    /**
     * Defines ShippingCostManager for shipping Cost.
     */
    factory<ShippingCostManager>(definition = ShippingCostManagerFactory)

    factory<ShippingCostRepository>(definition = ShippingCostRepositoryFactory)


    factory<ImageLoader>(definition = ImageLoaderDefinition)

    factory<FavoritesDispatcher>(definition = FavoritesDispatcherDefinition)

    factory<OrderStatusReceiptConverter>(definition = OrderStatusReceiptConverterDefinition)

    factory<IndexingUtils>(definition = IndexingUtilsDefinition)

    factory<LogoutActions>(definition = LogoutActionsDefinition)

    factory<ConfigMigration>(definition = ConfigMigrationDefinition)

    factory<MyAccountDeepLinkLauncher>(definition = MyAccountDeepLinkLauncherDefinition)
    factory<MyAccountFlows>(definition = MyAccountFlowsDefinition)
    factory<LocationFlows>(definition = LocationFlowsDefinition)

    factory<OldHomeTracker>(definition = OldHomeTrackerDefinition)
    factory<OrdersService>(definition = OrdersServiceDefinition)

    /**
     * Defines UserLogout for logout in Delete Account.
     */
    factory<UserLogout>(definition = UserLogoutDefinition)
}
