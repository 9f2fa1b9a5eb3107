package com.renretix.wallet.delivery.help

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.renretix.commons.properties.AppProperties
import com.renretix.di.ext.getKoin
import com.renretix.wallet.R
import com.renretix.wallet.delivery.commons.setTitledPage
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
        setTitledPage(
            // The new name carries the app's name before any "(", as the drawer's wallet entry shows it.
            if (newLogo) {
                getString(R.string.drawer_my_wallet_new, getKoin().get<AppProperties>().appName.split("(")[0])
            } else {
                getString(R.string.wallet_help_title)
            },
            TextView(this).apply { setText(R.string.wallet_help_body) },
        )
        helpTracking.trackHelpLoaded()
    }

    companion object {
        const val NEW_LOGO_EXTRA = "new_logo_extra"
    }
}
