package com.renretix.useraccount.services.model

/**
 * The terms-and-conditions agreement status of the signed-in user for a country.
 */
data class AgreementResponse(val didAgree: Boolean)
