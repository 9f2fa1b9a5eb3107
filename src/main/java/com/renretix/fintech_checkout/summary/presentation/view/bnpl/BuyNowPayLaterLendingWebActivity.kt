/*
 * Shows the lending web page in a WebViewFragment placed in this activity's container. onCreate
 * builds the fragment with a single Global-Entity-ID header and the URL from the injected
 * provider, then puts it in the container. onBackPressed later sends back presses to that same
 * fragment. The injected fields have to be set before globalEntityId is first read, and that first
 * read happens in onCreate after super.onCreate.
 */
package com.renretix.fintech_checkout.summary.presentation.view.bnpl

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import com.renretix.base_webview.ui.WebViewFragment
import com.renretix.fintech_checkout.summary.presentation.view.bnpl.utils.BuyNowPayLaterLendingUrlProvider
import com.renretix.fintech_checkout.R
import com.renretix.fintech_checkout.databinding.BuyNowPayLaterLendingWebBinding
import com.renretix.commons.properties.AppProperties
import com.renretix.models.location.repositories.LocationDataRepository
import java.util.Locale
import javax.inject.Inject

internal class BuyNowPayLaterLendingWebActivity : Hilt_BuyNowPayLaterLendingWebActivity() {

    private var webViewFragment: WebViewFragment? = null
    private lateinit var binding: BuyNowPayLaterLendingWebBinding

    @Inject
    internal lateinit var appProperties: AppProperties

    @Inject
    internal lateinit var buyNowPayLaterLendingUrlProvider: BuyNowPayLaterLendingUrlProvider

    @Inject
    internal lateinit var locationDataRepository: LocationDataRepository

    /**
     * Computed once, on first read. The prefix is PY when the platform is "peya" and DO otherwise,
     * followed by an underscore and the country code in lower case. For example, "peya" with
     * country "AR" gives "PY_ar". A null country code prints as "null", as in "DO_null".
     */
    private val globalEntityId by lazy {
        "${if (appProperties.appPlatform.platform == PLATFORM_PEYA) PY else DO}_${locationDataRepository.getCountryCode()?.lowercase(Locale.getDefault())}"
    }

    override fun onBackPressed() {
        // The fragment handles back first: it goes back in the web history, or finishes the
        // activity when there is none; default handling runs only without a fragment.
        webViewFragment?.handleBackPressed() ?: super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the enter and exit animations for this screen.
        overridePendingTransition(R.anim.right_in, R.anim.left_out)
        binding = BuyNowPayLaterLendingWebBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        // The fragment lets media play without a user gesture.
        webViewFragment = WebViewFragment.ConfigBuilder()
            .setHeaders(mapOf(Pair(GLOBAL_ENTITY_ID_HEADER, globalEntityId)))
            .disableMediaPlaybackRequiresUserGesture()
            .newFragmentInstance(buyNowPayLaterLendingUrlProvider.provideUrl())

        // replace swaps out any fragment already in the container.
        supportFragmentManager.commit {
            // The !! holds because webViewFragment was assigned just above.
            replace(binding.container.id, webViewFragment!!, null)
        }
    }

    internal companion object {
        private const val PLATFORM_PEYA = "peya"
        private const val PY = "PY"
        private const val DO = "DO"
        private const val GLOBAL_ENTITY_ID_HEADER = "Global-Entity-ID"

        /**
         * Builds an explicit intent with no extras.
         */
        fun newInstance(context: Context): Intent = Intent(context, BuyNowPayLaterLendingWebActivity::class.java)
    }
}
