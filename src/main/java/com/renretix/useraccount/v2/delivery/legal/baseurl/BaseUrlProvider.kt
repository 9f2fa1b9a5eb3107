/*
 * Source of the base web address that legal URLs are built on.
 */
package com.renretix.useraccount.v2.delivery.legal.baseurl

interface BaseUrlProvider {

    fun find(): String
}
