/*
 * Wraps a photo's URL string as its own value type.
 */
package com.renretix.my_account.landing.domain.model

data class Photo(val url: String)
