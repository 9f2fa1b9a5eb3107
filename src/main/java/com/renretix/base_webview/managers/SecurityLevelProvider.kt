package com.renretix.base_webview.managers

/** The web views' current security level and the domains (regular expressions) they may load. */
interface SecurityLevelProvider {
    val securityLevel: SecurityLevel
    val allowedDomains: Array<String>
}
