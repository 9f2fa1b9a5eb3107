package com.renretix.baseui.deprecated

import android.app.Activity
import android.app.Application
import androidx.appcompat.R as AppCompatR
import com.appboy.ui.inappmessage.AppboyInAppMessageManager
import com.renretix.baseui.deprecated.presenter.PresenterContract
import com.renretix.baseui.deprecated.tracking.ActivityAnalyticsImpl
import com.renretix.baseui.deprecated.view.BaseMVPActivity
import com.renretix.baseui.deprecated.view.BaseView
import com.renretix.baseui.di.BaseUiEntryPoint
import com.renretix.baseui.di.BaseUiHiltModule
import com.renretix.baseui.koin.BaseUiDI
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.di.ext.stopKoin
import com.renretix.utils.Preferences
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseMVPActivityTest.HiltApp::class)
class BaseMVPActivityTest {

    @Before
    fun wire() {
        val app: Application = RuntimeEnvironment.getApplication()
        // As the app starts base_ui: it keeps the application (for the entry point) and opens the stored settings.
        BaseUiDI.init(app)
        BaseInitializedActivity.initialized = true
    }

    @After
    fun tearDown() {
        stopKoin()
        BaseInitializedActivity.initialized = false
    }

    private fun registeredActivity(): Activity? =
        AppboyInAppMessageManager::class.java.getDeclaredField("activity")
            .apply { isAccessible = true }.get(AppboyInAppMessageManager.getInstance()) as Activity?

    @Test
    fun aLegacyScreenInjectsShowsCrmMessagesWhileResumedAndDropsItsPresentersView() {
        Preferences.usesAppboy = true
        val controller = Robolectric.buildActivity(LegacyScreen::class.java)
            .apply { get().setTheme(AppCompatR.style.Theme_AppCompat_Light) }.setup()
        val screen = controller.get()

        assertTrue(screen.injected)
        assertSame(screen, registeredActivity())

        controller.pause()
        assertNull(registeredActivity())

        controller.stop().destroy()
        assertTrue(screen.presenter.dropped)
    }

    @Test
    fun withCrmTurnedOffNoInAppMessagesAreShown() {
        Preferences.usesAppboy = false
        Robolectric.buildActivity(LegacyScreen::class.java)
            .apply { get().setTheme(AppCompatR.style.Theme_AppCompat_Light) }.setup()

        assertNull(registeredActivity())
    }

    class LegacyScreen : BaseMVPActivity() {
        val presenter = RecordingPresenter()
        var injected = false
        override fun initializeInjector() { injected = true }
        override fun getPresenter(): PresenterContract<*> = presenter
    }

    class RecordingPresenter : PresenterContract<BaseView> {
        var dropped = false
        override fun dropView() { dropped = true }
    }

    /** The application's Hilt singleton component, with the bindings base_ui's Hilt module gives. */
    class HiltApp : Application(), GeneratedComponentManager<Any> {
        private val component = object : BaseUiEntryPoint, GeneratedComponent {
            override fun viewModelFactoryInjector() = throw UnsupportedOperationException()
            override fun localeUtils() = throw UnsupportedOperationException()
            override fun fontsUtil() = BaseUiHiltModule.provideFontsUtil(this@HiltApp)
            override fun logReporter() = throw UnsupportedOperationException()
            override fun activityAnalytics() = ActivityAnalyticsImpl()
            override fun resumeTaskRunner() = BaseUiHiltModule.provideResumeTaskRunner()
        }

        override fun generatedComponent(): Any = component
    }
}
