/*
 * Email and platform pair, both mutable, plus a user id.
 */
package com.renretix.useraccount.v2.domain.model

data class UserMetadata(
    var email: String,
    var platform: String,
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var userId: Long = 0
}
