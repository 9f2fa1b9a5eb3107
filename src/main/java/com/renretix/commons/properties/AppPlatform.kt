package com.renretix.commons.properties

/**
 * The brand the app is built for: its [platform] name and the scheme of its internal deep links
 * ("internal-" and the brand's deep link scheme, as the commons Flow builds it).
 */
enum class AppPlatform(val platform: String, val internalDeeplinkScheme: String) {
    PEYA("peya", "internal-renretix"),
    DOMI("domi", "internal-domicilios"),
    APP24("app24", "internal-appetito24"),
}
