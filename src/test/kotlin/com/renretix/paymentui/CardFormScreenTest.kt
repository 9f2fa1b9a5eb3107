package com.renretix.paymentui

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputLayout
import com.renretix.activities.RenreTix
import com.renretix.activities.customviews.customdialog.CustomDialogFragment
import com.renretix.checkout.StartedCart
import com.renretix.commons.flows.pdk.CardFormFlow
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.payment.PaymentMethodOption
import com.renretix.models.models.payment.PaymentState
import com.renretix.paymentui.cardform.CardFormUIActivity
import com.renretix.testing.tap
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The payment module's card form (CardFormUIActivity) opened through the app's CardFormFlow, as the payment methods
 * list opens it, on the started app with the signed-in user's cart and [method] as the shop's supported card method.
 */
internal class CardFormScreen(private val cart: StartedCart, method: PaymentMethod) {

    val form: Activity
    private val root: View

    init {
        PeyaKoinJavaComponent.get(PaymentState::class.java).supportedPaymentMethods = mutableListOf(method)
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        PeyaKoinJavaComponent.get(CardFormFlow::class.java).goToCardForm(source, method, true, false, false)
        val opened = shadowOf(source).nextStartedActivityForResult
        assertEquals(96, opened.requestCode)
        form = cart.app.open(opened.intent)
        assertEquals(CardFormUIActivity::class.java, form.javaClass)
        root = form.window.decorView
        cart.app.settle(10_000) { field("cardNumberTextField") != null }
    }

    fun field(name: String): View? = cart.app.view(root, name)

    fun type(name: String, text: String) = (field(name) as EditText).setText(text)

    val continueButton: View? get() = field("buttonAcceptOnlinePayment")

    val numberError: CharSequence? get() = (field("cardNumberField") as TextInputLayout).error

    /** A Visa card, valid until next year, typed field by field; waits until the form enables continuing. */
    fun typeValidVisa() {
        type("cardNumberTextField", "4111111111111111")
        cart.app.settle(10_000) { numberError == null }
        type("expirationTextField", "06/${(Calendar.getInstance()[Calendar.YEAR] + 1) % 100}")
        type("securityCodeTextField", "123")
        type("holderNameTextField", "Ana Diaz")
        cart.app.settle(20_000) { continueButton?.isEnabled == true }
        assertTrue("the Visa card passes the form's checks", continueButton!!.isEnabled)
    }

    companion object {
        /** The brand the test gives a card method: the stand-in answers card methods with none. */
        fun visa() = listOf(PaymentMethodOption(id = 1, name = "Visa", image = "visa.png").apply { type = "VISA"; index = 1 })

        /** The started app with the signed-in user, the saved address and the shop's cart. */
        fun startedCart() = StartedCart().apply {
            start()
            signIn()
            chooseSavedAddress()
        }
    }
}

/**
 * Adding a card: the stand-in answers the shop's card method with no brands (card processors are not rebuilt), so the
 * form refuses every card unless the test gives the method a brand, here Visa as a processor's list would. A
 * Mastercard number is refused; a Visa card passes the form's checks and continuing saves it as the cart's payment
 * method (the cart's update on the stand-in) and returns it to the caller.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class CardFormScreenTest {

    @Test
    fun aCardOfABrandTheShopTakesIsSavedOnTheCartAnotherBrandIsRefused() = CardFormScreen.startedCart().use { cart ->
        val card = cart.shop.paymentMethods.first { it.isOnline }.apply { options = CardFormScreen.visa() }
        val screen = CardFormScreen(cart, card)

        screen.type("cardNumberTextField", "5555555555554444")
        cart.app.settle(10_000) { screen.numberError != null }
        assertNotNull("a Mastercard number is refused", screen.numberError)
        assertFalse(screen.continueButton?.isEnabled == true)

        screen.typeValidVisa()
        tap(screen.form.window.decorView, "Confirm")
        cart.app.settle(20_000) { screen.form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen.form).resultCode)
        @Suppress("DEPRECATION")
        val saved = shadowOf(screen.form).resultIntent.getSerializableExtra("card_form_result") as CreditCard
        assertEquals("4111111111111111", saved.cardNumber)
        assertEquals(card.id, cart.checkoutState.cartResult?.paymentMethod?.id)
    }
}

/**
 * The save's error path: a card method the stand-in does not know (an id outside the country's methods) is refused
 * when the form saves it on the cart; the form stays open and tells the user the card could not be added.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class CardFormSaveRefusedTest {

    @Test
    fun aCardTheCartRefusesKeepsTheFormOpenWithItsNotice() = CardFormScreen.startedCart().use { cart ->
        val unknown = PaymentMethod().apply { id = 99; name = "Card"; isOnline = true; options = CardFormScreen.visa() }
        val screen = CardFormScreen(cart, unknown)

        screen.typeValidVisa()
        tap(screen.form.window.decorView, "Confirm")
        val fragments = (screen.form as FragmentActivity).supportFragmentManager.fragments
        val notice = { fragments.firstNotNullOfOrNull { it.childFragmentManager.findFragmentByTag(CustomDialogFragment::class.java.name) } }
        cart.app.settle(20_000) { notice() != null }
        assertNotNull("the form tells the user the card could not be added", notice())
        assertFalse(screen.form.isFinishing)
        assertNotEquals(Activity.RESULT_OK, shadowOf(screen.form).resultCode)
    }
}
