/*
 * Checks company documents. The format test allows at most one '-' anywhere in the text. The
 * length test ignores '-' and accepts 8 to 16 remaining characters.
 */
package com.renretix.utils.documentvalidate.validator

class CompanyDocumentValidator :
    DocumentValidatorContract {
    companion object {
        const val SPECIAL_VALID_CHAR = '-'
        const val MIN_LENGTH = 8
        const val MAX_LENGTH = 16
    }

    override fun validateDocumentFormat(document: String?): Boolean =
        document != null && document.count { it == SPECIAL_VALID_CHAR } <= 1

    /**
     * A null document gives a null length, which is never in the range. "1234-5678" counts 8 and
     * passes.
     */
    override fun validateDocumentLength(document: String?): Boolean =
        document?.filterNot { it == SPECIAL_VALID_CHAR }?.length in MIN_LENGTH..MAX_LENGTH
}
