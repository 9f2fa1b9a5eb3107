package com.renretix.mail_validation.views.validation.mail_otp.ui.code.screen.new_flow

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Holds one shared instance of the empty sheet-content lambda so callers reuse it instead of
 * allocating a new one.
 */
internal object ComposableSingletonsMailOtpValidationCodeScreenKt {
    // Empty sheet content used by the bottom sheet scaffold.
    @JvmField
    val emptySheetContent: @Composable ColumnScope.() -> Unit = {}
}
