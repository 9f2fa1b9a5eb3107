/*
 * Lists the deployment environments that web URLs can be built for.
 */
package com.renretix.orderstatus.webview

enum class Environment {
    DEV,
    STG,
    PROD
}
