/*
 * Exposes five optional URL strings; each may be null, so callers must handle absence.
 */
package com.renretix.servicecore.internal.utils.generic

interface GenericUrlProvider {

    val generic: String?
    val logistic: String?
    val chatAlan: String?
    val termsOTF: String?
    val termsStamps: String?
}
