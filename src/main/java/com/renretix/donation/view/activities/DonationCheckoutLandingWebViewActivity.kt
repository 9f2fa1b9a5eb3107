/*
 * Shows the donation checkout landing web page for a country code taken from the launch intent,
 * and finishes at once if that code is missing or empty. The page loads in a WebViewFragment that
 * sends a Global-Entity-ID header built from the country. When its web view is ready, the web view
 * is kept so that newCardAnimatedFlow can show the soft keyboard on it. The loader interface is
 * added to the fragment and attached to this activity. Back presses go to the fragment's goBack.
 */
package com.renretix.donation.view.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import com.renretix.R
import com.renretix.base_webview.ui.WebViewFragment
import com.renretix.donation.extensions.CardAnimatedFlowListener
import com.renretix.donation.extensions.LoaderInterface
import com.renretix.donation.utils.DonationCheckoutLandingUrlProvider
import databinding.DonationCheckoutLandingBinding
import entity.GlobalEntityIdTransformer
import javax.inject.Inject

class DonationCheckoutLandingWebViewActivity : Hilt_DonationCheckoutLandingWebViewActivity(), CardAnimatedFlowListener {

    private var webViewFragment: WebViewFragment? = null
    private lateinit var binding: DonationCheckoutLandingBinding

    @Inject
    lateinit var donationCheckoutLandingUrlProvider: DonationCheckoutLandingUrlProvider

    @Inject
    lateinit var loaderInterface: LoaderInterface

    private var viewRequestFocus: View? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The slide-in transition is applied before any content is set.
        overridePendingTransition(R.anim.right_in, R.anim.left_out)
        binding = DonationCheckoutLandingBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }

        // An empty code counts as missing, and the trailing elvis then calls finish().
        intent.getStringExtra(COUNTRY_CODE_KEY)?.ifEmpty { null }?.let { countryCode ->
            webViewFragment = WebViewFragment.ConfigBuilder()
                .setHeaders(
                    mapOf(
                        Pair(
                            HEADER_GLOBAL_ENTITY_ID_KEY,
                            "PY_${GlobalEntityIdTransformer.entityIdByCountry(countryCode)}"
                        )
                    )
                )
                .disableMediaPlaybackRequiresUserGesture()
                .newFragmentInstance(donationCheckoutLandingUrlProvider.getUrl(countryCode))
                ?.apply {
                    // Remember the web view so the keyboard can be shown on it later.
                    setWebViewListener { webView: WebView -> viewRequestFocus = webView }
                }
            // The loader is added to the fragment's web content, and attached here, only when the
            // builder returned a fragment.
            webViewFragment?.apply {
                addJavaWeb(loaderInterface)
                loaderInterface.attach(this@DonationCheckoutLandingWebViewActivity)
            }
            supportFragmentManager.beginTransaction().apply {
                // The fragment uses replace, so the container holds only this fragment.
                replace(binding.webViewContainer.id, webViewFragment!!)
                commit()
            }
        } ?: finish()
    }

    override fun newCardAnimatedFlow() {
        // Nothing happens until the web view listener has stored a view. The as? cast gives null
        // if the service is not an InputMethodManager, and then no keyboard is requested.
        viewRequestFocus?.also {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    @SuppressLint("MissingSuperCall")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Super is not called, so back navigation is left entirely to the fragment's goBack.
        webViewFragment?.goBack()
    }

    companion object {

        /**
         * This is the same literal as the key in AuthResultReceiverActivity.
         */
        private const val COUNTRY_CODE_KEY = "COUNTRY_CODE_KEY"
        /**
         * Request header name, sent with the value "PY_" followed by the entity id that
         * GlobalEntityIdTransformer gives for the country.
         */
        private const val HEADER_GLOBAL_ENTITY_ID_KEY = "Global-Entity-ID"
    }
}
