/*
 * Names the three deployment targets used to pick a tips base URL.
 */
package com.renretix.tips_webview.businesslogic.managers

enum class Environment {
    DEV,
    STG,
    PROD
}
