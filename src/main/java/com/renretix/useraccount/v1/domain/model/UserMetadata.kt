/*
 * Email and platform pair; userId, declared in the body, is left out of equals, hashCode, toString
 * and copy.
 */
package com.renretix.useraccount.v1.domain.model

data class UserMetadata(
        var email: String,
        var platform: String) {

    var userId: Long = 0
}
