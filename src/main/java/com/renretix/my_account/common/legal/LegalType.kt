package com.renretix.my_account.common.legal

/**
 * Enumeration of legal document types available in the application.
 *
 * This enum defines the different types of legal documents that can be
 * accessed, such as terms and conditions or privacy policy.
 */
enum class LegalType {
    /**
     * Adding a value here makes the when in LegalUrlProviderImpl stop compiling until a suffix is
     * mapped.
     */
    TERMS_AND_CONDITIONS,
    PRIVACY_POLICY
}
