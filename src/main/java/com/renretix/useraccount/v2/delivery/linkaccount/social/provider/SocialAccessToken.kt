/*
 * Holds the token string obtained from a provider, with its social type.
 */
package com.renretix.useraccount.v2.delivery.linkaccount.social.provider

import com.renretix.useraccount.v2.domain.model.SocialType

data class SocialAccessToken(val token: String, val socialType: SocialType)
