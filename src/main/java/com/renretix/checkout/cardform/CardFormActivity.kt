package com.renretix.checkout.cardform

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.renretix.checkout.cardform.viewmodel.CardContainerViewModel
import com.renretix.databinding.ActivityCardFormBinding
import com.renretix.models.models.payment.PaymentMethod

/**
 * The checkout's card form screen: hosts [CardFormFragment] in its container once the card flags
 * (Luhn check, debit/prepaid) are known, with the continue button that the fragment's validation
 * enables. The payment method flows and the navigation command start it for a result (96); the
 * fragment sets the result and finishes it.
 */
class CardFormActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCardFormBinding
    private lateinit var viewModel: CardContainerViewModel
    private var cardFormFragment: CardFormFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[CardContainerViewModel::class.java]
        binding = ActivityCardFormBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)

        // A chosen online method becomes the shop's one method; the empty stand-in for a new card keeps the shop's own.
        (intent.getSerializableExtra(EXTRA_PAYMENT_METHOD) as? PaymentMethod)?.takeIf { it.isOnline }?.let(viewModel::setPaymentMethod)
        val isRejected = intent.getBooleanExtra(EXTRA_REJECTED_CARD, false)
        binding.cardFormErrorButton.setOnClickListener { finish() }
        viewModel.startViewModel(
            fwfResponse = { luhnEnabled, debitPrepaidEnabled ->
                runOnUiThread { showCardForm(isRejected, luhnEnabled, debitPrepaidEnabled) }
            },
            onValidateClicked = { cardFormFragment?.validate() }
        )
    }

    private fun showCardForm(isRejected: Boolean, luhnEnabled: Boolean, debitPrepaidEnabled: Boolean) {
        if (isFinishing || cardFormFragment != null) return
        val fragment = CardFormFragment.getFragment(isRejected, luhnEnabled, debitPrepaidEnabled)
        cardFormFragment = fragment
        supportFragmentManager.beginTransaction()
            .replace(binding.cardFormContainer.id, fragment)
            .commitAllowingStateLoss()
    }

    /** The fragment's validation result: enables or disables the continue button. */
    fun cardFormValidated(validated: Boolean) {
        viewModel.enableContinueButton(validated)
    }

    /** The card could not be saved: the form gives way to the error view. */
    fun showErrorScreen() {
        binding.cardFormLayout.visibility = View.GONE
        binding.networkErrorView.visibility = View.VISIBLE
    }

    companion object {
        private const val EXTRA_PAYMENT_METHOD = "payment_method"
        private const val EXTRA_REJECTED_CARD = "rejected.card"
        private const val EXTRA_WALLET_TOP_UP = "wallet.top_up"

        @JvmStatic
        fun getIntent(
            context: Context,
            paymentMethod: PaymentMethod?,
            isRejected: Boolean,
            isWalletTopUp: Boolean
        ): Intent = Intent(context, CardFormActivity::class.java)
            .putExtra(EXTRA_PAYMENT_METHOD, paymentMethod)
            .putExtra(EXTRA_REJECTED_CARD, isRejected)
            .putExtra(EXTRA_WALLET_TOP_UP, isWalletTopUp)
    }
}
