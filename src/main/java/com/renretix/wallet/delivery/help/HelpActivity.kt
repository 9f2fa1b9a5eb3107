package com.renretix.wallet.delivery.help

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.renretix.wallet.R
import com.renretix.wallet.domain.tracking.HelpTracking

/**
 * The wallet's help page (WalletNavigation.goToHelpActivity); "new_logo_extra" says whether the
 * wallet shows under its new name. Its visit is tracked once the page is drawn.
 */
class HelpActivity : AppCompatActivity() {

    private val helpTracking: HelpTracking by lazy(HelpTrackingProvider(this, null, null))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val newLogo = intent.getBooleanExtra(NEW_LOGO_EXTRA, false)
        setContentView(ScrollView(this).apply {
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(TextView(context).apply {
                    setText(if (newLogo) R.string.drawer_my_wallet_new else R.string.wallet_help_title)
                })
                addView(TextView(context).apply { setText(R.string.wallet_help_body) })
            })
        })
        helpTracking.trackHelpLoaded()
    }

    companion object {
        const val NEW_LOGO_EXTRA = "new_logo_extra"
    }
}
