/*
 * Names the two layouts the address form's fixed footer buttons can take.
 */
package com.renretix.user_checkin_addresses.delivery.view.screens

internal enum class FenixFixedButtonsKind {
    OnlyPrimaryButton, PrimaryAndTertiaryButton
}
