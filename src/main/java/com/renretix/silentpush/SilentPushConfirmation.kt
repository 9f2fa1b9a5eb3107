/*
 * Mutable holder for a confirmation push's deeplink, image and title.
 */
package com.renretix.silentpush

class SilentPushConfirmation {
    var deeplink: String? = null
    var image: String? = null
    var title: String? = null
}
