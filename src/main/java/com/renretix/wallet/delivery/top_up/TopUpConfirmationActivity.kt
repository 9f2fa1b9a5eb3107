package com.renretix.wallet.delivery.top_up

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.renretix.wallet.R
import com.renretix.wallet.domain.entities.TopUpConfirmationData
import com.renretix.wallet.domain.tracking.TopUpTracking
import com.renretix.wallet.infrastructure.WalletNavigation
import com.renretix.wallet.infrastructure.services.RequestState

/**
 * Confirms the top-up that "top_up_confirmation_data_extra" carries (its amount, card and promo):
 * confirming tokenizes the card and posts the top-up (TopUpViewModel.confirmTopUp); its answer
 * opens the congrats screen as a success or a failure.
 */
class TopUpConfirmationActivity : AppCompatActivity() {

    private val viewModel: TopUpViewModel by lazy {
        TopUpConfirmationActivityViewModelProvider(this, null, null).invoke() as TopUpViewModel
    }
    private val tracking: TopUpTracking by lazy { TopUpConfirmationActivityTrackingInject(this, null, null).invoke() as TopUpTracking }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = intent.getParcelableExtra<TopUpConfirmationData>(DATA_EXTRA)
        if (data == null) {
            finish()
            return
        }
        val amountText = data.topUpAmount.toString()
        val confirm = Button(this).apply {
            setText(R.string.wallet_top_up_confirm)
            setOnClickListener {
                isEnabled = false
                tracking.topUpConfirmation(amountText)
                viewModel.confirmTopUp(data)
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setText(R.string.wallet_top_up_confirmation_title) })
            addView(TextView(context).apply { text = getString(R.string.wallet_top_up_confirmation_amount, amountText) })
            addView(TextView(context).apply {
                text = getString(R.string.wallet_top_up_confirmation_card, data.card?.suffix.orEmpty())
            })
            data.promoText?.let { promo -> addView(TextView(context).apply { text = promo }) }
            addView(confirm)
        })

        viewModel.confirmTopUp.observe(this) { state ->
            when (state) {
                RequestState.Loaded -> {
                    tracking.topUpSuccess(amountText)
                    WalletNavigation.goToTopUpCongrats(this, data.topUpAmount, true)
                    finish()
                }
                RequestState.Error -> {
                    tracking.topUpError(amountText)
                    WalletNavigation.goToTopUpCongrats(this, data.topUpAmount, false)
                    finish()
                }
                else -> Unit
            }
        }
    }

    companion object {
        const val DATA_EXTRA = "top_up_confirmation_data_extra"
    }
}
