/*
 * Starts the web view module once at application start: it stores the Application, starts Koin
 * with the web view module, then pulls each collaborator from WebViewEntryPoint. In order, it
 * enables WebView content debugging on debuggable builds, registers the primary and secondary
 * handlers, and records the WebView package version with the crash reporter. It then registers two
 * feature flags. The polled flag installs a SecurityLevelProvider on WebViewSecurityManager, and
 * the unpolled flag switches the interceptor settings on or off.
 */
package com.renretix.base_webview.di

import android.annotation.SuppressLint
import android.app.Application
import android.webkit.WebView
import androidx.webkit.WebViewCompat
import com.renretix.base_webview.managers.SecurityLevel
import com.renretix.base_webview.managers.SecurityLevelProvider
import com.renretix.base_webview.managers.WebViewSecurityManager
import com.renretix.di.startKoinPeya
import dependencies.getDependency
import entrypoint.WebViewEntryPoint
import fwfregistry.FwfRegistry
import injection.entryPointOf

class BaseWebViewDI {

    companion object {

        /**
         * Patterns returned by allowedDomains below; each is anchored at both ends, and the (.)+
         * prefix needs at least one character before the escaped suffix.
         */
        private const val REGEX_ALLOWED_DOMAIN_DELIVERY_HERO = "^(.)+\\.parentcompany\\.example$"
        private const val REGEX_ALLOWED_DOMAIN_PEYA = "^(.)+\\.orderapp\\.example$"
        /**
         * Every dot in the domain part is escaped, so each matches only a literal dot.
         */
        private const val REGEX_ALLOWED_DOMAIN_PEJA = "^(.)+\\.dev\\.testapp\\.example$"
        /**
         * Like the other entries, this is anchored and its dots are escaped, so as a regex it
         * matches only this exact host.
         */
        private const val REGEX_ALLOWED_DOMAIN_WEB_PAY = "^www\\.webpay\\.cl$"
        private const val REGEX_ALLOWED_DOMAIN_DELIVERY_HUB = "^tenant\\.eu\\.qualtrics\\.com$"

        /**
         * Assigned first thing in init; reading it before init runs throws, and
         * logWebViewPackageVersion relies on it being set.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var internalApplication: Application

        fun init(app: Application) {
            internalApplication = app
            startKoinPeya {
                androidContext(app)
                modules(getWebViewModule())
            }
            getDependency(WebViewEntryPoint::class.java, app).appConfiguration().let {
                if (it.isDebuggable()) {
                    WebView.setWebContentsDebuggingEnabled(true)
                }
            }

            getDependency(WebViewEntryPoint::class.java, app).handlerRegistry().let {
                val primaryHandler = getDependency(WebViewEntryPoint::class.java, app).primaryHandler()
                val secondaryHandler = getDependency(WebViewEntryPoint::class.java, app).secondaryHandler()
                it.register(primaryHandler)
                it.register(secondaryHandler)
            }

            logWebViewPackageVersion()

            FwfRegistry.from(getDependency(WebViewEntryPoint::class.java, app).fwfManager()).registerFeatures {
                get("and-block-webviews-domains", pollingEnabled = true) {
                    WebViewSecurityManager.setProvider(object : SecurityLevelProvider {
                        override val securityLevel: SecurityLevel
                            get() = when (this@get.value) {
                                SecurityLevel.NONE.value -> SecurityLevel.NONE
                                SecurityLevel.CONTROL.value -> SecurityLevel.CONTROL
                                SecurityLevel.BLOCK.value -> SecurityLevel.BLOCK
                                else -> SecurityLevel.NONE
                            }

                        // A new array is built on each read, so no caller shares or mutates the
                        // same array.
                        override val allowedDomains: Array<String>
                            get() = arrayOf(
                                REGEX_ALLOWED_DOMAIN_PEYA,
                                REGEX_ALLOWED_DOMAIN_DELIVERY_HERO,
                                REGEX_ALLOWED_DOMAIN_WEB_PAY,
                                REGEX_ALLOWED_DOMAIN_DELIVERY_HUB,
                                REGEX_ALLOWED_DOMAIN_PEJA,
                            )
                    })
                }

                get("and-webviews-interceptors", pollingEnabled = false) {
                    entryPointOf(BaseWebViewDI, WebViewEntryPoint::class.java).interceptorSettings().setEnabled(enabled)
                }
            }
        }

        /**
         * Any exception, such as a failed dependency lookup or WebView package query, is caught
         * and printed so init still finishes; with no current WebView package, the key is simply
         * not set.
         */
        private fun logWebViewPackageVersion() = try {
            val crashReporter = getDependency(WebViewEntryPoint::class.java, internalApplication).crashReporter()

            WebViewCompat.getCurrentWebViewPackage(internalApplication)?.let {
                crashReporter.setCustomKey(
                    key = "webview_package_version",
                    value = it.versionName
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
