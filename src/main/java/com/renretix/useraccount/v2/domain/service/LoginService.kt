/*
 * Offers four login routes, email, Facebook, Google and phone, each taking its own credentials
 * type and emitting the logged user once through an RxJava Single. Facebook and Google share the
 * social credentials type.
 */
package com.renretix.useraccount.v2.domain.service

import com.renretix.useraccount.v2.domain.model.EmailCredentials
import com.renretix.useraccount.v2.domain.model.LoggedUser
import com.renretix.useraccount.v2.domain.model.PhoneCredentials
import com.renretix.useraccount.v2.domain.model.SocialCredentials
import io.reactivex.Single

interface LoginService {
    fun loginWithEmail(credentials: EmailCredentials): Single<LoggedUser>
    fun loginWithFacebook(credentials: SocialCredentials): Single<LoggedUser>
    fun loginWithGoogle(credentials: SocialCredentials): Single<LoggedUser>
    fun loginWithPhone(credentials: PhoneCredentials): Single<LoggedUser>
}
