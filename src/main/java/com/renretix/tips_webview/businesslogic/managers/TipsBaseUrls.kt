/*
 * Holds one base address per environment for the tips web app and returns the one matching a given
 * Environment.
 */
package com.renretix.tips_webview.businesslogic.managers

internal enum class TipsBaseUrls(
    private val dev: String,
    private val stg: String,
    private val prod: String
) {
    WEB_APPS(
        dev = "https://dev-web-apps.shop.example/tips",
        stg = "https://stg-web-apps.shop.example/tips?",
        prod = "https://web-apps.shop.example/tips?",
    );

    /**
     * The when is exhaustive, so a new Environment constant will not compile until a branch is
     * added here.
     */
    fun getUrl(env: Environment): String {
        return when (env) {
            Environment.DEV -> dev
            Environment.STG -> stg
            Environment.PROD -> prod
        }
    }
}
