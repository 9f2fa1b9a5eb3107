/*
 * Holds a base address per environment for each web flow; getUrl picks one through an exhaustive
 * when, so a new Environment value won't compile without a branch.
 */
package com.renretix.orderstatus.webview


enum class OSBaseURls(
    private val dev: String,
    private val stg: String,
    private val prod: String,
) {
    WEB_APPS(
        dev = "https://dev-web-apps.delivery.example",
        stg = "https://stg-web-apps.delivery.example",
        prod = "https://web-apps.delivery.example",
    ),
    /**
     * In dev this flow has its own host, while stg and prod serve it under a path.
     */
    ORDER_DETAIL_FLOW(
        dev = "https://dev-order-details-web.delivery.example",
        stg = "https://stg-web-apps.delivery.example/order-details",
        prod = "https://web-apps.delivery.example/order-details",
    );

    fun getUrl(env: Environment) = when (env) {
        Environment.DEV -> dev
        Environment.STG -> stg
        Environment.PROD -> prod
    }
}
