package com.renretix.useraccount.v1.domain.model

/**
 * [id] User identifier
 * [name] User name
 * [lastName] User lastname
 * [isNew] Whether the user is new
 * [email] Email
 * [avatar] Avatar URL
 * [hash] User hash
 **/
data class User(
        var name: String,
        var lastName: String
) {

    /**
     * Only name and lastName are in the constructor, so equals, hashCode and copy ignore these
     * fields.
     */
    var id = 0L
    var isNew = false
    var email = ""
    var avatar = ""
    var hash = ""

}
