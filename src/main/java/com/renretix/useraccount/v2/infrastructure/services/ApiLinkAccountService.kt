/*
 * Links an account to password, Facebook or Google credentials through LinkAccountClient and
 * returns the resulting LoggedUser. Each public method builds its request with the factory and
 * hands it to linkAccount, together with the matching client call. linkAccount first reads the
 * device-auth feature flag. It attaches device data to the request when that flag is on, then
 * calls the client on the io scheduler and maps the LoginResponse through LoggedUserMapper.
 */
package com.renretix.useraccount.v2.infrastructure.services

import com.renretix.models.fwf.FwfResult
import com.renretix.useraccount.v2.infrastructure.services.utils.FwfRxAdapter
import com.renretix.useraccount.v2.delivery.utils.FeatureFlags
import com.renretix.useraccount.v2.domain.actions.linkaccount.SocialLinkRequest
import com.renretix.useraccount.v2.domain.model.CountryId
import com.renretix.useraccount.v2.domain.model.LoggedUser
import com.renretix.useraccount.v2.domain.model.PasswordCredentials
import com.renretix.useraccount.v2.domain.model.ValidationToken
import com.renretix.useraccount.v2.domain.service.LinkAccountService
import com.renretix.useraccount.v2.infrastructure.apiClients.AuthClient
import com.renretix.useraccount.v2.infrastructure.apiClients.LinkAccountClient
import com.renretix.useraccount.v2.infrastructure.apiClients.LinkAccountRequest
import com.renretix.useraccount.v2.infrastructure.model.LoginResponse
import com.renretix.useraccount.v2.infrastructure.services.device.DeviceDataProvider
import com.renretix.useraccount.v2.infrastructure.services.mapper.LoggedUserMapper

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ApiLinkAccountService(
    private val linkAccountClient: LinkAccountClient,
    private val loggedUserMapper: LoggedUserMapper,
    private val requestFactory: LinkAccountRequestFactory,
    private val deviceDataProvider: DeviceDataProvider,
    private val fwfRxAdapter: FwfRxAdapter
) : LinkAccountService {

    /**
     * Passes false as the default value when asking for the flag.
     */
    private fun findRegistrationWithDeviceFlag(): Single<FwfResult> = fwfRxAdapter.getFeature(FeatureFlags.AUTH_WITH_DEVICE.value, false)

    /**
     * The flag lookup always comes first, and the client is called only once the flag emits, so an
     * error from the lookup ends the chain without sending the request. subscribeOn affects only
     * the client call.
     */
    private fun linkAccount(request: LinkAccountRequest, function: (LinkAccountRequest) -> Single<LoginResponse>) = findRegistrationWithDeviceFlag()
            .flatMap { function(request.putDeviceDataIfApplies(it.isEnabled)).subscribeOn(Schedulers.io()) }
            .map { loggedUserMapper.loggedUserFrom(it) }

    /**
     * Changes the request in place through apply and returns that same instance. When the flag is
     * off, device data is neither fetched nor set.
     */
    private fun LinkAccountRequest.putDeviceDataIfApplies(isDeviceDataEnabled: Boolean) = apply {
        if (isDeviceDataEnabled) {
            deviceDataProvider.getData().also {
                device = AuthClient.DeviceDataRequest(it.id, it.description)
            }
        }
    }

    override fun linkPasswordAccount(
        credentials: PasswordCredentials,
        countryId: CountryId,
        validationToken: ValidationToken
    ): Single<LoggedUser> {
        // The factory takes the token first, then the credentials and the country, which is not
        // the order of this method's parameters.
        return linkAccount(requestFactory.createLinkPasswordAccountRequest(validationToken, credentials, countryId)) {
            linkAccountClient.linkPasswordAccount(it)
        }
    }

    override fun linkWithFacebook(socialLinkRequest: SocialLinkRequest): Single<LoggedUser> {
        return linkAccount(requestFactory.createLinkFacebookRequest(socialLinkRequest)) {
            linkAccountClient.linkFacebookAccount(it)
        }
    }

    override fun linkWithGoogle(socialLinkRequest: SocialLinkRequest): Single<LoggedUser> {
        return linkAccount(requestFactory.createLinkGoogleRequest(socialLinkRequest)) {
            linkAccountClient.linkGoogleAccount(it)
        }
    }
}
