/*
 * Maps the presenter's PriceBoxData state onto the design-system price box. It reads the state's
 * value during composition, so each replacement by the presenter redraws it. In sticky mode the
 * total, the breakdown note and the notes are all withheld. Tapping the breakdown runs the
 * breakdown's actions with the current Android context.
 */
package com.renretix.checkout_summary.ui.components.pricebox

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import com.renretix.checkout_summary.ui.extensions.iconToFenixIcon
import com.renretix.fenix.businesscomponents.fulfillment.pricebox.FenixPriceBox
import com.renretix.fenix.businesscomponents.fulfillment.pricebox.FenixPriceBoxData
import com.renretix.fenix.businesscomponents.fulfillment.pricebox.FenixPriceBoxGroup
import com.renretix.fenix.businesscomponents.fulfillment.pricebox.FenixPriceBoxPrice
import com.renretix.fenix.businesscomponents.fulfillment.pricebox.FenixPriceBoxRow
import priceboxmodels.PriceBoxData
import priceboxmodels.PriceBoxGroup
import com.renretix.fenix.businesscomponents.fulfillment.pricebox.PriceBoxRow
@Composable
fun PriceBoxView(
    isSticky: Boolean = false,
    data: MutableState<PriceBoxData>
) {
    // Read here because composition locals are only available during composition, while the tap
    // lambda runs later, outside it.
    val context = LocalContext.current
    val itemData = data.value
    // Tapping runs every breakdown action in order, and with no breakdown or no actions the tap
    // does nothing.
    FenixPriceBox(
        data = FenixPriceBoxData(
            title = itemData.title,
            groups = itemData.groups.map { group: PriceBoxGroup ->
                FenixPriceBoxGroup(
                    title = group.title,
                    items = group.items.map { item: PriceBoxRow ->
                        FenixPriceBoxRow(
                            itemName = item.name,
                            isIconPlus = item.shouldShowIcon ?: false,
                            initialPrice = item.initialPrice,
                            price = item.price
                        )
                    }
                )
            },
            // The total is resolved in both modes, but the sticky box does not show it.
            totalPrice = itemData.highlight?.let { totalPrice ->
                val icon = totalPrice.icon?.let { priceHighLightIcon ->
                    val libraryName = priceHighLightIcon.libraryName.orEmpty()
                    // Missing library or icon names are passed on as empty strings rather than
                    // skipping the lookup.
                    val iconName = priceHighLightIcon.iconName.orEmpty()

                    iconToFenixIcon(
                        libraryName = libraryName,
                        iconName = iconName
                    )
                }

                // A total appears only when the highlight has both a label and an icon that
                // iconToFenixIcon resolves, so a label without an icon gives no total.
                totalPrice.label?.let { totalLabel ->
                    icon?.let {
                        FenixPriceBoxPrice(
                            icon = icon,
                            label = totalLabel
                        )
                    }
                }
            }.takeUnless { isSticky },
            note = if (isSticky) null else itemData.breakdown?.label,
            notes = if (isSticky) {
                null
            } else {
                itemData.notes
            }
        ),
        onBreakdownTap = {
            itemData.breakdown?.actions?.forEach { action ->
                action.invoke(context)
            }
        }
    )
}
