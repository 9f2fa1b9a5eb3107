/*
 * Exception whose message is a fixed legacy QC deeplink prefix followed directly by the invoked
 * deeplink.
 */
package com.renretix.main.utils.exceptions

class QCLegacyDeeplinkExecutedException(deeplink:String):Exception(
    "$MESSAGE_QC_LEGACY_DEEPLINK_INVOKED$deeplink"
) {
    companion object {
        const val MESSAGE_QC_LEGACY_DEEPLINK_INVOKED = "Legacy QC vertical home deeplink was invoked: "
    }
}
