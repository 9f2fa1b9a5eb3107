package com.renretix.my_account.common.legal

/**
 * Interface for providing legal document URLs based on the base URL resolver.
 *
 * This interface defines the contract for retrieving URLs of legal documents
 * such as terms and conditions and privacy policy, adapting them according
 * to the current base URL resolved by the [BaseUrlProvider].
 */
interface LegalUrlProvider {

    /**
     * Builds the complete URL for a legal document based on the base URL resolver.
     *
     * @param legalType Type of legal document to retrieve URL
     * @return Complete URL string for the specified legal document
     */
    fun buildUrl(legalType: LegalType): String
}
