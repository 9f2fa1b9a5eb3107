/*
 * A fallback company-number check that applies only the injected validator's length rule and does
 * not add the format rule. Failures report the generic error strings.
 */
package com.renretix.utils.documentvalidate

import com.renretix.R
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.utils.documentvalidate.validator.CompanyDocumentValidator
import org.koin.core.component.inject

class DocumentValidateDefault : DocumentValidateStrategyInterface, PeyaKoinComponent {
    private val companyDocumentValidator: CompanyDocumentValidator by inject()

    override fun validate(document: String?): Boolean =
        companyDocumentValidator.validateDocumentLength(document)

    override fun getErrorValidationCompanyNumber(): Int = R.string.billing_companynumber_validate_error

    override fun getErrorValidationCompanyNumberEmpty(): Int = R.string.billing_companynumber_empty_error

}
