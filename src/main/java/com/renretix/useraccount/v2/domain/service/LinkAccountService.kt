/*
 * Links an account and returns the resulting logged user through an RxJava Single. Facebook and
 * Google linking each take one social link request, while password linking takes credentials, a
 * country id and a validation token as separate arguments.
 */
package com.renretix.useraccount.v2.domain.service

import com.renretix.useraccount.v2.domain.actions.linkaccount.SocialLinkRequest
import com.renretix.useraccount.v2.domain.model.CountryId
import com.renretix.useraccount.v2.domain.model.LoggedUser
import com.renretix.useraccount.v2.domain.model.PasswordCredentials
import com.renretix.useraccount.v2.domain.model.ValidationToken
import io.reactivex.Single

interface LinkAccountService {

    fun linkWithFacebook(socialLinkRequest: SocialLinkRequest): Single<LoggedUser>

    fun linkWithGoogle(socialLinkRequest: SocialLinkRequest): Single<LoggedUser>

    fun linkPasswordAccount(credentials: PasswordCredentials, countryId: CountryId, validationToken: ValidationToken): Single<LoggedUser>
}
