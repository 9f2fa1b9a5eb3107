/*
 * Links a Facebook or Google account to the current user: it builds a SocialLinkRequest from the
 * stored validation token, the given email, the social token and the country id, sends it through
 * the link service call matching the token's social type, and updates the session with the logged
 * user on success.
 */
package com.renretix.useraccount.v2.domain.actions.linkaccount

import com.renretix.useraccount.v2.delivery.linkaccount.social.provider.SocialAccessToken
import com.renretix.useraccount.v2.domain.exceptions.ValidationTokenNotFoundException
import com.renretix.useraccount.v2.domain.model.LoggedUser
import com.renretix.useraccount.v2.domain.model.SocialType
import com.renretix.useraccount.v2.domain.repository.ValidationTokenRepository
import com.renretix.useraccount.v2.domain.service.CountryProvider
import com.renretix.useraccount.v2.domain.service.LinkAccountService
import com.renretix.useraccount.v2.domain.service.UserSessionUpdater
import io.reactivex.Single

class LinkSocialAccount(
    private val linkAccountService: LinkAccountService,
    private val validationTokenRepository: ValidationTokenRepository,
    private val countryProvider: CountryProvider,
    private val sessionUpdater: UserSessionUpdater
) {

    operator fun invoke(email: String, socialAccessToken: SocialAccessToken): Single<LoggedUser> =
        createLinkSocialRequest(email, socialAccessToken)
            .let { linkAccountDependsOn(socialAccessToken.socialType, it) }
            .doOnSuccess(sessionUpdater::update)

    /**
     * Building the request reads the validation token eagerly, so a missing token throws
     * ValidationTokenNotFoundException from invoke itself instead of through the returned Single.
     */
    private fun createLinkSocialRequest(email: String, socialAccessToken: SocialAccessToken) =
        SocialLinkRequest(
            validationToken = getValidationTokenOrThrow(),
            email = email,
            socialToken = socialAccessToken.token,
            countryId = countryProvider.getCountryId()
        )

    private fun getValidationTokenOrThrow() = validationTokenRepository.find() ?: throw ValidationTokenNotFoundException()

    /**
     * Each SocialType picks its own service method; both receive the same request.
     */
    private fun linkAccountDependsOn(socialType: SocialType, socialLinkRequest: SocialLinkRequest) =
        when (socialType) {
            SocialType.FACEBOOK -> linkAccountService.linkWithFacebook(socialLinkRequest)
            SocialType.GOOGLE -> linkAccountService.linkWithGoogle(socialLinkRequest)
        }
}
