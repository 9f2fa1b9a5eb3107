/*
 * LoginMethods case listing the available SocialType values; the list may be empty.
 */
package com.renretix.useraccount.v2.domain.model

data class SocialMethods(
        val methods: List<SocialType>
) : LoginMethods()
