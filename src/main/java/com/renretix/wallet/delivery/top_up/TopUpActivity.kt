package com.renretix.wallet.delivery.top_up

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.renretix.wallet.R
import com.renretix.wallet.delivery.commons.setTitledPage
import com.renretix.wallet.delivery.movements.TopUpTrackingProvider
import com.renretix.wallet.domain.entities.Card
import com.renretix.wallet.domain.entities.PaymentMethod
import com.renretix.wallet.domain.entities.PaymentMethodsResult
import com.renretix.wallet.domain.entities.TopUpConfirmationData
import com.renretix.wallet.domain.tracking.TopUpTracking
import com.renretix.wallet.infrastructure.WalletNavigation
import com.renretix.wallet.infrastructure.services.RequestState

/**
 * The top-up form: the amount (the first suggested amount filled in) and the card to charge, out of
 * the user's cards that the top-up payment methods answer; the default card is chosen first, and
 * with "top_up_confirmation_show_chooser_extra" false only that card is offered. Continue goes on to
 * the confirmation with the top-up's payment method.
 */
class TopUpActivity : AppCompatActivity() {

    private val viewModel: TopUpViewModel by lazy {
        TopUpActivityViewModelProvider(this, null, null).invoke() as TopUpViewModel
    }
    private val tracking: TopUpTracking by lazy(TopUpTrackingProvider(this, null, null))

    private lateinit var amount: EditText
    private lateinit var cardsGroup: RadioGroup
    private lateinit var message: TextView
    private var result: PaymentMethodsResult? = null
    private var paymentMethod: PaymentMethod? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        amount = EditText(this).apply {
            setHint(R.string.wallet_top_up_amount_hint)
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
        cardsGroup = RadioGroup(this)
        message = TextView(this).apply { visibility = View.GONE }
        setTitledPage(
            getString(R.string.wallet_top_up_title),
            amount,
            cardsGroup,
            message,
            Button(this).apply {
                setText(R.string.wallet_top_up_continue)
                setOnClickListener { goToConfirmation() }
            },
        )

        viewModel.paymentMethodsResult.observe(this) { showPaymentMethods(it) }
        viewModel.paymentMethods.observe(this) { paymentMethod = it }
        viewModel.requestState.observe(this) { state ->
            if (state == RequestState.Error) {
                message.setText(R.string.wallet_top_up_error)
                message.visibility = View.VISIBLE
            }
        }
        tracking.topUpLoad()
        viewModel.fetchTopUpPaymentMethods()
    }

    private fun showPaymentMethods(methods: PaymentMethodsResult) {
        result = methods
        methods.suggestedAmounts.firstOrNull()?.let { if (amount.text.isEmpty()) amount.setText(it.toString()) }
        val showChooser = intent.getBooleanExtra(SHOW_CHOOSER_EXTRA, true)
        val cards = if (showChooser) methods.userCards else methods.userCards.filter { it.id == methods.defaultCard }
        cardsGroup.removeAllViews()
        cards.forEachIndexed { index, card ->
            cardsGroup.addView(RadioButton(this).apply {
                id = index + 1
                text = "${card.cardBrand} •••• ${card.suffix}"
                tag = card
            })
            if (card.id == methods.defaultCard) cardsGroup.check(index + 1)
        }
        if (cards.isEmpty()) {
            message.setText(R.string.wallet_top_up_no_cards)
            message.visibility = View.VISIBLE
        } else {
            message.visibility = View.GONE
        }
        tracking.topUpPmLoaded(amount.text.toString(), false)
        viewModel.fetchPaymentMethod(methods.paymentMethodId)
    }

    private fun selectedCard(): Card? =
        cardsGroup.findViewById<RadioButton>(cardsGroup.checkedRadioButtonId)?.tag as? Card

    private fun goToConfirmation() {
        val topUpAmount = amount.text.toString().toFloatOrNull()
        val card = selectedCard()
        val method = paymentMethod
        if (topUpAmount == null || topUpAmount <= 0f || card == null || method == null) {
            Toast.makeText(this, R.string.wallet_top_up_invalid, Toast.LENGTH_SHORT).show()
            return
        }
        tracking.topUpAttempt(amount.text.toString())
        WalletNavigation.goToTopUpConfirmation(
            this,
            TopUpConfirmationData(method, null, card, topUpAmount, result?.promoText)
        )
    }

    companion object {
        const val SHOW_CHOOSER_EXTRA = "top_up_confirmation_show_chooser_extra"
    }
}
