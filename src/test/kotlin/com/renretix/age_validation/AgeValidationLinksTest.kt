package com.renretix.age_validation

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import com.airbnb.deeplinkdispatch.Parser
import com.renretix.activities.RenreTix
import com.renretix.age_validation.businesslogic.handlers.AgeValidatorUserState
import com.renretix.di.ext.getKoin
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.AgeRestriction
import com.renretix.models.models.location.Country
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import com.renretix.testing.tap
import com.renretix.testing.texts
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The age check's links as AgeValidationDI registers them (AgeValidatorModalDeeplinkModuleLoader, the handlers of its
 * Koin modules over the Hilt-built AgeValidatorFactory): renretix://age_validation, routed as the app's
 * DeeplinkRouterImpl routes it, asks the user the country's yes-or-no question with the section's notice; the
 * renretix://age_validation_service link, run through the app's DeeplinkServiceRouter as the groceries screens run
 * it, answers "not adult" before the user's yes and "adult" after it.
 * Runs on the app's own application (Hilt graph) with the feature modules, in surefire's app-tests execution.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class AgeValidationLinksTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun loadTheFeatureModules() {
        PeyaDI.initFeature(app)
        PeyaKoinJavaComponent.get(LocationDataRepository::class.java).setSelectedCountry(
            Country().apply { id = 3L; code = "uy"; ageRestriction = AgeRestriction(ageOfMajority = 18, ageValdiationType = "IS_OF_AGE") }
        )
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun isAdult(): Boolean? = runBlocking {
        PeyaKoinJavaComponent.get(DeeplinkServiceRouter::class.java)
            .invoke("renretix://age_validation_service", AgeValidatorUserState::class.java)?.isAdult
    }

    @Test
    fun theModalLinkAsksTheUserAndTheServiceLinkAnswersWithTheirYes() {
        assertEquals(false, isAdult())
        val link = "renretix://age_validation?origin=groceries&shopId=5"
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()

        // As DeeplinkRouterImpl.findHandler and resolveDeeplink do.
        val entry = app.getKoin().get<MutableList<Any>>(named("deeplinkHandlers")).filterIsInstance<Parser>()
            .firstNotNullOf { it.parseUri(link) }
        val handler = PeyaKoinJavaComponent.get(entry.activityClass) as BaseDeeplinkHandler
        handler.setTemplateParams(entry.getParameters(link))
        handler.evaluateAndExecute(source, null, link, false, false)
        shadowOf(Looper.getMainLooper()).idle()

        val modal = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(modal.isShowing)
        val shown = texts(modal.window!!.decorView)
        assertTrue(shown.toString(), app.getString(R.string.age_validation_section_not_available_modal) in shown)

        tap(modal.window!!.decorView, "Yes, I am of age")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, isAdult())
    }
}
