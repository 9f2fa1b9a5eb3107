package com.renretix.wallet.delivery.top_up

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.renretix.wallet.R

/**
 * The top-up's outcome ("top_up_success", "top_up_amount"): after a success, back to the wallet
 * home with its balance reloaded; after a failure, top up again or back to the wallet home.
 */
class TopUpCongratsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val success = intent.getBooleanExtra(SUCCESS_EXTRA, false)
        val amount = intent.getFloatExtra(AMOUNT_EXTRA, 0f).toString()
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                text = getString(if (success) R.string.wallet_top_up_success else R.string.wallet_top_up_failure, amount)
            })
            if (!success) {
                addView(Button(context).apply {
                    setText(R.string.wallet_top_up_again)
                    setOnClickListener(TopUpClickListener(this@TopUpCongratsActivity))
                })
            }
            addView(Button(context).apply {
                setText(R.string.wallet_top_up_go_home)
                setOnClickListener(
                    if (success) WalletHomeSuccessClickListener(this@TopUpCongratsActivity)
                    else WalletHomeErrorClickListener(this@TopUpCongratsActivity)
                )
            })
        })
    }

    companion object {
        const val SUCCESS_EXTRA = "top_up_success"
        const val AMOUNT_EXTRA = "top_up_amount"
    }
}
