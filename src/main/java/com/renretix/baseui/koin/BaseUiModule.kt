/*
 * Builds two Koin modules whose factories each fetch an object from the BaseUiEntryPoint reached
 * through entryPoint with BaseUiDI, so Koin consumers get instances produced by that other
 * container. Every binding is a factory, so each Koin lookup repeats the entryPoint call, and
 * whether the result is new or shared depends on the entry point's getter. The two public getters
 * expose the private modules for loading.
 */
package com.renretix.baseui.koin

import analytics.AnalyticsHandler
import android.util.DisplayMetrics
import baseuidi.BaseUiEntryPoint
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.baseui.components.rendereradapter.RendererBinder
import com.renretix.baseui.components.rendereradapter.RendererFactory
import com.renretix.baseui.koin.BaseUiDI
import com.renretix.baseui.utils.ui.FontsUtil
import com.renretix.baseui.utils.ui.ScreenHelper
import com.renretix.baseui.utils.ui.UiHelper
import imagehelper.ImageHelper
import imageloader.ImageLoader
import injection.entryPoint
import org.koin.core.module.Module
import org.koin.dsl.module
import strings.StringProvider
import urlopener.UrlOpener

/**
 * Koin provider for the base_ui module
 */

private val baseUiModule = module {
    // The lambda runs only when Koin resolves the type, not when this module is built, so the
    // entry point is looked up at injection time.
    factory<FontsUtil> { entryPoint(BaseUiDI, BaseUiEntryPoint::class.java).getFontsUtil() }
    factory<ScreenHelper> { entryPoint(BaseUiDI, BaseUiEntryPoint::class.java).getScreenHelper() }
    factory<RendererBinder> { entryPoint(BaseUiDI, BaseUiEntryPoint::class.java).getRendererBinder() }
    factory<RendererFactory> { entryPoint(BaseUiDI, BaseUiEntryPoint::class.java).getRendererFactory() }
    factory<RendererAdapter> { entryPoint(BaseUiDI, BaseUiEntryPoint::class.java).getRendererAdapter() }
    factory<DisplayMetrics> { entryPoint(BaseUiDI, BaseUiEntryPoint::class.java).getDisplayMetrics() }
    factory<ImageLoader> { entryPoint(BaseUiDI, BaseUiEntryPoint::class.java).getImageLoader() }
    factory<AnalyticsHandler> { entryPoint(BaseUiDI, BaseUiEntryPoint::class.java).getAnalyticsHandler() }
    factory<UrlOpener> { entryPoint(BaseUiDI, BaseUiEntryPoint::class.java).getUrlOpener() }
    factory<UiHelper> { entryPoint(BaseUiDI, BaseUiEntryPoint::class.java).getUiHelper() }
}

/**
 * Koin provider for the base_ui helpers
 */

private val helpersModules = module {
    // Because this module is separate from baseUiModule, loading only it supplies StringProvider
    // and ImageHelper without the UI bindings.
    factory<StringProvider> { entryPoint(BaseUiDI, BaseUiEntryPoint::class.java).getStringProvider() }
    factory<ImageHelper> { entryPoint(BaseUiDI, BaseUiEntryPoint::class.java).getImageHelper() }
}

/**
 * Each call returns the same module object held in the top-level val.
 */
fun getBaseUiModule(): Module = baseUiModule

fun getHelpersModules(): Module = helpersModules
