package com.renretix.agevalidation

import android.app.AlertDialog
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.renretix.R
import com.renretix.activities.RenreTix
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.groceries_and_shops_commons.view.customviews.AgeValidationModalBuilder
import com.renretix.baseui.components.views.edittext.LabeledEditText
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.AgeRestriction
import com.renretix.models.models.location.Country
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.Session
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.testing.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import java.util.Calendar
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
 * The legacy age check that the groceries cart and best-seller sections open (the AgeValidationModalBuilder of the
 * app's Koin modules): for the selected shop's country with a yes-or-no check, it asks the user with the country's age
 * of majority in its notice; the user's "no" closes it, is kept in the session and reaches the caller as "not adult".
 * For a country that asks the birth date, a date in the future is refused and the check stays open, and a birthday
 * less than the age of majority ago is answered "not adult".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class AgeValidationModalTest {

    @Before
    fun loadTheFeatureModules() {
        PeyaDI.initFeature(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** A screen of the app's theme, as the groceries screens that open the check. */
    private fun screen(): AppCompatActivity =
        Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()

    @Test
    fun theUsersNoClosesTheCheckAsNotAdult() {
        val uruguay = Country().apply { id = 3L; code = "uy"; ageRestriction = AgeRestriction(ageOfMajority = 21, ageValdiationType = "IS_OF_AGE") }
        PeyaKoinJavaComponent.get(ShopDataRepository::class.java).setSelectedShop(Shop().apply { id = 5L; country = uruguay })
        val source = screen()
        val answers = mutableListOf<Boolean>()

        PeyaKoinJavaComponent.get(AgeValidationModalBuilder::class.java).showModal(source) { answers += it }
        shadowOf(Looper.getMainLooper()).idle()

        val modal = ShadowDialog.getLatestDialog() as AlertDialog
        val notice = modal.findViewById<TextView>(R.id.textViewSubtitle).text.toString()
        assertEquals(source.getString(R.string.age_validation_products_not_available_modal, 21), notice)

        tap(modal.window!!.decorView, "No, I am not")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(false), answers)
        assertFalse(modal.isShowing)
        assertEquals(false, PeyaKoinJavaComponent.get(Session::class.java).userAgeValidationBinary)
    }

    @Test
    fun aBirthdayUnderTheCountrysAgeOfMajorityIsNotAdult() {
        val chile = Country().apply { id = 2L; code = "cl"; ageRestriction = AgeRestriction(ageOfMajority = 21, ageValdiationType = "DATE_OF_BIRTH") }
        PeyaKoinJavaComponent.get(LocationDataRepository::class.java).setSelectedCountry(chile)
        PeyaKoinJavaComponent.get(ShopDataRepository::class.java).setSelectedShop(Shop().apply { id = 6L; country = chile })
        val source = screen()
        val answers = mutableListOf<Boolean>()

        PeyaKoinJavaComponent.get(AgeValidationModalBuilder::class.java).showModal(source) { answers += it }
        shadowOf(Looper.getMainLooper()).idle()
        val modal = ShadowDialog.getLatestDialog() as AlertDialog
        val birthday = modal.findViewById<LabeledEditText>(R.id.edittext)
        val year = Calendar.getInstance().get(Calendar.YEAR)

        birthday.editText.setText("01/01/${year + 1}")
        tap(modal.window!!.decorView, "Confirm")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(modal.isShowing)
        assertEquals(emptyList<Boolean>(), answers)

        birthday.editText.setText("01/01/${year - 20}")
        tap(modal.window!!.decorView, "Confirm")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false), answers)
        assertFalse(modal.isShowing)
    }
}
