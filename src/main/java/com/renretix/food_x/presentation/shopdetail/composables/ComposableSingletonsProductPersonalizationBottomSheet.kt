/*
 * Supplies one composable lambda that shows a warning box message in a top-aligned column,
 * followed by a spacer and a divider. The lambda ignores its single argument. One spacing value
 * from the sizing theme drives both the box's side padding and the height of the gap below it.
 */
package com.renretix.food_x.presentation.shopdetail.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renretix.fenix.atoms.FenixDivider
import com.renretix.fenix.molecules.FenixBoxMessage
import com.renretix.fenix_foundation.foundations.styles.BoxMessageStyle
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.food_x.R

/**
 * Holds the composable lambdas used in the ProductPersonalizationBottomSheet.
 *
 * <p /> This object can be used to access and utilize predefined composable functions.
 */
object ComposableSingletonsProductPersonalizationBottomSheetKt {
    /**
     * The extra-large component spacing is read once, so the box padding and the spacer below
     * always use the same value.
     */
    @JvmField
    val lambda_1: @Composable (b1.b_2) -> Unit = @Composable { _ ->
        val spacingComponentXlarge = LocalSizingTheme.current.spacingComponentXlarge
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only the message box gets the horizontal padding; the spacer and the divider after
            // it sit outside this Box and are not inset by it.
            Box(modifier = Modifier.padding(horizontal = spacingComponentXlarge), contentAlignment = Alignment.TopStart,) {
                // This uses the warning state on the default style. Title and message come from
                // string resources when the lambda is composed, so they follow the current locale.
                FenixBoxMessage(
                    type = BoxMessageStyle.defaultStyle(),
                    state = BoxMessageStyle.State.warning,
                    title = stringResource(R.string.food_personalization_max_units_title),
                    message = stringResource(R.string.food_personalization_max_units_message)
                )
            }
            // The vertical gap is the same size as the horizontal padding, which keeps the message
            // apart from the divider.
            Spacer(modifier = Modifier.height(spacingComponentXlarge))
            FenixDivider()
        }
    }
}
