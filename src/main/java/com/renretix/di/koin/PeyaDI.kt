/*
 * Sets up the app's dependency injection in two phases, each started by a static method on the
 * companion object. initBase starts Koin with the base modules and runs the core module
 * initializers in a fixed order. It then builds the PeYaDaggerWrapper and runs four setup tasks
 * concurrently, waiting for all of them and reporting the first failure. initFeature starts Koin
 * with the feature modules, runs every feature initializer in turn and then hands off to
 * PeyaModuleInitializer. Both entry points are deprecated in favour of Hilt, and the logger
 * failure path already reads its report handler from a Hilt entry point.
 */
package com.renretix.di.koin

import android.app.Application
import com.renretix.access.deeplink.MonolithDeeplinkHelpers
import com.renretix.BuildConfig
import com.renretix.age_validation.di.AgeValidationDI
import com.renretix.alchemist.Alchemist
import com.renretix.alliances.di.AlliancesDI
import com.renretix.app_rating.infrastructure.AppRatingDI
import com.renretix.base_webview.di.BaseWebViewDI
import com.renretix.baseui.koin.BaseUiDI
import com.renretix.cart.service.di.CartDI
import com.renretix.challenges.delivery.di.ChallengesDI
import com.renretix.chat.di.ChatDI
import com.renretix.checkout.di.CheckoutDI
import com.renretix.commons.di.CommonsDI
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.functions.multiTask
import com.renretix.core.di.PeyaCoreDI
import com.renretix.courier.di.CourierDI
import com.renretix.delivery_expectations.di.DeliveryExpectationsDI
import com.renretix.detail.di.DetailDI
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.dagger.PeYaDaggerWrapper
import com.renretix.di.exception.PeyaInitializationException
import com.renretix.di.koin.modules.appInitModule
import com.renretix.di.koin.modules.appModule
import com.renretix.di.koin.modules.baseModules
import com.renretix.di.koin.modules.checkOutModule
import com.renretix.di.koin.modules.commandModule
import com.renretix.di.koin.modules.convertersModule
import com.renretix.di.koin.modules.flowsImplModule
import com.renretix.di.koin.modules.helpersModule
import com.renretix.di.koin.modules.locationModule
import com.renretix.di.koin.modules.mainModule
import com.renretix.di.koin.modules.managersModule
import com.renretix.di.koin.modules.networkModule
import com.renretix.di.koin.modules.paymentModule
import com.renretix.di.koin.modules.presentersModule
import com.renretix.di.koin.modules.productDetailSupportModule
import com.renretix.di.koin.modules.shopDetailSupportModule
import com.renretix.di.koin.modules.shopListAdapters
import com.renretix.di.koin.modules.tasksModule
import com.renretix.di.koin.modules.wrappersModule
import com.renretix.di.startKoinPeya
import com.renretix.donation.di.DonationsDI
import com.renretix.dx.di.DeliveryExperienceDI
import com.renretix.feedback.di.FeedbackDI
import com.renretix.fintech_checkout.summary.presentation.di.FintechCheckoutDI
import com.renretix.fintech_payments.di.FintechPaymentsDI
import com.renretix.food_cart.di.FoodCartDI
import com.renretix.food_discovery.di.FoodDiscoveryDI
import com.renretix.searchx_web.di.SearchXWebDI
import com.renretix.navigation_menu.di.NavigationMenuDI
import com.renretix.food_shoplist_webview.di.FoodShoplistWebViewDI
import com.renretix.fwf.di.FwfDI
import com.renretix.global.properties.LoggerProperties
import com.renretix.groceries_best_seller_sections.di.GroceriesBestSellerSectionDI
import com.renretix.groceries_product_detail.di.GroceriesProductDetailDI
import com.renretix.groceries_shops_cart.di.GroceriesShopsDI
import com.renretix.groceries_webview_common.di.GroceriesWebviewDI
import com.renretix.helpcenter.di.HelpCenterDI
import com.renretix.home.HomeModuleDI
import com.renretix.home_bdui.di.HomeBDUIModuleDI
import com.renretix.joker.di.JokerDI
import com.renretix.launcher.di.LauncherDI
import com.renretix.location.di.LocationDI
import com.renretix.location_core.di.LocationCoreDI
import com.renretix.location_flows.di.LocationFlowsDI
import com.renretix.logger.businesslogic.configuration.LoggerManager
import com.renretix.logger.businesslogic.configuration.handler.ApplicationConfiguration
import com.renretix.logger.businesslogic.configuration.handler.FabricConfiguration
import com.renretix.logger.businesslogic.configuration.handler.HuaweiConfiguration
import com.renretix.logger.businesslogic.configuration.handler.NewRelicConfiguration
import com.renretix.logger.di.LoggerDI
import com.renretix.logger.di.hilt.HiltProviderToKoin
import com.renretix.loyalty_program.di.LoyaltyProgramDI
import com.renretix.my_favorites.di.MyFavoritesDI
import com.renretix.user_intel.di.UserIntelDI
import com.renretix.models.koin.ModelsDI
import com.renretix.peya_module_initializer.businesslogic.handlers.PeyaModuleInitializer
import com.renretix.my_account.di.MyAccountDI
import com.renretix.ncr_banners.di.BrandedBannerDI
import com.renretix.new_verticals_home.di.NewVerticalsHome
import com.renretix.notification_center.di.NotificationCenterDI
import com.renretix.notification_settings.di.NotificationSettingsDI
import com.renretix.notifications.di.NotificationsDI
import com.renretix.onboarding.di.OnBoardingDI
import com.renretix.order_actions_webview.di.OrderActionsDI
import com.renretix.orderstatus.di.OrderStatusDI
import com.renretix.cart_x.di.CartXDI
import com.renretix.pharma_product_detail.di.PharmaProductDetailDI
import com.renretix.qc_productx.di.QCProductXDI
import com.renretix.product_replacement.di.ProductReplacementDI
import com.renretix.groceries_basket.di.GroceriesBasketDI
import com.renretix.action_bar.di.ActionBarDI
import com.renretix.groceries_cart_client.di.GroceriesCartClientDI
import com.renretix.alert_system.di.AlertSystemDI
import com.renretix.basket_cart_entry_point.di.BasketCartEntryPointDI
import com.renretix.qc_category_detail.di.QCCategoryDetailDI
import com.renretix.qc_inshop_shared_components.di.QCInShopSharedComponentsDI
import com.renretix.orderui.di.OrderDI
import com.renretix.payment.di.PaymentDI
import com.renretix.paymentui.di.koin.PaymentUIDI
import com.renretix.performance.PeyaPerformance
import com.renretix.performance.provider.PerformanceDI
import com.renretix.productlist.di.ProductListDI
import com.renretix.raf.di.RafDI
import com.renretix.review.di.ReviewDI
import com.renretix.routing.di.RoutingDI
import com.renretix.search.di.SearchModuleDI
import com.renretix.servicecore.koin.ServicesDI
import com.renretix.shop_map.di.ShopMapDI
import com.renretix.shopdetail.di.foodShopDetailModule
import com.renretix.shopdetailweb.di.FoodWebViewDI
import com.renretix.shoplist.di.ShopListDI
import com.renretix.stamps.di.StampsDI
import com.renretix.suggester.di.SuggesterDI
import com.renretix.tips.di.TipsDI
import com.renretix.tracking.provider.TrackingDI
import com.renretix.useraccount.v1.infrastructure.di.UserAccountDI
import com.renretix.utils.BuildConfigUtils
import com.renretix.vertical_search.di.VerticalSearchDI
import com.renretix.vouchers.infrastructure.di.VouchersDI
import com.renretix.wallet.delivery.di.WalletDI
import com.renretix.wallet_npo.di.WalletNpoDI
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.koin.core.module.Module
import org.koin.dsl.module

