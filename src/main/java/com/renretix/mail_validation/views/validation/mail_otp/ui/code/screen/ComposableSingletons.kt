package com.renretix.mail_validation.views.validation.mail_otp.ui.code.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Holds a shared lambda instance so it is not reallocated on recomposition.
 */
internal object ComposableSingletons {
    internal object MailOtpValidationCodeScreenKt {
        // Empty sheet content for the bottom sheet scaffold
        val emptySheetContent: @Composable ColumnScope.() -> Unit = {}
    }
}
