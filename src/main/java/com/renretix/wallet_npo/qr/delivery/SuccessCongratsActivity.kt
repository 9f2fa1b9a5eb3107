package com.renretix.wallet_npo.qr.delivery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.wallet_npo.R
import com.renretix.wallet_npo.qr.domain.OrderResponse

/**
 * Shown once the scanned QR code confirmed the order's delivery: the order's total and a way back
 * to the home (the button and the close icon).
 */
class SuccessCongratsActivity : AppCompatActivity() {

    companion object {
        private const val TOTAL_AMOUNT = "totalAmount"

        fun getIntent(context: Context, order: OrderResponse): Intent =
            Intent(context, SuccessCongratsActivity::class.java).putExtra(TOTAL_AMOUNT, order.totalAmount)
    }

    private val navigationCommand: NavigationCommandI by lazy(NavigationCommandProvider(this, null, null))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(ImageView(context).apply {
                setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
                setOnClickListener(CloseIconClickListener(this@SuccessCongratsActivity))
            })
            addView(TextView(context).apply { setText(R.string.npo_congrats_title) })
            addView(TextView(context).apply { text = intent.getStringExtra(TOTAL_AMOUNT).orEmpty() })
            addView(Button(context).apply {
                setText(R.string.npo_congrats_home)
                setOnClickListener(HomeButtonClickListener(this@SuccessCongratsActivity))
            })
        })
    }

    /** Back to the home (the shop list), closing this screen. */
    fun goToHome() {
        navigationCommand.gotoShopList(this)
        finish()
    }
}
