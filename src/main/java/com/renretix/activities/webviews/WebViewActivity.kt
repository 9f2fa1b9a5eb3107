/*
 * Shows a page inside a WebView under a toolbar whose title comes from the "title" extra, with the
 * page taken from the "url" extra. The from_right flag is read once in onCreate and kept in a
 * field. It decides both the toolbar's back icon and which exit animation plays when the screen
 * closes. The getIntent builders set only that flag, so callers must add title and url themselves
 * before starting the activity.
 */
package com.renretix.activities.webviews

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.core.util.PatternsCompat
import com.renretix.R
import com.renretix.activities.BaseActivity
import com.renretix.baseui.components.views.CustomPrimaryToolbar

@Deprecated("En base-ui")
class WebViewActivity : BaseActivity(), CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick {

    /**
     * False unless the launching intent set from_right; it is read in onCreate and checked on
     * every close.
     */
    private var fromRight: Boolean = false

    override fun onBackPressed() {
        finish()

        // The transition is overridden right after finish() so it replaces the default exit
        // animation for that finish: from_right screens slide out to the right, and others slide
        // up.
        if (fromRight) {
            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right)
        } else {
            overridePendingTransition(R.anim.no_change, R.anim.slide_out_up)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_web_view)

        val extras = intent.extras
        val title = extras?.getString("title")

        // Missing extras or a missing title abort creation with an exception; a missing url then
        // fails at the !! below with a NullPointerException.
        if (extras == null || title == null) {
            throw IllegalArgumentException("Missing required parameters")
        }

        val url = extras.getString("url")!!
        // Bundle.getBoolean returns false when the key is absent, so an intent from the
        // one-argument getIntent gets the slide-up exit and no back-arrow icon.
        fromRight = extras.getBoolean(FROM_RIGHT)

        findViewById<CustomPrimaryToolbar>(R.id.customPrimaryToolbar).title = title
        findViewById<CustomPrimaryToolbar>(R.id.customPrimaryToolbar).
                setNavigationClickListener(this)

        if (fromRight) {
            findViewById<CustomPrimaryToolbar>(R.id.customPrimaryToolbar).setNavigationIcon(R.drawable.ic_arrow_back)
        }

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true

        // A string matching the web URL pattern is loaded as an address; anything else is rendered
        // as markup, so "<b>Terms</b>" goes through loadData as text/html.
        if (PatternsCompat.WEB_URL.matcher(url).matches()) {
            findViewById<WebView>(R.id.webView).loadUrl(url)
        } else {
            findViewById<WebView>(R.id.webView).loadData(url, HTML_TEXT, null)
        }
    }

    /**
     * The toolbar icon reuses the back path, so both ways out run the same finish and animation.
     */
    override fun onNavigationIconClick() {
        onBackPressed()
    }

    companion object {
        private const val FROM_RIGHT = "from_right"

        private const val HTML_TEXT = "text/html"

        fun getIntent(sourceActivity: Activity) =
                Intent(sourceActivity, WebViewActivity::class.java)

        /**
         * Only the animation flag is stored; title and url still have to be added by the caller.
         */
        fun getIntent(sourceActivity: Activity, fromRight: Boolean): Intent {
            val intent = Intent(sourceActivity, WebViewActivity::class.java)
            intent.putExtra(FROM_RIGHT, fromRight)
            return intent
        }
    }
}
