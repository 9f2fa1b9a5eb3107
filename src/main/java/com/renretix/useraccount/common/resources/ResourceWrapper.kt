/*
 * Declares read-only text properties that an implementation resolves per region, covering password
 * creation, phone validation editing and an agreement error message.
 */
package com.renretix.useraccount.common.resources

interface ResourceWrapper {
    val createPasswordTitle: String
    val createPasswordTextSubtitle : String
    val phoneValidationEditDescription : String
    val recordAgreementErrorMessage:String
}
