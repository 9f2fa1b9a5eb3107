/*
 * Holds the display data for a small product card: title, image URL, enabled flag, prices, and
 * optional discount and OCTA settings. Nested types group related values, and the optional ones
 * default to null, so callers pass only what applies.
 */
package com.renretix.fenix.businesscomponents.growth.productCardS

import androidx.compose.ui.Modifier
import com.renretix.fenix.businesscomponents.OctaState

/**
 * Only title, imageURL, isEnabled and prices have no default. Data-class equality compares every
 * field, including the lambdas inside octa, so copies holding different lambda instances compare
 * unequal.
 */
data class FenixProductCardSUIModel(
    val title: String,
    val imageURL: String,
    val isEnabled: Boolean,
    val discount: Discount? = null,
    val prices: Prices,
    val octa: Octa? = null
) {
    /**
     * A discount built from text alone gets isPlus set to false.
     */
    data class Discount(
        val text: String,
        val isPlus: Boolean = false
    )

    /**
     * Prices are held as ready-made strings, with no numeric parsing here; originalPrice defaults
     * to null.
     */
    data class Prices(
        val price: String,
        val originalPrice: String? = null
    )

    /**
     * Represents the data needed to use the OCTA component, which will be shown inside of the ProductCardS.
     */
    data class Octa(
        val showOcta: Boolean,

        val isEditable: Boolean,
        val modifier: Modifier = Modifier,
        val state: OctaState = OctaState(),
        val validateAfterClick: suspend () -> Boolean = { true },
        val onOctaBadgeClick: () -> Unit = {},
        val onStepperValueChanged: (Float) -> Unit = {},
        val onStepperShow: (Boolean) -> Unit = {},
    ) {
        // Creates a non-editable Octa.
        constructor(
            showOcta: Boolean,
            modifier: Modifier = Modifier,
            state: OctaState = OctaState(),
            validateAfterClick: suspend () -> Boolean = { true },
            onOctaBadgeClick: () -> Unit = {},
            onStepperValueChanged: (Float) -> Unit = {},
            onStepperShow: (Boolean) -> Unit = {},
        ) : this(
            showOcta,
            false,
            modifier,
            state,
            validateAfterClick,
            onOctaBadgeClick,
            onStepperValueChanged,
            onStepperShow
        )
    }
}
