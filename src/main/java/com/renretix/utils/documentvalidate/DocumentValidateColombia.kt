/*
 * Checks a Colombian company number by requiring both the length and the format checks of a
 * CompanyDocumentValidator. Koin injects the validator lazily on first use. Failures report the
 * generic error strings.
 */
package com.renretix.utils.documentvalidate

import com.renretix.R
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.utils.documentvalidate.validator.CompanyDocumentValidator
import org.koin.core.component.inject

class DocumentValidateColombia : DocumentValidateStrategyInterface, PeyaKoinComponent {
    private val companyDocumentValidator: CompanyDocumentValidator by inject()

    override fun validate(document: String?): Boolean =
        companyDocumentValidator.validateDocumentLength(document) && companyDocumentValidator.validateDocumentFormat(document)

    override fun getErrorValidationCompanyNumber(): Int = R.string.billing_companynumber_validate_error

    override fun getErrorValidationCompanyNumberEmpty(): Int = R.string.billing_companynumber_empty_error

}
