/*
 * Declares an asynchronous lookup of login methods, keyed by an email, a validation token and a
 * numeric country id, delivered once through an RxJava Single.
 */
package com.renretix.useraccount.v2.domain.repository

import com.renretix.useraccount.v2.domain.model.LoginMethods
import com.renretix.useraccount.v2.domain.model.ValidationToken
import io.reactivex.Single

interface LoginMethodsRepository {
    fun findBy(email: String, phoneToken: ValidationToken, countryId: Long): Single<LoginMethods>
}
