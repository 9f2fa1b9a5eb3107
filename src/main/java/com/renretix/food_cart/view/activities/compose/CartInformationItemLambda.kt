/*
 * Renders a cart information row inside a lazy list. When the cart status is the Minimum case, it
 * shows a status message built from that status's two labels, followed by a divider. For any other
 * status it emits nothing.
 */
package com.renretix.food_cart.view.activities.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.renretix.food_cart.view.customviews.compose.CartStatusMessage
import interaction.FoodCartInteraction
import model.CartInformation
import model.CartStatus
import strings.resolveString

private class CartInformationItemLambda(
    private val cartInformation: CartInformation,
    private val interaction: (FoodCartInteraction) -> Unit
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        val status = cartInformation.status

        if (status is CartStatus.Minimum) {
            with(status) {
                // The change callback is remembered per interaction function, so recompositions
                // reuse one CheckedChangedLambda until that function changes.
                CartStatusMessage(
                    title = resolveString(firstLabel),
                    subtitle = resolveString(secondLabel),
                    onCheckedChange = remember(interaction) { CheckedChangedLambda(interaction) }
                )
            }

            ComponentDivider()
        }
    }
}
