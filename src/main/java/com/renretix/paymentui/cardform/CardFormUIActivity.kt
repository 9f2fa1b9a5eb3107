package com.renretix.paymentui.cardform

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.paymentui.cardform.viewmodel.CardContainerViewModel
import com.renretix.paymentui.cardform.viewmodel.CardFormValidationViewModel
import com.renretix.paymentui.databinding.ActivityCardFormUiBinding
import com.renretix.paymentui.utils.ExtrasKey

/**
 * The payment module's card form screen: hosts [CardFormUIFragment] in its container once the Luhn
 * flag is known, with the continue button that the fragment's validation enables; continuing
 * saves the card on the cart (the fragment then sets the result and finishes this screen). The
 * card form flows start it for a result (96). (Stood nowhere: written from its callers, the card
 * form flows and the fragment, its binding and checkout's CardFormActivity.)
 */
class CardFormUIActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCardFormUiBinding
    private lateinit var viewModel: CardContainerViewModel
    private var cardFormFragment: CardFormUIFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[CardContainerViewModel::class.java]
        binding = ActivityCardFormUiBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)

        (intent.getSerializableExtra(ExtrasKey.CARD_FORM_PAYMENT_METHOD) as? PaymentMethod)?.let(viewModel::setPaymentMethod)
        val isRejected = intent.getBooleanExtra(ExtrasKey.REJECTED_CARD, false)
        viewModel.luhnEnabled.observe(this) { luhnEnabled -> showCardForm(isRejected, luhnEnabled) }
        viewModel.formCompleted.observe(this) { completed ->
            cardFormFragment?.takeIf { completed }?.let {
                ViewModelProvider(it)[CardFormValidationViewModel::class.java].updateCartPaymentMethodInfo()
            }
        }
        viewModel.startViewModel()
    }

    private fun showCardForm(isRejected: Boolean, luhnEnabled: Boolean) {
        if (isFinishing || cardFormFragment != null) return
        val fragment = CardFormUIFragment.getFragment(isRejected, luhnEnabled)
        cardFormFragment = fragment
        supportFragmentManager.beginTransaction()
            .replace(binding.cardFormContainer.id, fragment)
            .commitAllowingStateLoss()
    }

    /** The fragment's validation result: enables or disables the continue button. */
    fun cardFormValidated(validated: Boolean) {
        viewModel.enableContinueButton(validated)
    }

    companion object {
        @JvmStatic
        fun getIntent(
            context: Context,
            paymentMethod: PaymentMethod?,
            isRejected: Boolean,
            isWalletTopUp: Boolean
        ): Intent = getIntent(context, paymentMethod, false, isRejected, isWalletTopUp)

        @JvmStatic
        fun getIntent(
            context: Context,
            paymentMethod: PaymentMethod?,
            isPaymentPlus: Boolean,
            isRejected: Boolean,
            isWalletTopUp: Boolean
        ): Intent = Intent(context, CardFormUIActivity::class.java)
            .putExtra(ExtrasKey.CARD_FORM_PAYMENT_METHOD, paymentMethod)
            .putExtra(ExtrasKey.IS_PAYMENT_PLUS, isPaymentPlus)
            .putExtra(ExtrasKey.REJECTED_CARD, isRejected)
            .putExtra(ExtrasKey.IS_WALLET_TOPUP, isWalletTopUp)
    }
}
