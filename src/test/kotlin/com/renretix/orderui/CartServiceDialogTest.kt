@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.orderui

import android.os.Looper
import com.renretix.orderui.view.customviews.CartServiceDialog
import com.renretix.testing.recreatedWhileShowing
import com.renretix.testing.tap
import com.renretix.testing.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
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
        val recreated = recreatedWhileShowing {
            CartServiceDialog.showDialog(it, R.string.cartdialogservice_add_item_title, R.string.cartdialogservice_description) {}
        }
        val dialog = recreated.fragments.filterIsInstance<CartServiceDialog>().single()
        val root = dialog.requireDialog().window!!.decorView
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("We could not add the product", "Something went wrong on our side. Please try again.")))

        tap(root, "OK")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(recreated.fragments.none { it is CartServiceDialog })
    }
}
