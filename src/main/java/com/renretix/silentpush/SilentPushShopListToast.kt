/*
 * Mutable holder with a single nullable message, null until set.
 */
package com.renretix.silentpush

class SilentPushShopListToast {
    var message: String? = null
}
