package com.renretix.base_webview.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Screen that shows one web page under a title, loaded with the headers it was given.
 */
open class WebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(EXTRA_TITLE)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val headers = intent.getSerializableExtra(EXTRA_HEADERS) as? Map<String, String> ?: emptyMap()
        val layout = WebViewLayout.ConfigBuilder()
            .enableNavigationBackFromWebView(true)
            .enableDomStorage()
            .setHeaders(headers)
            .build(this, intent.getStringExtra(EXTRA_URL).orEmpty())
        setContentView(layout)
    }

    companion object {
        private const val EXTRA_TITLE = "web_view_title"
        private const val EXTRA_URL = "web_view_url"
        private const val EXTRA_HEADERS = "web_view_headers"

        fun getIntent(
            activity: Context,
            title: String,
            url: String,
            headers: Map<String, String> = emptyMap()
        ): Intent = Intent(activity, WebViewActivity::class.java)
            .putExtra(EXTRA_TITLE, title)
            .putExtra(EXTRA_URL, url)
            .putExtra(EXTRA_HEADERS, HashMap(headers))
    }
}
