/*
 * Checks a Bolivian company number. It must be 5 to 12 characters long and must parse as a Long,
 * and failures report Bolivia-specific error strings.
 */
package com.renretix.utils.documentvalidate

import com.renretix.R
import com.renretix.utils.documentvalidate.validator.DocumentValidatorContract

class DocumentValidateBolivia : DocumentValidateStrategyInterface, DocumentValidatorContract {

    override fun validate(document: String?): Boolean =
        validateDocumentLength(document) && validateDocumentFormat(document)

    /**
     * A null document becomes Int.MIN_VALUE, which is outside the range, so null fails.
     */
    override fun validateDocumentLength(document: String?): Boolean =
        (document?.length ?: Int.MIN_VALUE) in MIN_LENGTH..MAX_LENGTH

    override fun validateDocumentFormat(document: String?): Boolean =
        document?.toLongOrNull() != null

    override fun getErrorValidationCompanyNumber(): Int = R.string.billing_companynumber_validate_error_bolivia

    override fun getErrorValidationCompanyNumberEmpty(): Int = R.string.billing_companynumber_empty_error_bolivia

    companion object {
        private const val MIN_LENGTH = 5
        private const val MAX_LENGTH = 12
    }

}
