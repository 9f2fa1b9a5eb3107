/*
 * Supplies a base URL string through a single find call.
 */
package com.renretix.my_account.common.baseurl

interface BaseUrlProvider {
    fun find(): String
}
