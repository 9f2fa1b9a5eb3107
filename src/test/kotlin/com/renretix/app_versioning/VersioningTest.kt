package com.renretix.app_versioning

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.R as AppCompatR
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.renretix.activities.customviews.customdialog.CustomDialogFragment
import com.renretix.app_versioning.businesslogic.entities.Versioning
import com.renretix.app_versioning.businesslogic.handlers.VersioningDialogCallback
import com.renretix.app_versioning.businesslogic.managers.VersioningManager
import com.renretix.app_versioning.businesslogic.managers.VersioningManager_Factory
import com.renretix.app_versioning.businesslogic.tracking.VersioningTracking_Factory
import com.renretix.app_versioning.services.repositories.AppUpdateRequestsImpl_Factory
import com.renretix.app_versioning.view.customviews.VersioningDialog_Factory
import com.renretix.global.properties.AppPropertiesImpl
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import com.renretix.models.results.ApplicationInitResult
import com.renretix.servicecore.internal.localstorage.Preferences
import com.renretix.testing.appLocationData
import dagger.internal.InstanceFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start-up's version check: VersioningManager, built by its Dagger factory and members
 * injector as the app's component builds it, picks the message of the init response that applies
 * to this build (version code 1173) and country, and shows it as the full-screen update prompt or
 * as a dialog.
 */
@RunWith(RobolectricTestRunner::class)
class VersioningTest {

    private val app = RuntimeEnvironment.getApplication()
    private val preferences = Preferences(app)
    private lateinit var manager: VersioningManager

    @Before
    fun setUp() {
        val locationData: LocationDataRepository = appLocationData()
        locationData.setSelectedCountry(Country().apply { id = 3L; code = "uy" })
        manager = VersioningManager_Factory.create(
            InstanceFactory.create(locationData),
            InstanceFactory.create(preferences),
            InstanceFactory.create(AppPropertiesImpl(app)),
            InstanceFactory.create(VersioningDialog_Factory.newInstance(preferences, VersioningTracking_Factory.newInstance())),
            InstanceFactory.create(AppUpdateRequestsImpl_Factory.newInstance()),
        ).get()
    }

    private fun initResult(vararg items: String): ApplicationInitResult =
        Gson().fromJson("""{"versioning":[${items.joinToString()}]}""", ApplicationInitResult::class.java)

    private fun item(type: String, condition: String, popup: String = "normal") =
        """{"type":"$type","popupType":"$popup","title":"$type","message":"m","reinitCount":2,
            "conditions":[$condition],"buttons":[{"label":"Go","action":"market://details?id=app"},
            {"label":"Restart","action":"reinitialize"}]}"""

    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    private val thisBuild = """{"code":1173,"condition":"<="}"""

    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java)
        .create().also { it.get().setTheme(AppCompatR.style.Theme_AppCompat_Light_NoActionBar) }.start().resume().get()

    private val callback = object : VersioningDialogCallback {
        override fun onVersioningCloseDialog() = Unit
    }

    @Test
    fun `a must-update message of this build opens the full-screen prompt, outranking a soft message`() {
        val result = initResult(
            item("softMessage", thisBuild),
            item("mustUpdate", thisBuild, popup = "update"),
            item("hardMessage", """{"code":1000,"condition":"<"}"""),
        )
        val activity = activity()

        assertTrue(manager.hasVersioningToApply(result))
        manager.createVersioningViews(activity, activity.supportFragmentManager, callback)

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.renretix.app_versioning.view.activities.VersioningActivity", started.intent.component?.className)
        assertEquals(111, started.requestCode)
        assertEquals("mustUpdate", started.intent.getParcelableExtra<Versioning>("versioning")?.type)
    }

    @Test
    fun `any other message is a dialog, and its reinitialize button stores the count and restarts`() {
        val activity = activity()
        assertTrue(manager.hasVersioningToApply(initResult(item("reinitialize", thisBuild))))

        manager.createVersioningViews(activity, activity.supportFragmentManager, callback)
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = activity.supportFragmentManager.findFragmentByTag("111") as CustomDialogFragment
        assertNull(shadowOf(activity).nextStartedActivityForResult)

        (dialog.dialog?.window?.decorView ?: dialog.requireView()).withText("Restart")!!.performClick()
        assertEquals(2, preferences.versionReinitcount)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `a reinitialize message stops once the stored count reaches its own, and other countries' messages never apply`() {
        preferences.versionReinitcount = 2
        assertFalse(manager.hasVersioningToApply(initResult(item("reinitialize", thisBuild))))
        assertFalse(
            manager.hasVersioningToApply(
                initResult(item("hardMessage", """{"code":1173,"condition":"==","countries":["ar"]}"""))
            )
        )
        assertTrue(
            manager.hasVersioningToApply(
                initResult(item("hardMessage", """{"code":1173,"condition":"==","countries":["ar"],"include":false}"""))
            )
        )
    }
}
