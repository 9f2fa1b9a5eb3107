package com.renretix.activities

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.renretix.R
import com.renretix.di.koin.PeyaDI
import com.renretix.models.enums.MapTrackingOrigin
import com.renretix.models.enums.UserAddressState
import com.renretix.testing.SignedInOnTheApp
import com.renretix.testing.tap
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The account's address list (UserAddressesActivity): it lists the signed-in user's saved addresses of the selected
 * country, and deleting the picked one removes it on the server and from the list (the empty state shows) and closes
 * with RESULT_OK. Runs on the app's own application with the feature modules as PeyaDI loads them and the data set's
 * user signed in, its calls answered by the backend stand-in (user.json's one saved address), in app-tests.
 */
class UserAddressesActivityTest : SignedInOnTheApp() {

    private fun open(): UserAddressesActivity {
        val intent = UserAddressesActivity.getIntent(RuntimeEnvironment.getApplication(), UserAddressState.NONE, MapTrackingOrigin.ACCOUNT)
        return Robolectric.buildActivity(UserAddressesActivity::class.java, intent).setup().get()
    }

    @Test
    fun listsTheSavedAddressesAndDeletingOneRemovesIt() {
        val screen = open()
        val rows = screen.findViewById<LinearLayout>(R.id.linearLayoutMyAddressesContent)
        runUntil { rows.childCount > 0 }
        assertEquals(1, rows.childCount)
        assertEquals("Home", rows.getChildAt(0).findViewById<TextView>(R.id.addressAlias).text.toString())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.linearLayoutMyAddressesDeleteEditButtons).visibility)

        tap(rows, "Home")
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.linearLayoutMyAddressesDeleteEditButtons).visibility)
        tap(screen.window.decorView, "Delete")
        runUntil { rows.childCount == 0 }

        assertEquals(0, rows.childCount)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.textViewNoAddressesHeader).visibility)
        screen.finish()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)

        // The stand-in holds it no more.
        val saved = URL(backend.url + "mobile/v5/users/myAddresses?countryId=3").readText()
        assertFalse(saved, saved.contains("Ellauri"))
    }
}
