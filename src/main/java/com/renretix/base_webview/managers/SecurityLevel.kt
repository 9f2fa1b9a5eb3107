package com.renretix.base_webview.managers

/** How strictly the web views keep to the allowed domains; [value] is the flag's variation name. */
enum class SecurityLevel(val value: String) {
    NONE("none"),
    CONTROL("control"),
    BLOCK("block"),
}
