/*
 * Declares a contract that turns a shop link into a profile URL, which may be null and may throw
 * UnsupportedEncodingException.
 */
package com.renretix.utils

import java.io.UnsupportedEncodingException

interface ProfileUtils {

    @Throws(UnsupportedEncodingException::class)
    fun getProfileUrl(shopLink: String): String?
}
