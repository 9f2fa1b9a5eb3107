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
 * Koin definitions for app-wide helpers, repositories and validators. A single is created once and
 * then shared by every later get; a factory builds a new instance on each get, so nothing held in
 * a factory instance outlives the caller that asked for it.
 */
internal val appModule: Module.() -> Unit = {

    /**
     * Defines a context wrapper used to deal with localized content.
     */
    single<ContextWrapperI> {
        // Resolves the context under the appContext qualifier rather than the unqualified one that
        // LocalUtils gets. Because this is a single, it keeps that one context for the life of the
        // container.
        ContextWrapper(context = get(named.appContext_qualifier))
    }
    /**
     * Defines a FabricLogHelper to use in repositories
     */
    factory<FabricLogHelperI> {
        FabricLogHelper()
    }

    factory<LocalUtilsI> {
        // An unqualified get, unlike the appContext lookups elsewhere in this module, so it binds
        // whatever plain context definition the container holds.
        LocalUtils(context = get())
    }

    factory<ErrorManagerI> {
        ErrorManager()
    }

    factory<ViewModelFactoryInjector> {
        object : ViewModelFactoryInjector {
            override fun getViewModelFactory(msgNetFailed: String, errorOccured: String, errorLogin: String, activity: Activity?, fragment: Fragment?, arguments: Parcelable?): Lazy<VMFactory> {
                // The get calls here run each time getViewModelFactory is called, not when the
                // injector is built, so every call resolves fresh LocalUtils and ErrorManager
                // factory instances. lazyOf wraps an already built VMFactory, so returning a Lazy
                // does not defer its construction.
                return lazyOf(VMFactory(activity, fragment, arguments, localUtils = get(), errorManager = get(), modelFactory = get(), msgNetFailed, errorOccured, errorLogin))
            }
        }
    }

    single<PaymentStateRepository> {
        PaymentStateRepository(
            errorManager = get(),
            localUtils = get(),
            fabricLogHelper = get(),
            dispatcherProvider = get()
        )
    }

    single<UserSessionUpdater> {
        UserSessionUpdater()
    }

    single { ShopUtils() }

    single { OrderStatusGTMHandler(analyticsDispatcher = get()) }

    factory<SubsidizedProductUtils> {
        SubsidizedProductUtils(imageLoader = get())
    }

    factory<UserRegistry> {
        UserRegistry(context = get(named.appContext_qualifier))
    }

    single<RegisterUser>{
        RegisterUser(
            fabricLogHelper = get(),
            errorManager = get(),
            zoneLocation = get(),
            accessToken = getProperty(AccessTokenProperty.ACCESS_TOKEN_PROPERTY),
            dispatcherProvider = get()
        )
    }

    single<GoogleLoginHelper>{
        GoogleLoginHelper(
            fabricLogHelper = get(),
            errorManager = get(),
            dispatcherProvider = get(),
            accessToken = getProperty(AccessTokenProperty.ACCESS_TOKEN_PROPERTY),
            zoneLocation = get()
        )
    }

    factory<DataDT.Builder> {
        DataDT.Builder(
            fabricLogHelper = get(),
            localUtils = get(),
            errorManager = get(),
            dispatcherProvider = get()
        )
    }

    single<DeepLinkProperties>{
        DeepLinkProperties(context = get(named.appContext_qualifier ))
    }
    factory<OrderTimesRepository> {
        OrderTimesRepository(
            fabricLogHelper = get(),
            errorManager = get(),
            dispatcherProvider = get()
        )
    }

    factory<CampaignRepository> {
        CampaignRepository(
            fabricLogHelper = get(),
            errorManager = get(),
            dispatcherProvider = get()
        )
    }

    factory<AgeValidationModalBuilder> {
        AgeValidationModalBuilder(context = get(named.appContext_qualifier))
    }

    factory<AgeValidationStatus> {
        AgeValidationStatus()
    }

    factory<CompanyDocumentValidator> {
        CompanyDocumentValidator()
    }

    factory<AgeValidationDataSource> {
        AgeValidationDataSource(
            ageValidation = getProperty(AccessTokenProperty.BASE_AGE_VALIDATION),
            fabricLogHelper = get(),
            errorManager = get(),
            dispatcherProvider = get()
        )
    }

    factory<AgeValidationInstanceMaker> {
        AgeValidationInstanceMaker()
    }

    factory<AgeValidationStateBinary> {
        // The binary and birthday states each get their own AgeValidationStatus and instance
        // maker, because both are factories. The two states share no status object unless the
        // caller passes one across.
        AgeValidationStateBinary(instanceMaker = get(), ageValidationStatus = get())
    }

    factory<AgeValidationStateBirthday> {
        AgeValidationStateBirthday(instanceMaker = get(), ageValidationStatus = get())
    }

    factory<DocumentValidateBolivia> {
        DocumentValidateBolivia()
    }

    factory<DocumentValidateEcuador> {
        DocumentValidateEcuador()
    }

    factory<DocumentValidateColombia> {
        DocumentValidateColombia()
    }

    factory<DocumentValidateRepublicaDominicana> {
        DocumentValidateRepublicaDominicana()
    }

    factory<DocumentValidateDefault> {
        DocumentValidateDefault()
    }

    factory<DocumentValidateStrategy> {
        // Each get builds all five country validators anew, because they are factories; none of
        // them is shared between strategy instances.
        DocumentValidateStrategy(
            documentValidateBolivia = get(),
            documentValidateEcuador = get(),
            documentValidateColombia = get(),
            documentValidateRepublicaDominicana = get(),
            documentValidateDefault = get()
        )
    }

    factory<ShopHeaderHelper> {
        ShopHeaderHelper()
    }

    factory<MWebBaseUrlProvider> {
        // The base URL property is read again on every injection, so a property change takes
        // effect for instances created afterwards.
        MWebBaseUrlProvider(getProperty(MWebBaseUrlProperty.MWEB_BASE_URL_PROPERTY))
    }

    factory<EvaluateLegalInfoAvailability> {
        EvaluateLegalInfoAvailability(
            errorManager = get(),
            analyticsDispatcher = get(),
            mWebBaseUrlProvider = get()
        )
    }

    factory<LegalInfoViewModel> {
        LegalInfoViewModel(
            errorManager = get(),
            zoneLocationManager = get(),
            accountSettingsDataManager = get(),
            countryRepository = get(),
            analyticsDispatcher = get(),
            evaluateLegalInfoAvailability = get(),
            mWebBaseUrlProvider = get()
        )
    }.setIsViewModel()

    single<SelectableCountryRepository> {
        SelectableCountryRepository(
            allowSpotWhiteLabel = getProperty(AllowSpotWhiteLabelProperty.ALLOW_SPOT_WHITE_LABEL),
            dispatcherProvider = get()
        )
    }

    single<UserCountryUpdater> {
        UserCountryUpdater(
            fabricLogHelper = get(),
            errorManager = get(),
            zoneLocationManager = get(),
            accessToken = getProperty(AccessTokenProperty.ACCESS_TOKEN_PROPERTY),
            dispatcherProvider = get()
        )
    }

    /**
     * Defines DraftAddressDataManager for addresses.
     */
    factory<DraftAddressInterface> {
        DraftAddressDataManager(
            errorManager = get(),
            zoneLocationManager = get(),
            fabricLogHelper = get(),
            accessToken = getProperty(AccessTokenProperty.ACCESS_TOKEN_PROPERTY),
            dispatcherProvider = get()
        )
    }

    /**
     * Defines UserAccountDeepLink for User Account.
     */
    factory<UserAccountDeepLink> {
        UserAccountDeepLink()
    }

    /**
     * Defines CheckIsCountryEnableSMS for Check If The Country is active for SMS.
     */
    factory<CheckIsCountryEnableSMS> {
        CheckIsCountryEnableSMS(
            authorization = getProperty(AccessTokenProperty.ACCESS_TOKEN_PROPERTY)
        )
    }
    /**
     * Defines ShippingCostManager for shipping Cost.
     */
    factory<ShippingCostManager> {
        ShippingCostManager(
            errorManager = get(),
            zoneLocationManager = get(),
            fabricLogHelper = get(),
            accessToken = getProperty(AccessTokenProperty.ACCESS_TOKEN_PROPERTY),
            dispatcherProvider = get()
        )
    }

    factory<ShippingCostRepository> {
        // Each get of this repository also builds a new ShippingCostManager and
        // DraftAddressDataManager, since both are factories, and each of those reads the access
        // token property again.
        ShippingCostRepository(
            errorManager = get(),
            fabricLogHelper = get(),
            shippingCostManager = get(),
            draftAddressInterface = get()
        )
    }


    factory<ImageLoader> {
        ImageLoader(
            delay = getProperty(AppConstants.SCREEN_NAME_PROPERTY),
            placeholderRepository = get()
        )
    }

    factory<FavoritesDispatcher> {
        FavoritesDispatcher(analyticsDispatcher = get())
    }

    factory<OrderStatusReceiptConverter> {
        OrderStatusReceiptConverter(
            deliveryApi = getProperty(AccessTokenProperty.DELIVERY_LOCATION),
            fabricLogHelper = get(),
            errorManager = get(),
            dispatcherProvider = get()
        )
    }

    factory<IndexingUtils> {
        IndexingUtils()
    }

    factory<LogoutActions> {
        LogoutActions()
    }

    factory<ConfigMigration> {
        ConfigMigration()
    }

    factory<MyAccountDeepLinkLauncher> {
        MyAccountDeepLinkLauncher(
            fabricLogHelper = get(),
            accessToken = getProperty(AccessTokenProperty.ACCESS_TOKEN_PROPERTY),
            baseProfileUrl = getProperty(AccessTokenProperty.FAVORITE_AND_DELIVERY_PROFILE),
            legacyBaseUrl = getProperty(AccessTokenProperty.USER_PROFILE_LEGACY),
            dispatcherProvider = get()
        )
    }
    factory<MyAccountFlows>{
        MyAccountFlows(
            myAccountDeepLinkLauncher = get()
        )
    }
    factory<LocationFlows> {
        LocationFlows(
            zoneLocationManager = get()
        )
    }

    factory<OldHomeTracker> {
        OldHomeTracker(
            screenName = getProperty(AppConstants.GTM_SHOP_LANDING),
            referrer = "HOME"
        )
    }
    factory<OrdersService> {
        OrdersService(
            orderHistoryCache = get(),
            popUpCompliantPaymentStore = get(),
            rateService = get(),
            errorManager = get()
        )
    }

    /**
     * Defines UserLogout for logout in Delete Account.
     */
    factory<UserLogout> {
        UserLogout(
            analyticsDispatcher = get(),
            commercialAssistantDeeplink = get(),
            profileSettingsCache = get(),
            servicesDeepLinks = get()
        )
    }
}
