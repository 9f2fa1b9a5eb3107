@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.orderui

import android.os.Looper
import com.renretix.orderui.view.customviews.CartServiceDialog
import com.renretix.testing.DialogHost
import com.renretix.testing.tap
import com.renretix.testing.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The cart's service error dialog (orderui's CartServiceDialog, as the product detail shows it when an item could not
 * be added): a screen that the system recreates shows it again with its texts, and its accept button closes it.
 */
@RunWith(RobolectricTestRunner::class)
class CartServiceDialogTest {

    @Test
    fun theRecreatedScreenShowsTheDialogWithItsTextsAndAcceptClosesIt() {
        val host = Robolectric.buildActivity(DialogHost::class.java).setup()
        CartServiceDialog.showDialog(host.get().supportFragmentManager, R.string.cartdialogservice_add_item_title, R.string.cartdialogservice_description) {}
        shadowOf(Looper.getMainLooper()).idle()

        host.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = host.get().supportFragmentManager.fragments.filterIsInstance<CartServiceDialog>().single()
        val root = dialog.requireDialog().window!!.decorView
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("We could not add the product", "Something went wrong on our side. Please try again.")))

        tap(root, "OK")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.get().supportFragmentManager.fragments.none { it is CartServiceDialog })
    }
}
