package com.renretix.fintech_payments.webview.presentation.view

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
import com.renretix.fintech_payments.webview.domain.GetResultStrategyFactory
import com.renretix.fintech_payments.webview.domain.GetResultStrategyType
import org.koin.android.ext.android.inject

/**
 * A payments web step (adding an instrument) shown through WebFragmentBuilder: the page reaching
 * its success callback ends the screen with RESULT_OK and the result its GetResultStrategy reads
 * from that address; the cancel callback (or back) ends it with RESULT_CANCELED.
 * (Stood nowhere: written from the addInstrument module's two factories and the strategy's result.)
 */
internal class FintechPaymentsWebViewActivity : AppCompatActivity() {

    private val getResultStrategyFactory: GetResultStrategyFactory by inject()
    private val webFragmentBuilder: WebFragmentBuilder by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra(URL)
        if (url == null) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        val client = ResultWebViewClient(
            intent.getStringExtra(SUCCESS_CALLBACK),
            intent.getStringExtra(CANCEL_CALLBACK),
            intent.getStringExtra(RESULT_TYPE)
        )
        supportFragmentManager.commit {
            replace(container.id, webFragmentBuilder.newInstance(url, client), null)
        }
    }

    private inner class ResultWebViewClient(
        private val successCallback: String?,
        private val cancelCallback: String?,
        @GetResultStrategyType private val resultType: String?,
    ) : CustomWebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url
            val path = url?.path.orEmpty()
            return when {
                successCallback != null && path.endsWith(successCallback) -> {
                    val result = getResultStrategyFactory.getStrategy(resultType)?.invoke(url.toString())
                    setResult(RESULT_OK, result)
                    finish()
                    true
                }
                cancelCallback != null && path.endsWith(cancelCallback) -> {
                    setResult(RESULT_CANCELED)
                    finish()
                    true
                }
                else -> super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    companion object {
        private const val URL = "url"
        private const val SUCCESS_CALLBACK = "success_callback"
        private const val CANCEL_CALLBACK = "cancel_callback"
        private const val RESULT_TYPE = "result_type"

        fun getIntent(
            context: Context,
            url: String,
            successCallback: String?,
            cancelCallback: String?,
            @GetResultStrategyType resultType: String,
        ): Intent = Intent(context, FintechPaymentsWebViewActivity::class.java)
            .putExtra(URL, url)
            .putExtra(SUCCESS_CALLBACK, successCallback)
            .putExtra(CANCEL_CALLBACK, cancelCallback)
            .putExtra(RESULT_TYPE, resultType)
    }
}
