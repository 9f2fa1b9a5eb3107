/*
 * Selects which legal document LegalUrlProvider builds a URL for.
 */
package com.renretix.useraccount.v2.delivery.legal

enum class LegalType {
    TERMS_AND_CONDITIONS,
    PRIVACY_POLICY
}
