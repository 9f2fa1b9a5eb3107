/*
 * Outcomes of the mail code screen, each tagged with an integer result code.
 */
package com.renretix.mail_validation.views.validation.mail_otp.ui.code.screen.state

enum class MailOtpValidationState(val code: Int) {
    CODE_VALIDATE_SUCCESS(3),
    CANCELLED_WITH_BACK_BUTTON(5),
    CODE_VALIDATE_SUCCESS_OPEN_PHONE_VALIDATION(6),
    GO_TO_HELP_CENTER(7),
}
