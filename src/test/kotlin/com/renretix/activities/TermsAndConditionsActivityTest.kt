package com.renretix.activities

import android.app.Activity
import android.webkit.WebView
import com.renretix.R
import com.renretix.activities.terms.TermsAndConditionsActivity
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country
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
 * The terms and conditions that the navigation's gotoTermsAndConditions opens: the page of the user's country (from
 * the app's URL list), for the country and city the user is in.
 * Runs on the app's own application (BaseActivity is injected through its Hilt graph) with the feature modules.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class TermsAndConditionsActivityTest {

    @Before
    fun loadTheFeatureModules() {
        PeyaDI.initFeature(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = stopKoin()

    private val caller = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun showsTheTermsPageOfTheUsersCountryAndCity() {
        PeyaKoinJavaComponent.get(LocationDataRepository::class.java).apply {
            setSelectedCountry(Country().apply { id = 3; code = "UY"; name = "Uruguay" })
            selectedCity = City().apply { id = 12 }
        }

        PeyaKoinJavaComponent.get(NavigationCommandI::class.java).gotoTermsAndConditions(caller)
        val started = shadowOf(caller).nextStartedActivityForResult
        assertEquals(TermsAndConditionsActivity::class.java.name, started.intent.component!!.className)
        val activity = Robolectric.buildActivity(TermsAndConditionsActivity::class.java, started.intent).setup().get()

        val page = shadowOf(activity.findViewById<WebView>(R.id.webViewTermsAndConditions)).lastLoadedUrl
        assertEquals("https://www.food-app-uy.example/terms-otf?country=3&city=12", page)
    }
}
