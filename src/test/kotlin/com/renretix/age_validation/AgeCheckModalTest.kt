@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.age_validation

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import com.renretix.age_validation.businesslogic.managers.AgeValidatorBinary
import com.renretix.age_validation.businesslogic.managers.AgeValidatorBirthday
import com.renretix.age_validation.businesslogic.managers.AgeValidatorFactoryImpl_Factory
import com.renretix.age_validation.businesslogic.tracking.AgeValidationTrackingManagerImpl_Factory
import com.renretix.age_validation.services.repositories.AgeValidationRepositoryLocalStorage_Factory
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.AgeRestriction
import com.renretix.models.models.location.Country
import com.renretix.servicecore.internal.localstorage.Preferences
import com.renretix.testing.appLocationData
import com.renretix.testing.recordTracking
import com.renretix.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The age check as Hilt builds it (AgeValidatorFactoryImpl over the stored answers and the age check's tracking):
 * the country's rule picks the yes/no or the birthday modal, and a "yes" is kept, tracked and handed to the caller.
 */
@RunWith(RobolectricTestRunner::class)
class AgeCheckModalTest {

    private val app = RuntimeEnvironment.getApplication()
    private val sent = mutableListOf<Pair<String, Map<String, Any?>>>()
    private val locationData: LocationDataRepository = appLocationData()
    private val repository = AgeValidationRepositoryLocalStorage_Factory.newInstance(locationData, Preferences(app).apply { userId = 3L })
    private val factory = AgeValidatorFactoryImpl_Factory.newInstance(
        locationData, repository, AgeValidationTrackingManagerImpl_Factory.newInstance()
    )

    @Before
    fun setUp() {
        recordTracking(sent)
    }

    private fun selectCountry(type: String) = locationData.setSelectedCountry(
        Country().apply { id = 1L; code = "ar"; ageRestriction = AgeRestriction(ageOfMajority = 18, ageValdiationType = type) }
    )

    @Test
    fun `a yes on the country's yes-or-no check is kept, tracked with the shop and handed to the caller`() {
        selectCountry("IS_OF_AGE")
        assertTrue(factory.createValidator() is AgeValidatorBinary)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var answer: Boolean? = null

        factory.createValidator().showModalValidation(activity, "Only for adults", 5L, "shop_list") { answer = it }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertFalse(repository.isUserAdult())

        tap(dialog.window!!.decorView, "Yes, I am of age")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, answer)
        assertFalse(dialog.isShowing)
        assertTrue(repository.isUserAdult())
        assertEquals(listOf("MODAL_LOADED", "MODAL_CLOSED"), sent.map { it.first })
        val (loaded, closed) = sent.map { it.second }
        assertEquals(5L, loaded["SHOP_ID"])
        assertEquals("completed_adult", closed["ACTION"])
        assertEquals("submit", closed["CLICK_LOCATION"])
    }

    @Test
    fun `a country that asks for the birthday gets the birthday check`() {
        selectCountry("DATE_OF_BIRTH")
        assertTrue(factory.createValidator() is AgeValidatorBirthday)
    }
}
