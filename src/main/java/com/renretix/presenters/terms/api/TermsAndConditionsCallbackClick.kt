/*
 * Receives a click on the terms link or the policy link, with the model behind the text.
 */
package com.renretix.presenters.terms.api

import com.renretix.models.models.payment.TermsAndConditionsModel

interface TermsAndConditionsCallbackClick {

    fun termsAndConditionsClicked(termsAndConditionsModel: TermsAndConditionsModel)

    fun policyClicked(termsAndConditionsModel: TermsAndConditionsModel)
}
