/*
 * Shows a titled screen whose web view loads either a web address or an HTML string taken from the
 * launching intent. On creation it first checks whether app initialization is still running. If it
 * is, it sends the user to the splash screen on a cleared task instead of building the screen.
 * Otherwise it reads the title, url and from-right flag from the extras, sets up the toolbar and
 * web view, and throws if no title was given. Back and the toolbar's navigation icon both finish
 * the activity with an exit animation chosen by that flag.
 */
package com.renretix.main.activities.webviews

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.main.R
import com.renretix.main.databinding.WebViewBinding
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer
import androidx.core.util.PatternsCompat

class WebViewActivity : BaseInitializedActivity(), CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick {

    private lateinit var binding: WebViewBinding
    /**
     * Set from the extras in onCreate and used to pick both the back icon and the exit animation.
     * It stays false when launched through getIntent, because getIntent never puts this extra.
     */
    private var fromRight = false

    @Override
    override fun onBackPressed() {
        finish()

        // When launched from the right, the screen slides back out to the right; otherwise it
        // slides up and away.
        if (fromRight) {
            overridePendingTransition(com.renretix.baseui.R.anim.in_from_left, com.renretix.baseui.R.anim.out_to_right)
        } else {
            overridePendingTransition(com.renretix.baseui.R.anim.no_change, com.renretix.baseui.R.anim.slide_out_up)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    override fun onCreate(customBundle: Bundle?) {
        when {
            // While initialization is in progress the screen is not built. The
            // isRedirectingToSplash flag makes only the first such activity launch the splash;
            // later ones just return after super.onCreate.
            AppInitializer.isEnabled() && AppInitializer.isInitializing().execute() -> {
                super.onCreate(customBundle)
                if (AppInitializer.isRedirectingToSplash) return
                AppInitializer.isRedirectingToSplash = true
                // The splash screen is started by its class name.
                val intent = Intent().setClassName(this, SPLASH_ACTIVITY)
                // CLEAR_TASK together with NEW_TASK drops the current back stack, so the splash
                // becomes the root of a fresh task.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finishAndRemoveTask()
            }
            else -> {
                super.onCreate(customBundle)
                binding = WebViewBinding.bind(LayoutInflater.from(this).inflate(R.layout.activity_web_view, null, false))
                setContentView(binding.root)

                intent.extras?.let { extras ->
                    val title = extras.getString("title")
                    // With no title, nothing is set up and execution falls through to the
                    // exception below. With a title, url must also be present, or the non-null
                    // assertion throws.
                    title?.let {
                        val urlRequested = extras.getString("url")!!
                        // If the key is missing, the flag reads as false.
                        fromRight = extras.getBoolean(FROM_RIGHT)

                        binding.customPrimaryToolbar.title = title
                        binding.customPrimaryToolbar.setNavigationClickListener(this)

                        if (fromRight) {
                            binding.customPrimaryToolbar.setNavigationIcon(com.renretix.baseui.R.drawable.ic_arrow_back)
                        }

                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

                        binding.webView.settings.javaScriptEnabled = true
                        // Anything that is not a URL is rendered as inline HTML
                        if (PatternsCompat.WEB_URL.matcher(urlRequested).matches()) {
                            binding.webView.loadUrl(urlRequested)
                        } else {
                            binding.webView.loadData(urlRequested, HTML_TEXT, null)
                        }
                        // This return is the only way to skip the missing-parameters exception.
                        return
                    }
                }

                throw IllegalArgumentException("Missing required parameters")
            }
        }

    }

    override fun onNavigationIconClick() {
        onBackPressed()
    }

    companion object {
        private const val FROM_RIGHT = "from_right"
        private const val HTML_TEXT = "text/html"
        private const val SPLASH_ACTIVITY = "com.renretix.access.initialization.SplashActivity"

        /** The screen showing [url] (a web address or HTML markup) under [title]. */
        fun getIntent(sourceActivity: Activity, title: String, url: String): Intent =
            Intent(sourceActivity, WebViewActivity::class.java)
                .putExtra("title", title)
                .putExtra("url", url)
    }
}