class PeyaDI : PeyaKoinComponent {

    companion object {
        /**
         * Names the PeyaPerformance trace that times the whole initBase sequence.
         */
        private const val BASE_MODULES = "BaseModulesDependencies"
        /**
         * Tag sent to the report handler together with the wrapped PeyaInitializationException
         * when a setup task fails.
         */
        private const val EXCEPTION_TAG = "PeyaInitializationException"
        /**
         * Compared with BuildConfig.FLAVOR_solidity in setupLogger to choose between the Fabric
         * and Huawei report handlers.
         */
        private const val GOOGLE_SOLIDITY = "google"

        /**
         * Loaded by initBase. The list is built once, when the companion object is first
         * initialized, and reused after that.
         */
        private val baseKoinModules: List<Module> = listOf(
            baseModules,
            appInitModule,
            mainModule
        )

        /**
         * Loaded by initFeature. appModule is a declaration block, so it is wrapped with module()
         * to get a Module. tasksModule() is called once, when this list is built, and not on each
         * initFeature call.
         */
        private val featureKoinModules: List<Module> = listOf(
            module(moduleDeclaration = appModule),
            checkOutModule,
            commandModule,
            networkModule,
            shopListAdapters,
            paymentModule,
            locationModule,
            foodShopDetailModule,
            managersModule,
            helpersModule,
            wrappersModule,
            tasksModule(),
            convertersModule,
            presentersModule,
            shopDetailSupportModule,
            flowsImplModule,
            productDetailSupportModule
        )

        /**
         * Runs four setups as concurrent multiTask tasks. runBlocking with join() keeps the
         * calling thread waiting until every task has finished. A failure does not escape this
         * method: it is caught by onException and logged instead, so initBase continues even if,
         * say, FwfDI.setup throws.
         */
        private fun setupInitialization(app: Application) {
            // Written from inside the onException handler and read only after runBlocking has
            // returned, once all tasks are done.
            var failure: Throwable? = null
            runBlocking {
                multiTask {
                    task { setupLogger(app) }

                    task { TrackingDI.setup(app) }

                    task { FwfDI.setup(app) }

                    task { NotificationsDI.setup(app) }

                    // Keeps only the first exception reported. If TrackingDI.setup and
                    // NotificationsDI.setup both fail, only whichever reaches the handler first
                    // gets logged.
                    onException { if (failure == null) failure = it }
                }.join()
            }

            // The report handler is fetched from the Hilt entry point and not from LoggerManager.
            // The exception message passes through toNotNullable and the original throwable stays
            // attached as the cause.
            failure?.let {
                val hiltEntryPoints: HiltProviderToKoin = EntryPoints.get(app, HiltProviderToKoin::class.java)
                hiltEntryPoints.getReportHandlerInterface().logExceptionHandler(
                    EXCEPTION_TAG,
                    PeyaInitializationException(it.message.toNotNullable(), it)
                )
            }
        }

        /**
         * Builds the logger configuration in a chain. The application and New Relic handlers are
         * added first, then exactly one of Fabric or Huawei depending on the flavor. Demo builds
         * also get shake and strict mode. init() comes last, after every handler and option has
         * been set.
         */
        private fun setupLogger(app: Application) {
            LoggerManager
                .addReportHandlerConfiguration(ApplicationConfiguration(true))
                .addReportHandlerConfiguration(NewRelicConfiguration(LoggerProperties().newRelicToken, true))
                .setApplication(app).apply {
                    // This is an exact string match. Any solidity value other than "google" falls
                    // through to the Huawei handler.
                    if (BuildConfig.FLAVOR_solidity == GOOGLE_SOLIDITY) {
                        addReportHandlerConfiguration(FabricConfiguration(true))
                    } else {
                        addReportHandlerConfiguration(HuaweiConfiguration(true))
                    }
                }
                .also {
                    // Shake and strict mode are turned on only for the demo flavor, and before
                    // init() is called.
                    if (BuildConfigUtils.isDemoFlavor) {
                        it.enableShake()
                        it.enableStrictMode()
                    }
                }.init()
        }

        /**
         * Must return the initialized Dagger wrapper, which the caller keeps. The trace measures
         * everything from starting Koin up to the end of the concurrent setup.
         */
        @Deprecated("Not allowed to add dependencies by Koin, use Hilt.")
        @JvmStatic
        fun initBase(app: Application): PeYaDaggerWrapper {
            val trace = PeyaPerformance.newTrace(BASE_MODULES)
            trace.start()
            // Koin is started with the application context and the base modules before any of the
            // module initializers below run.
            startKoinPeya {
                androidContext(app)
                modules(baseKoinModules)
            }
            // The initializers run one after another on the calling thread, in this order. An
            // exception from any of them propagates out of initBase and skips the remaining steps,
            // including stopping the trace.
            LoggerDI.init(app)
            ModelsDI.init(app)
            CommonsDI.init(app)
            ServicesDI.init(app)
            TrackingDI.init(app)
            RoutingDI.init(app)
            FwfDI.init(app)
            BaseUiDI.init(app)
            PeyaCoreDI.init(app)
            NotificationsDI.init(app)
            BaseWebViewDI.init(app)
            PerformanceDI.init(app)

            MonolithDeeplinkHelpers.init(app, true)

            // The wrapper is created and initialized only after all base modules are in place.
            // This same instance is what initBase returns.
            val peYaDaggerWrapper = PeYaDaggerWrapper()
            peYaDaggerWrapper.init(app)

            // Runs after the Dagger wrapper is ready. Because it blocks, initBase returns only
            // after the logger, tracking, feature-flag and notification setups have each finished
            // or failed.
            setupInitialization(app)

            trace.stop()

            return peYaDaggerWrapper
        }

        /**
         * Loads the feature modules into Koin and then runs each feature initializer. No step here
         * checks whether initBase has already run.
         */
        @Deprecated("Not allowed to add dependencies by Koin, use Hilt.")
        @JvmStatic
        fun initFeature(app: Application) {
            // Starts Koin a second time through startKoinPeya, this time with the feature module
            // list and the same application context.
            startKoinPeya {
                androidContext(app)
                modules(featureKoinModules)
            }
            // Each feature is set up through its own init or start entry point, called
            // sequentially in this order. Unlike setupInitialization, nothing here catches
            // exceptions, so a throw stops every initializer after it and propagates to the
            // caller.
            PaymentDI.init(app)
            WalletDI.init(app)
            ChatDI.init(app)
            Alchemist.init(app)
            LocationCoreDI.init(app)
            HomeModuleDI.init(app)
            HomeBDUIModuleDI.init(app)
            UserAccountDI.init(app)
            VouchersDI.init(app)
            RafDI.init(app)
            NotificationCenterDI.init(app)
            NotificationSettingsDI.init(app)
            AppRatingDI.init(app)
            DetailDI.start(app)
            GroceriesShopsDI.start(app)
            GroceriesCartClientDI.init(app)
            ProductReplacementDI.init(app)
            GroceriesBasketDI.init(app)
            AlertSystemDI.init(app)
            ActionBarDI.init(app)
            VerticalSearchDI.init(app)
            CartDI.init(app)
            ReviewDI.init(app)
            CourierDI.init(app)
            DonationsDI.init(app)
            TipsDI.init(app)
            OrderStatusDI.init(app)
            CartXDI.init(app)
            QCProductXDI.init(app)
            BasketCartEntryPointDI.init(app)
            QCInShopSharedComponentsDI.init(app)
            QCCategoryDetailDI.init(app)
            BrandedBannerDI.init(app)
            FeedbackDI.init(app)
            WalletNpoDI.init(app)
            ChallengesDI.init(app)
            LauncherDI.init(app)
            LocationDI.init(app)
            ShopListDI.init(app)
            OrderDI.init(app)
            CheckoutDI.init(app)
            LocationFlowsDI.init(app)
            PaymentUIDI.init(app)
            JokerDI.init(app)
            SuggesterDI.init(app)
            StampsDI.init(app)
            MyAccountDI.init(app)
            HelpCenterDI.init(app)
            FintechCheckoutDI.init(app)
            FintechPaymentsDI.init(app)
            SearchModuleDI.init(app)
            OnBoardingDI.init(app)
            LoyaltyProgramDI.init(app)
            MyFavoritesDI.init(app)
            UserIntelDI.init(app)
            DeliveryExperienceDI.init(app)
            FoodCartDI.start(app)
            GroceriesProductDetailDI.start(app)
            PharmaProductDetailDI.init(app)
            GroceriesWebviewDI.start(app)
            GroceriesBestSellerSectionDI.start(app)
            FoodWebViewDI.start(app)
            DeliveryExpectationsDI.start(app)
            ShopMapDI.init(app)
            AlliancesDI.init(app)
            AgeValidationDI.start(app)
            FoodShoplistWebViewDI.init(app)
            FoodDiscoveryDI.init(app)
            SearchXWebDI.init(app)
            NavigationMenuDI.init(app)
            ProductListDI.init(app)
            OrderActionsDI.init(app)
            NewVerticalsHome.init(app)
            // Runs last, after every feature initializer above. It receives an empty set and the
            // result of featureInitializables(app), then runs its own initFeature step.
            PeyaModuleInitializer(app, emptySet(), featureInitializables(app)).initFeature()
        }
    }
}
