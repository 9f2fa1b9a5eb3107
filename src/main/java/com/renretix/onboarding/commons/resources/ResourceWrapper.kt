/*
 * Declares the contract for fetching the onboarding survey result description text.
 */
package com.renretix.onboarding.commons.resources

interface ResourceWrapper {
    fun getSurveyResultDescription(): String
}
