/*
 * Registers Koin bindings for helper, tracking and UI utility classes so callers can inject them
 * by type. Every definition is a factory, so each injection builds a new instance. Constructor
 * arguments come from androidContext() or from get(), which looks up another binding in the same
 * container at creation time. The module holds no state and must be loaded into Koin before any of
 * these types are injected.
 */
package com.renretix.di.koin.modules

import android.util.DisplayMetrics
import com.renretix.baseui.components.rendereradapter.HeaderRenderer
import com.renretix.baseui.components.rendereradapter.LoadingFooterRenderer
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.baseui.utils.ItemDisplayUtils
import com.renretix.baseui.utils.image.ImageHelper
import com.renretix.baseui.utils.image.ImageHelperImpl
import com.renretix.baseui.utils.screen.ScreenInfoProvider
import com.renretix.baseui.utils.screen.ScreenInfoProviderImpl
import com.renretix.baseui.utils.subsidized.SubsidizedProductStyleHelper
import com.renretix.baseui.utils.subsidized.SubsidizedProductStyleHelperImpl
import com.renretix.baseui.utils.ui.FontsUtil
import com.renretix.baseui.utils.ui.LayoutInflaterHelper
import com.renretix.baseui.utils.ui.ResourceHelper
import com.renretix.cart.service.CartManager
import com.renretix.di.ext.androidContext
import com.renretix.gtmtracking.shoplist.SwimlaneTrackingHelper
import com.renretix.loyalties.services.AllianceServiceHelper
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.plus.PlusServiceHelper
import com.renretix.servicecore.repositories.AlliancesRepository
import com.renretix.servicecore.repositories.PlusRepository
import com.renretix.shopdetail.ShopDetailHelper
import com.renretix.shopdetail.ShopDetailTrackingHelper
import com.renretix.shopdetail.viewmodel.providers.DisplayMetricsProvider
import com.renretix.shopdetail.viewmodel.providers.DisplayMetricsProviderImpl
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each binding is keyed on the type in angle brackets, so injection sites must ask for that type,
 * such as DisplayMetricsProvider, not the Impl class.
 */
public val helpersModule: Module = module {
  factory<AllianceServiceHelper>() {
    AllianceServiceHelper(get<AlliancesRepository>())
  }
  factory<PlusServiceHelper>() {
    // Both arguments are resolved on each creation, so the helper gets whatever Session binding
    // the container holds at that moment.
    PlusServiceHelper(get<PlusRepository>(), get<Session>())
  }
  factory<SwimlaneTrackingHelper>() {
    SwimlaneTrackingHelper()
  }
  factory<ShopDetailTrackingHelper>() {
    ShopDetailTrackingHelper()
  }
  factory<ShopDetailHelper>() {
    // If any of the three looked-up types has no definition, Koin fails when ShopDetailHelper is
    // requested, not when the module loads.
    ShopDetailHelper(
      androidContext(),
      get<CartManager>(),
      get<CheckoutStateRepository>(),
      get<LocationDataRepository>()
    )
  }
  factory<DisplayMetricsProvider>() {
    DisplayMetricsProviderImpl(androidContext())
  }
  // base_ui's helpers that the app's views inject from Koin (resources, fonts, images, the
  // renderer lists' adapter, the screen metrics), built as the code builds them where it doesn't inject.
  factory<ResourceHelper>() {
    ResourceHelper(androidContext())
  }
  factory<FontsUtil>() {
    FontsUtil(androidContext())
  }
  factory<LayoutInflaterHelper>() { LayoutInflaterHelper() }
  // The untyped get() calls take their types from the Impl constructor's parameters, so changing
  // those parameters changes what is looked up.
  factory<SubsidizedProductStyleHelper>() { SubsidizedProductStyleHelperImpl(get(), get()) }
  factory<ScreenInfoProvider>() { ScreenInfoProviderImpl(get()) }
  factory<ImageHelper>() {
    ImageHelperImpl()
  }
  factory<RendererAdapter>() {
    // Each adapter gets its own new footer and header renderers, so lists share no renderer
    // instance.
    RendererAdapter(LoadingFooterRenderer(), HeaderRenderer())
  }
  factory<DisplayMetrics>() {
    // Read from the context's resources at each injection rather than held by the module.
    androidContext().resources.displayMetrics
  }
  factory<ItemDisplayUtils>() { ItemDisplayUtils(androidContext(), get()) }
}
