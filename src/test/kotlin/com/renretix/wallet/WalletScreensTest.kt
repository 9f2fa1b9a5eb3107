package com.renretix.wallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.android.decidir.sdk.DecidirPaymentToken
import com.android.decidir.sdk.dto.DecidirResponse
import com.android.decidir.sdk.dto.PaymentTokenResponse
import com.android.decidir.sdk.dto.PaymentTokenWithCardToken
import com.android.decidir.sdk.services.DecidirCallback
import com.renretix.commons.properties.AppProperties
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.payments.repositories.OnlinePaymentTokenRepository
import com.renretix.payment.businesslogic.managers.paymentproviders.TokenizeManager
import com.renretix.payment.businesslogic.managers.paymentproviders.decidir.DecidirTokenizeImpl
import com.renretix.testing.FeatureModulesOnMockServer
import com.renretix.testing.tap
import com.renretix.wallet.delivery.cards.CardsActivity
import com.renretix.wallet.delivery.expirations.ExpirationsActivity
import com.renretix.wallet.delivery.help.HelpActivity
import com.renretix.wallet.delivery.movements.AllMovementsActivity
import com.renretix.wallet.delivery.top_up.TopUpActivity
import com.renretix.wallet.delivery.top_up.TopUpConfirmationActivity
import com.renretix.wallet.delivery.top_up.TopUpCongratsActivity
import com.renretix.wallet.delivery.top_up.TopUpViewModel
import com.renretix.wallet.domain.entities.Card
import com.renretix.wallet.domain.entities.TopUpConfirmationData
import com.renretix.wallet.infrastructure.WalletNavigation
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The wallet's screens as WalletNavigation opens them, each with its view model from WalletDI's modules against a
 * MockWebServer ("backend.url"): all movements (wallet/{country}/movements), the expirations (a failed read shows its
 * error), the cards (a deleted card leaves the list and the screen answers RESULT_OK), the top-up form (the default
 * card alone without the chooser, the first suggested amount filled in, Continue going on to the confirmation of that
 * amount on that card with the top-up's payment method), the top-up's confirmation (the card's token from
 * the card processor and the amount posted to wallet/checkout/{country}/topUp) with the congrats it opens (after a
 * success back to the wallet home with the balance reloaded; after a declined card, top up again) and the help page
 * (under the wallet's new name, titled with the app's name).
 * Runs on the app's own application with the feature modules.
 */
class WalletScreensTest : FeatureModulesOnMockServer() {

    private val toppedUp = CopyOnWriteArrayList<String>()
    private val app = RuntimeEnvironment.getApplication()

    override fun answer(request: RecordedRequest): MockResponse? {
        val path = request.requestUrl!!.encodedPath
        asked += "${request.method} $path"
        return when {
            path.endsWith("/wallet/AR/movements") -> MockResponse().setBody(
                """[{"entryType":"CREDIT","type":"REFUND","description":"Refund of order 41","currency":"ARS","amount":120.5,
                     "timestamp":1700000000000,"partnerId":"7","expiresAt":null}]"""
            )
            path.endsWith("/wallet/AR/expirations") -> MockResponse().setResponseCode(500).setBody("{}")
            path.endsWith("/users/creditCards/11") -> MockResponse().setBody("{}")
            path.endsWith("/wallet/checkout/AR/topUp/paymentMethods") -> MockResponse().setBody(
                """{"paymentMethodId":4,"promoText":null,"defaultCard":22,"suggestedAmounts":[500,1000],
                    "userCards":[{"id":21,"suffix":"1111","cardBrand":"Visa"},{"id":22,"suffix":"2222","cardBrand":"Master"}]}"""
            )
            path.endsWith("/wallet/checkout/AR/topUp/paymentMethod/4") -> MockResponse().setBody("""{"id":4,"paymentProvider":"decidir"}""")
            path.endsWith("/wallet/checkout/AR/topUp") && request.method == "POST" -> {
                toppedUp += request.body.readUtf8()
                MockResponse().setBody("{}")
            }
            else -> null
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.visibility == View.VISIBLE) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <T : View> views(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it), type) }
        else -> emptyList()
    }

    /** What [navigate] starts from a screen of the app, opened as the app opens it. */
    private fun opened(navigate: (Activity) -> Unit): Activity = openedController(navigate).get()

    /** The same, with its controller (to turn the screen). */
    private fun openedController(navigate: (Activity) -> Unit): ActivityController<out Activity> {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        navigate(caller)
        val intent: Intent = shadowOf(caller).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup()
    }

    private fun shownOn(activity: Activity, done: (List<String>) -> Boolean): List<String> {
        val root = activity.findViewById<View>(android.R.id.content)
        val until = System.currentTimeMillis() + 20_000
        while (!done(texts(root)) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return texts(root)
    }

    @Test
    fun theMovementsShowTheirPageAndAFailedExpirationsReadShowsItsError() {
        val movements = opened { WalletNavigation.goToAllMovementsActivity(it) }
        assertTrue(movements is AllMovementsActivity)
        val shownMovements = shownOn(movements) { it.any { text -> text.startsWith("Refund of order 41") } }
        assertTrue(shownMovements.toString(), "Refund of order 41  ARS 120.5" in shownMovements)

        val expirations = opened { WalletNavigation.goToExpirationsActivity(it) }
        assertTrue(expirations is ExpirationsActivity)
        val error = app.getString(R.string.wallet_expirations_error)
        assertTrue(shownOn(expirations) { error in it }.toString(), error in texts(expirations.findViewById(android.R.id.content)))
        assertTrue(asked.toString(), asked.any { it.startsWith("GET") && it.endsWith("/wallet/AR/expirations") })
    }

    @Test
    fun aDeletedCardLeavesTheCardsScreenWhichAnswersOk() {
        val cards = arrayListOf(Card(id = 11, suffix = "4242", cardBrand = "Visa", holderName = "Ana", expireDate = "12/30"))
        val controller = openedController { WalletNavigation.goToCardsActivity(it, cards) }
        val screen = controller.get()
        assertTrue(screen is CardsActivity)
        assertTrue(texts(screen.findViewById(android.R.id.content)).any { it.startsWith("Visa •••• 4242") })

        tap(screen.findViewById(android.R.id.content), "Delete")
        val empty = app.getString(R.string.wallet_cards_empty)
        val shown = shownOn(screen) { empty in it }

        assertTrue(shown.toString(), empty in shown)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(asked.toString(), asked.any { it.startsWith("DELETE") && it.endsWith("/users/creditCards/11") })

        // Turned, the screen still lists the cards without the deleted one.
        val turned = texts(controller.recreate().get().findViewById(android.R.id.content))
        assertTrue(turned.toString(), empty in turned)
    }

    @Test
    fun theTopUpOffersOnlyTheDefaultCardWithoutTheChooserGoesOnToItsConfirmationAndTheHelpPageShowsItsText() {
        val topUp = opened { WalletNavigation.goToTopUpActivity(it, false) }
        assertTrue(topUp is TopUpActivity)
        val shown = shownOn(topUp) { it.any { text -> text.contains("2222") } }

        assertTrue(shown.toString(), "Master •••• 2222" in shown)
        assertFalse(shown.toString(), shown.any { it.contains("1111") })
        assertEquals("500", views(topUp.findViewById(android.R.id.content), EditText::class.java).single().text.toString())

        // Once the top-up's payment method has loaded, Continue opens the confirmation of the amount on that card.
        val loaded = (topUp as TopUpActivity).getViewModel<TopUpViewModel>().paymentMethods
        val until = System.currentTimeMillis() + 20_000
        while (loaded.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        views(topUp.findViewById(android.R.id.content), Button::class.java).single { it.text == "Continue" }.performClick()
        val confirmation = shadowOf(topUp).nextStartedActivity
        assertEquals(TopUpConfirmationActivity::class.java.name, confirmation.component?.className)
        val data = confirmation.getParcelableExtra<TopUpConfirmationData>(TopUpConfirmationActivity.DATA_EXTRA)!!
        assertEquals(listOf<Any?>(22L, 500f, 4L, "decidir"), listOf(data.card?.id, data.topUpAmount, data.paymentMethod.id, data.paymentMethod.paymentProvider))

        // Under the wallet's new name the help page is titled with the app's name.
        val help = opened { WalletNavigation.goToHelpActivity(it, true) }
        assertTrue(help is HelpActivity)
        val helpTexts = texts(help.findViewById(android.R.id.content))
        val appName = PeyaKoinJavaComponent.get(AppProperties::class.java).appName
        assertTrue(helpTexts.toString(), helpTexts.first().startsWith(appName.substringBefore("(")) && "%" !in helpTexts.first())
        assertTrue(helpTexts.toString(), app.getString(R.string.wallet_help_body) in helpTexts)
    }

    /** The confirmation of a 500 top-up on the stored Master card, as TopUpActivity hands it over. */
    private fun confirmation(): TopUpConfirmationActivity {
        val method = PaymentMethod().apply { id = 4L; paymentProvider = "decidir" }
        val card = Card(id = 22, suffix = "2222", cardBrand = "Master", providerId = "prov-22", provider = "decidir", cvv = "123")
        val screen = opened { WalletNavigation.goToTopUpConfirmation(it, TopUpConfirmationData(method, null, card, 500f, "10% back")) }
        assertTrue(screen is TopUpConfirmationActivity)
        val shown = texts(screen.findViewById(android.R.id.content))
        assertEquals(listOf("Confirm your top-up", "Amount: 500.0", "Card ending in 2222", "10% back", "Confirm top-up"), shown)
        return screen as TopUpConfirmationActivity
    }

    /** Confirms, then the congrats screen the confirmation opens as it closes. */
    private fun confirmed(screen: TopUpConfirmationActivity): TopUpCongratsActivity {
        tap(screen.findViewById(android.R.id.content), "Confirm top-up")
        val until = System.currentTimeMillis() + 20_000
        while (!screen.isFinishing && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(asked.toString(), screen.isFinishing)
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(TopUpCongratsActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(TopUpCongratsActivity::class.java, intent).setup().get()
    }

    @Test
    fun aConfirmedTopUpIsPostedWithTheCardsTokenAndItsCongratsLeadToTheWalletHome() {
        // The card processor (Decidir) is an outside service; here it answers the stored card's token.
        val tokenizer = PeyaKoinJavaComponent.get(OnlinePaymentTokenRepository::class.java)
        val decidir = TokenizeManager::class.java.getDeclaredField("decidirTokenize").apply { isAccessible = true }
            .get(tokenizer) as DecidirTokenizeImpl
        decidir.decidirWrapper.setDecidir(object : DecidirPaymentToken("key", "https://decidir.example/", 30) {
            override fun createPaymentTokenWithCardToken(
                token: PaymentTokenWithCardToken, context: Context?, collectDevice: Boolean, timeout: Int,
                callback: DecidirCallback<DecidirResponse<PaymentTokenResponse>>
            ) = callback.onSuccess(DecidirResponse(PaymentTokenResponse().apply { id = "tok-${token.token}" }))
        })

        val congrats = confirmed(confirmation())

        val body = toppedUp.single()
        assertTrue(body, body.contains("\"cardToken\":\"tok-prov-22\"") && body.contains("\"amount\":500.0") && body.contains("\"provider\":\"decidir\""))
        val shown = texts(congrats.findViewById(android.R.id.content))
        assertEquals(listOf("Your top-up of 500.0 is done", "Go to my wallet"), shown)
        tap(congrats.findViewById(android.R.id.content), "Go to my wallet")
        val home = shadowOf(congrats).nextStartedActivity
        assertEquals("renretix://wallet/home", home.dataString)
        assertTrue(home.getBooleanExtra("reload_balance_extra", false))
        assertEquals("topup_success", home.getStringExtra("origin"))
    }

    @Test
    fun aTopUpTheCardProcessorDeclinesPostsNothingAndItsCongratsOfferToTopUpAgain() {
        // The card processor's stand-in declines while no provider answers.
        val congrats = confirmed(confirmation())

        assertTrue(asked.toString(), toppedUp.isEmpty())
        val shown = texts(congrats.findViewById(android.R.id.content))
        assertEquals(listOf("Your top-up of 500.0 could not be done", "Top up again", "Go to my wallet"), shown)
        tap(congrats.findViewById(android.R.id.content), "Top up again")
        val again = shadowOf(congrats).nextStartedActivity
        assertEquals(TopUpActivity::class.java.name, again.component?.className)
        assertTrue(again.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
    }
}
