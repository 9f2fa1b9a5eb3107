package com.renretix.age_validation

import com.renretix.age_validation.services.repositories.AgeValidationRepositoryLocalStorage_Factory
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.AgeRestriction
import com.renretix.models.models.location.Country
import com.renretix.servicecore.internal.localstorage.Preferences
import com.renretix.testing.appLocationData
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The age check of age-restricted products: the answer is kept on the device per user, as a birthday in countries
 * that ask for one and as a yes in the others (AgeValidationRepositoryLocalStorage over the app's Preferences and
 * selected country, as Hilt builds it).
 */
@RunWith(RobolectricTestRunner::class)
class AgeValidationTest {

    private val app = RuntimeEnvironment.getApplication()
    private val locationData: LocationDataRepository = appLocationData()
    private val preferences = Preferences(app).apply { userId = 7L }
    private val repository = AgeValidationRepositoryLocalStorage_Factory.newInstance(locationData, preferences)

    private fun selectCountry(type: String?) = locationData.setSelectedCountry(
        Country().apply { id = 1L; code = "ar"; ageRestriction = AgeRestriction(ageOfMajority = 18, ageValdiationType = type) }
    )

    private fun birthdayYearsAgo(years: Int, extraDays: Int = 0): String = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        .format(Calendar.getInstance().apply { add(Calendar.YEAR, -years); add(Calendar.DAY_OF_YEAR, extraDays) }.time)

    @Test
    fun anAdultBirthdayIsKeptForTheUserAndAnUnderageOneIsNot() {
        selectCountry("DATE_OF_BIRTH")
        repository.saveUserDateValidation(birthdayYearsAgo(18, extraDays = 1))
        assertFalse(repository.isUserAdult())

        repository.saveUserDateValidation(birthdayYearsAgo(18, extraDays = -1))
        assertTrue(repository.isUserAdult())

        preferences.userId = 8L
        assertFalse(repository.isUserAdult())
    }

    @Test
    fun aYesIsKeptPerUserInCountriesWithoutABirthdayAndANoIsNotKept() {
        selectCountry("IS_OF_AGE")
        repository.saveUserBinaryValidation(false)
        assertFalse(repository.isUserAdult())

        repository.saveUserBinaryValidation(true)
        assertTrue(repository.isUserAdult())
        preferences.userId = 8L
        assertFalse(repository.isUserAdult())
        // A birthday answer stored in another country does not count here.
        selectCountry("DATE_OF_BIRTH")
        preferences.userId = 7L
        assertFalse(repository.isUserAdult())
    }

    @Test
    fun aYesOfAnotherUserWhoseIdEndsWithThisUsersIdIsNotThisUsersYes() {
        selectCountry("IS_OF_AGE")
        preferences.userId = 17L
        repository.saveUserBinaryValidation(true)

        preferences.userId = 7L
        assertFalse(repository.isUserAdult())
        repository.saveUserBinaryValidation(true)
        assertTrue(repository.isUserAdult())
    }
}
