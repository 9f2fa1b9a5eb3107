package com.renretix.age_validation

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import com.renretix.activities.RenreTix
import com.renretix.age_validation.businesslogic.handlers.AgeValidatorModalDeeplinkModuleLoader
import com.renretix.age_validation.businesslogic.handlers.AgeValidatorUserState
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.AgeRestriction
import com.renretix.models.models.location.Country
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import com.renretix.servicecore.internal.localstorage.Preferences
import com.renretix.testing.tap
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The age check through the app's links, as the shop lists and the groceries' cross-selling use it: the service link
 * (renretix://age_validation_service) answers whether the user is of age, and the modal link
 * (renretix://age_validation?...) opens the country's check, whose "yes" the service link then reports.
 * Runs on the app's own application (the handlers' age check comes from its Hilt graph) with the feature modules.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class AgeCheckLinksTest {

    @Before
    fun loadTheFeatureModules() {
        PeyaDI.initFeature(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun isAdult(): Boolean = runBlocking {
        PeyaKoinJavaComponent.get(DeeplinkServiceRouter::class.java)
            .invoke("renretix://age_validation_service", AgeValidatorUserState::class.java)
    }!!.isAdult

    @Test
    fun theModalLinksYesIsWhatTheServiceLinkThenReports() {
        Preferences(RuntimeEnvironment.getApplication()).userId = 3L
        PeyaKoinJavaComponent.get(LocationDataRepository::class.java).setSelectedCountry(
            Country().apply { id = 1L; code = "ar"; ageRestriction = AgeRestriction(ageOfMajority = 18, ageValdiationType = "IS_OF_AGE") }
        )
        assertEquals(false, isAdult())

        val link = "renretix://age_validation?origin=shop_list&shopId=5"
        val entry = AgeValidatorModalDeeplinkModuleLoader().parseUri(link)!!
        val handler = PeyaKoinJavaComponent.get(entry.activityClass) as BaseDeeplinkHandler
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        handler.evaluateAndExecute(source, null, link, false, false)
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        tap(dialog.window!!.decorView, "Yes, I am of age")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, isAdult())
    }
}
