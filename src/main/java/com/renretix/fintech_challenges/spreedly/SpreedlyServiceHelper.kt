/*
 * Builds the SpreedlyService once, on first access of retrofit, then reuses it.
 */
package com.renretix.fintech_challenges.spreedly

class SpreedlyServiceHelper(private val spreedlyServiceBuilder: SpreedlyServiceBuilder) {
    val retrofit: SpreedlyService by lazy {
        spreedlyServiceBuilder.build()
    }
}
