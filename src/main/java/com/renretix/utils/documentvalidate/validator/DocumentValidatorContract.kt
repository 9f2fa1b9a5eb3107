/*
 * Declares a format check and a length check on a document that may be null.
 */
package com.renretix.utils.documentvalidate.validator

interface DocumentValidatorContract {
    fun validateDocumentFormat(document: String?): Boolean
    fun validateDocumentLength(document: String?): Boolean
}
