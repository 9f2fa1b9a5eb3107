package com.renretix.fintech_payments.completechallenge.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import com.renretix.base_webview.client.CustomWebViewClient
import com.renretix.fintech_payments.completechallenge.domain.model.ChallengeInfo

/**
 * The payment challenge (such as the OTP one) as a web page: GetChallengeInfo gives the page and
 * its two callback paths. The page reaching the success callback ends the screen with RESULT_OK,
 * the cancel callback (or back) with RESULT_CANCELED; an unknown challenge type ends it at once.
 */
internal class FintechPaymentsChallengesWebActivity : AppCompatActivity() {

    private val getChallengeInfo by injectGetChallengeInfo()
    private val webFragmentBuilder by injectWebFragmentBuilder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val challengeType = intent.getStringExtra(CHALLENGE_TYPE).orEmpty()
        val purchaseId = intent.getStringExtra(PURCHASE_ID).orEmpty()
        val challengeInfo = getChallengeInfo(challengeType, purchaseId)
        if (challengeInfo == null) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }

        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        val fragment = webFragmentBuilder.newInstance(challengeInfo.url, ChallengeWebViewClient(challengeInfo))
        supportFragmentManager.commit {
            replace(container.id, fragment, null)
        }
    }

    private fun finishWith(resultCode: Int) {
        setResult(resultCode)
        finish()
    }

    /**
     * Ends the screen when the page navigates to one of the challenge's callback paths.
     */
    private inner class ChallengeWebViewClient(private val challengeInfo: ChallengeInfo) : CustomWebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val path = request?.url?.path.orEmpty()
            return when {
                path.endsWith(challengeInfo.successCallback) -> {
                    finishWith(RESULT_OK)
                    true
                }
                path.endsWith(challengeInfo.cancelCallback) -> {
                    finishWith(RESULT_CANCELED)
                    true
                }
                else -> super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    companion object {
        private const val CHALLENGE_TYPE = "challenge_type"
        private const val PURCHASE_ID = "purchase_id"

        fun getIntent(context: Context, challengeType: String, purchaseId: String): Intent =
            Intent(context, FintechPaymentsChallengesWebActivity::class.java)
                .putExtra(CHALLENGE_TYPE, challengeType)
                .putExtra(PURCHASE_ID, purchaseId)
    }
}
