package com.renretix.checkout.view

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.renretix.checkout.view.customviews.DocumentDialog
import com.renretix.checkout.view.extensions.DocumentDialogCallback
import com.renretix.testing.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The checkout's document question (DocumentDialog, as the checkout fragment shows it, with the checkout as its target):
 * in Panama, for a shop that collects the ConnectMiles number, the dialog opens with its ConnectMiles message.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentDialogTest {

    class Checkout : Fragment(), DocumentDialogCallback {
        override fun documentSelected(document: String?) {}
    }

    @Test
    fun panamasConnectMilesQuestionShowsItsMessage() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val checkout = Checkout()
        screen.supportFragmentManager.beginTransaction().add(checkout, "checkout").commitNow()
        DocumentDialog.newInstance("", "pa", true, false).apply { setTargetFragment(checkout, 0) }
            .show(screen.supportFragmentManager, "document")
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = screen.supportFragmentManager.findFragmentByTag("document")!!
        val shown = texts(dialog.requireView())
        assertTrue(shown.toString(), "Enter your ConnectMiles number to earn miles with this order." in shown)
    }
}
