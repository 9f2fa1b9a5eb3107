package com.renretix.di.koin.modules

import android.util.DisplayMetrics
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.baseui.utils.image.ImageHelper
import com.renretix.baseui.utils.ui.FontsUtil
import com.renretix.baseui.utils.ui.ResourceHelper
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.startKoinPeya
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The base_ui helpers that the app's views inject from Koin (the info card's ResourceHelper, the
 * renderer lists' adapter, fonts, images, screen metrics) come from the helpers module that
 * PeyaDI loads with the feature modules.
 */
@RunWith(RobolectricTestRunner::class)
class HelpersModuleBaseUiTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun viewsGetTheirBaseUiHelpersFromTheAppsHelpersModule() {
        val app = RuntimeEnvironment.getApplication()
        startKoinPeya {
            androidContext(app)
            modules(listOf(helpersModule))
        }

        val resources = PeyaKoinJavaComponent.get(ResourceHelper::class.java)
        assertEquals(app.getString(android.R.string.ok), resources.getString(android.R.string.ok))
        assertNotNull(PeyaKoinJavaComponent.get(FontsUtil::class.java))
        assertNotNull(PeyaKoinJavaComponent.get(ImageHelper::class.java))
        assertEquals(app.resources.displayMetrics.densityDpi, PeyaKoinJavaComponent.get(DisplayMetrics::class.java).densityDpi)
        // Each list gets its own adapter: a factory, not one adapter shared by every screen.
        assertNotSame(PeyaKoinJavaComponent.get(RendererAdapter::class.java), PeyaKoinJavaComponent.get(RendererAdapter::class.java))
    }
}
