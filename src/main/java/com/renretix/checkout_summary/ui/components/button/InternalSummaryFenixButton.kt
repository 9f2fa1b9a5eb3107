/*
 * Picks a ButtonStyle from the hierarchy and size in InternalSummaryFenixButtonData, then draws a
 * FenixButton with that style. Text, width, enabled, loading, modifier and click handler are
 * passed straight through. Beyond hierarchy and size, only hasIcon changes the choice, and only
 * for Tertiary Large. A combination with no branch, such as Primary Small or Secondary Small,
 * throws an exception during composition.
 */
package com.renretix.checkout_summary.ui.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.checkout_summary.data.model.components.button.FenixButtonHierarchy
import com.renretix.checkout_summary.data.model.components.button.FenixButtonSize
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle

@Composable
fun InternalSummaryFenixButton(
    modifier: Modifier = Modifier,
    internalSummaryFenixButtonData: InternalSummaryFenixButtonData,
    onClick: (() -> Unit)? = null
) {
    // Branches are tried top to bottom, so the Tertiary Large with icon case must stay above plain
    // Tertiary Large, or tertiaryLargeWithIcon would never be chosen.
    val fenixButtonStyle =
        when {
            internalSummaryFenixButtonData.hierarchy == FenixButtonHierarchy.Primary &&
                internalSummaryFenixButtonData.size == FenixButtonSize.Medium ->
                ButtonStyle.primaryMedium()

            internalSummaryFenixButtonData.hierarchy == FenixButtonHierarchy.Primary &&
                internalSummaryFenixButtonData.size == FenixButtonSize.Large ->
                ButtonStyle.primaryLarge()

            internalSummaryFenixButtonData.hierarchy == FenixButtonHierarchy.Secondary &&
                internalSummaryFenixButtonData.size == FenixButtonSize.Medium ->
                ButtonStyle.secondaryMedium()

            internalSummaryFenixButtonData.hierarchy == FenixButtonHierarchy.Secondary &&
                internalSummaryFenixButtonData.size == FenixButtonSize.Large ->
                ButtonStyle.secondaryLarge()

            internalSummaryFenixButtonData.hierarchy == FenixButtonHierarchy.Tertiary &&
                internalSummaryFenixButtonData.size == FenixButtonSize.Medium ->
                ButtonStyle.tertiaryMedium()

            internalSummaryFenixButtonData.hierarchy == FenixButtonHierarchy.Tertiary &&
                internalSummaryFenixButtonData.size == FenixButtonSize.Large &&
                internalSummaryFenixButtonData.hasIcon ->
                ButtonStyle.tertiaryLargeWithIcon()

            internalSummaryFenixButtonData.hierarchy == FenixButtonHierarchy.Tertiary &&
                internalSummaryFenixButtonData.size == FenixButtonSize.Large ->
                ButtonStyle.tertiaryLarge()

            // Small is matched only for Tertiary: Tertiary Small gives tertiarySmall, while
            // Secondary Small reaches the else branch and throws.
            internalSummaryFenixButtonData.hierarchy == FenixButtonHierarchy.Tertiary &&
                internalSummaryFenixButtonData.size == FenixButtonSize.Small ->
                ButtonStyle.tertiarySmall()

            else ->
                throw Exception("Invalid button style")
        }

    // onClick defaults to null and is handed to FenixButton as it is.
    FenixButton(
        btnStyle = fenixButtonStyle,
        text = internalSummaryFenixButtonData.text,
        modifier = modifier,
        isLoading = internalSummaryFenixButtonData.isLoading,
        width = internalSummaryFenixButtonData.width,
        isEnabled = internalSummaryFenixButtonData.isEnabled,
        onClick = onClick
    )
}
