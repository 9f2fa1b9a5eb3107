package com.renretix.order_confirmation.utils

/**
 * What the confirmation screen reads when it opens: the country its animation was fetched for and
 * that animation's address (null when the service named none, and the bundled one plays).
 */
object OrderConfirmationPreferences {
    var countryCode: String? = null
    var animationUrl: String? = null
}
