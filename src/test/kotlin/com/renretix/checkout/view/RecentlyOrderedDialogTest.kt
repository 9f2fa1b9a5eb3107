package com.renretix.checkout.view

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.renretix.checkout.businesslogic.handlers.RecentlyOrderedDialogListener
import com.renretix.checkout.view.customviews.dialogs.RecentlyOrderedDialog
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The checkout's question before an order like one just placed (RecentlyOrderedDialog, as the checkout shows it): the
 * screen turned while it is open brings it back.
 */
@RunWith(RobolectricTestRunner::class)
class RecentlyOrderedDialogTest {

    @Test
    fun theQuestionComesBackWhenTheScreenTurns() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val listener = object : RecentlyOrderedDialogListener {
            override fun onRecentOrderAccept() {}
            override fun onRecentOrderCancel() {}
        }
        RecentlyOrderedDialog(listener).show(screen.get().supportFragmentManager, RecentlyOrderedDialog::class.java.simpleName)
        shadowOf(Looper.getMainLooper()).idle()

        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(screen.get().supportFragmentManager.findFragmentByTag(RecentlyOrderedDialog::class.java.simpleName))
    }
}
