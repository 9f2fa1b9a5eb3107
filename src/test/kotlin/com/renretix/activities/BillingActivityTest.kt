package com.renretix.activities

import android.app.Activity
import android.widget.EditText
import com.renretix.R
import com.renretix.activities.billing.BillingActivity
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.location.Country
import com.renretix.models.models.profile.User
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

/**
 * The billing details screen that the navigation's gotoBillingActivity opens (request code 117): it hosts the billing
 * form, filled with the signed-in user's company name and number, under the billing title, which is the fiscal one
 * in Bolivia and the Dominican Republic only.
 * Runs on the app's own application (BaseActivity is injected through its Hilt graph) with the feature modules.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class BillingActivityTest {

    @Before
    fun loadTheFeatureModules() {
        PeyaDI.initFeature(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = stopKoin()

    private val caller = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** The screen as the navigation opens it for a user in the country [code]. */
    private fun openIn(code: String): BillingActivity {
        // The signed-in user, with the billing details the account keeps.
        PeyaKoinJavaComponent.get(Session::class.java).user = User(id = 5001, companyName = "Rambla SA", companyNumber = "2101")
        PeyaKoinJavaComponent.get(LocationDataRepository::class.java)
            .setSelectedCountry(Country().apply { id = 1; this.code = code; name = code })
        PeyaKoinJavaComponent.get(NavigationCommandI::class.java).gotoBillingActivity(caller, false)
        val started = shadowOf(caller).nextStartedActivityForResult
        assertEquals(117, started.requestCode)
        return Robolectric.buildActivity(BillingActivity::class.java, started.intent).setup().get()
    }

    @Test
    fun showsTheUsersBillingDetailsUnderTheBillingTitle() {
        val activity = openIn("uy")

        assertEquals(activity.getString(R.string.drawer_billing), activity.findViewById<CustomPrimaryToolbar>(R.id.toolbar).title?.toString())
        assertEquals("Rambla SA", activity.findViewById<EditText>(R.id.editTextCompanyName).text.toString())
        assertEquals("2101", activity.findViewById<EditText>(R.id.editTextCompanyNumber).text.toString())
    }

    @Test
    fun inBoliviaTheTitleIsTheFiscalOne() {
        val activity = openIn("bo")

        assertEquals(activity.getString(R.string.drawer_billing_fiscal), activity.findViewById<CustomPrimaryToolbar>(R.id.toolbar).title?.toString())
    }
}
