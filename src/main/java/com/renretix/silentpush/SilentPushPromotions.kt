/*
 * Holds promotion push data; partnerId stays 0 when JSON omits it.
 */
package com.renretix.silentpush

class SilentPushPromotions {
    var color: String? = null
    var message: String? = null
    var partnerId: Long = 0
}
