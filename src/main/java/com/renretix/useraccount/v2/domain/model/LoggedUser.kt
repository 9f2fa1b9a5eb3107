/*
 * Pairs a User with its AccessToken as one value-compared record.
 */
package com.renretix.useraccount.v2.domain.model

data class LoggedUser(
        val user: User,
        val accessToken: AccessToken
)
