/*
 * Codes matched against the code in a parsed Facebook error body.
 */
package com.renretix.authentication_management.models

enum class FacebookErrors(val code: String) {
    NO_EMAIL("USR_FACEBOOK_NO_MAIL")
}
