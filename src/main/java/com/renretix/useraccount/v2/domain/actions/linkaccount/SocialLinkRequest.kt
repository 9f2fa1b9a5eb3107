/*
 * Groups the validation token, email, social provider token and country id sent when linking a
 * social account.
 */
package com.renretix.useraccount.v2.domain.actions.linkaccount

import com.renretix.useraccount.v2.domain.model.CountryId
import com.renretix.useraccount.v2.domain.model.ValidationToken

data class SocialLinkRequest(val validationToken: ValidationToken, val email: String, val socialToken: String, val countryId: CountryId)
