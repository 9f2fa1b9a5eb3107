package com.renretix.loyalties

import android.os.Looper
import com.renretix.loyalties.dialogs.ImageSourceDialog
import com.renretix.testing.DialogHost
import com.renretix.testing.recreatedWhileShowing
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The account photo's source picker (ImageSourceDialog): showing when its screen is recreated, it is built again by
 * the system, and its listener hears of no dismissal; closed by a back press or a tap outside, it is removed and its
 * listener hears of the dismissal once.
 */
@RunWith(RobolectricTestRunner::class)
class ImageSourceDialogTest {

    private val calls = mutableListOf<String>()

    private val listener = object : ImageSourceDialog.ActionClickListener {
        override fun fromCamera() { calls += "camera" }
        override fun fromGallery() { calls += "gallery" }
        override fun canceled() { calls += "canceled" }
        override fun onDismissed() { calls += "dismissed" }
    }

    @Test
    fun thePickerShowingWhenItsScreenIsRecreatedComesBack() {
        val recreated = recreatedWhileShowing { ImageSourceDialog().apply { setListener(listener) }.show(it, "picker") }
        val picker = recreated.findFragmentByTag("picker") as ImageSourceDialog
        assertTrue(picker.requireDialog().isShowing)
        assertEquals(emptyList<String>(), calls)
    }

    @Test
    fun thePickerClosedWithoutAChoiceTellsItsListenerOnce() {
        val host = Robolectric.buildActivity(DialogHost::class.java).setup()
        ImageSourceDialog().apply { setListener(listener) }.show(host.get().supportFragmentManager, "picker")
        shadowOf(Looper.getMainLooper()).idle()

        (host.get().supportFragmentManager.findFragmentByTag("picker") as ImageSourceDialog).requireDialog().cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(host.get().supportFragmentManager.findFragmentByTag("picker"))
        assertEquals(listOf("dismissed"), calls)
    }
}
