/*
 * Builds the LinkAccountRequest bodies used to link an account with Facebook, Google or a
 * password. Every request carries the validation token's value as phoneToken, together with the
 * user email and the numeric country id. Each method then fills exactly one credential field and
 * leaves the rest to their constructor defaults. The factory holds no state.
 */
package com.renretix.useraccount.v2.infrastructure.services

import com.renretix.useraccount.v2.domain.actions.linkaccount.SocialLinkRequest
import com.renretix.useraccount.v2.domain.model.CountryId
import com.renretix.useraccount.v2.domain.model.PasswordCredentials
import com.renretix.useraccount.v2.domain.model.ValidationToken
import com.renretix.useraccount.v2.infrastructure.apiClients.LinkAccountRequest

class LinkAccountRequestFactory {
    /**
     * Facebook tokens are sent as facebookToken.
     */
    fun createLinkFacebookRequest(socialLinkRequest: SocialLinkRequest): LinkAccountRequest =
        with(socialLinkRequest) {
            LinkAccountRequest(
                phoneToken = validationToken.value,
                facebookToken = socialToken,
                userEmail = email,
                countryId = countryId.id
            )
        }

    /**
     * Google tokens are sent as googleToken, not facebookToken.
     */
    fun createLinkGoogleRequest(socialLinkRequest: SocialLinkRequest): LinkAccountRequest =
        with(socialLinkRequest) {
            LinkAccountRequest(
                phoneToken = validationToken.value,
                googleToken = socialToken,
                userEmail = email,
                countryId = countryId.id
            )
        }

    /**
     * Unlike the social variants, this one takes its parts separately. Email and password are read
     * from credentials inside with, while the token and the country come from the parameters.
     */
    fun createLinkPasswordAccountRequest(
        validationToken: ValidationToken,
        credentials: PasswordCredentials,
        countryId: CountryId,
    ): LinkAccountRequest =
        with(credentials) {
            LinkAccountRequest(
                phoneToken = validationToken.value,
                password = password,
                userEmail = email,
                countryId = countryId.id
            )
        }
}
