/*
 * Holds the display data for a product: name, pricing, vendor and delivery fees, flags for plus,
 * favorite and one-click, plus optional Octa and favorite-toggle settings that carry Compose
 * Modifiers and callbacks. Nested data classes group related values, and the outer model holds
 * them by value. The deprecated constructors map older argument shapes onto the primary one,
 * filling missing values with defaults such as a null quantity and false flags. Because these are
 * data classes, equality and copy cover every primary property, including the lambdas and
 * Modifiers inside Octa and ToggleFav.
 */
package com.renretix.fenix.businesscomponents.growth.productcardm

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import com.renretix.fenix.businesscomponents.OctaState
import com.renretix.fenix_foundation.foundations.theme.IconTheme

/**
 * Only the primary constructor lets callers set discountLabel and isUpToDiscount. Every deprecated
 * constructor below passes null for discountLabel and leaves isUpToDiscount false. partnerShip,
 * incentive and quantity have no default, so callers must pass them even when they are null.
 */
data class FenixProductCardMUIModel(
    val productName: String,
    val vendor: Vendor? = null,
    val headerImage: String,
    val isPlus: Boolean = false,
    val pricing: Pricing,
    val discountLabel: String? = null,
    val partnerShip: Boolean?,
    val incentive: String?,
    val foodDietInfo: List<String>? = null,
    val layout: FenixProductCardMLayout = FenixProductCardMLayout.LABEL,
    val showOcta: Boolean = false,
    val quantity: Quantity?,
    val isOneClickable: Boolean,
    val isFavorite: Boolean,
    val showFavorite: Boolean = false,
    val octa: Octa? = null,
    val toggleFav: ToggleFav? = null,
    val measurement: String? = null,
    val discount: String? = null,
    val isUpToDiscount: Boolean = false,
) {

    /**
     * deliveryVariant defaults to NORMAL whether or not delivery is set, so a vendor without a
     * Delivery still reports a variant.
     */
    data class Vendor(
        val name: String,
        val image: String,
        val delivery: Delivery? = null,
        val deliveryVariant: FenixProductCardMDeliveryFee = FenixProductCardMDeliveryFee.NORMAL,
    ) {
        data class Delivery(
            val fee: String? = null,
            val feeWithDiscount: String? = null,
        )
    }

    /**
     * Only the label survives conversion: the deprecated constructors turn one FoodDiet into a
     * one-element foodDietInfo list and drop the icon.
     */
    data class FoodDiet(
        val icon: IconTheme.Icon?,
        val label: String,
    )

    /**
     * priceWithDiscount is the only required price. price and pricePerMeasurementUnit may be null.
     */
    data class Pricing(
        val price: String? = null,
        val priceWithDiscount: String,
        val pricePerMeasurementUnit: String? = null,
    )

    /**
     * In this file, Tags is read only by the first deprecated card constructor, which splits it
     * into isPlus, discount, incentive and partnerShip.
     */
    data class Tags(
        val discount: String? = null,
        val renderPlusTag: Boolean = false,
        val incentive: String? = null,
        val sponsoring: String? = null,
    )

    data class Quantity(
        val product: Int,
        val max: Int?,
    )

    /**
     * validateAfterClick is a suspend function, so it can only be invoked from a coroutine. Its
     * default returns true, and every callback defaults to a no-op lambda.
     */
    data class Octa(
        val modifier: Modifier = Modifier,
        val state: OctaState = OctaState(),
        val validateAfterClick: suspend () -> Boolean = { true },
        val onOctaBadgeClick: () -> Unit = {}, // Callback when Octa badge is clicked
        val onStepperValueChanged: (Float) -> Unit = {}, // Callback when Octa stepper value is changed.
        val onStepperShow: (Boolean) -> Unit = {},
        val onClick: () -> Unit = {},
        val onDeleteClick: () -> Unit = {},
    ) {
        // Supplies a no-op onClick, and the chain ends in the primary constructor with
        // onDeleteClick also a no-op.
        @Deprecated("Use the primary constructor")
        constructor(
            modifier: Modifier = Modifier,
            state: OctaState = OctaState(),
            validateAfterClick: suspend () -> Boolean = { true },
            onOctaBadgeClick: () -> Unit = {},
            onStepperValueChanged: (Float) -> Unit = {},
            onStepperShow: (Boolean) -> Unit = {},
        ) : this(modifier, state, validateAfterClick, onOctaBadgeClick, onStepperValueChanged, onStepperShow, {})

        // Adds a no-op onDeleteClick and passes everything else positionally to the primary
        // constructor.
        @Deprecated("Use the primary constructor")
        constructor(
            modifier: Modifier = Modifier,
            state: OctaState = OctaState(),
            validateAfterClick: suspend () -> Boolean = { true },
            onOctaBadgeClick: () -> Unit = {},
            onStepperValueChanged: (Float) -> Unit = {},
            onStepperShow: (Boolean) -> Unit = {},
            onClick: () -> Unit = {},
        ) : this(modifier, state, validateAfterClick, onOctaBadgeClick, onStepperValueChanged, onStepperShow, onClick, {})
    }

    /**
     * selected is separate from the outer isFavorite, and nothing here keeps the two in step.
     */
    data class ToggleFav(
        val modifier: Modifier = Modifier,
        val contained: Boolean = false,
        val selected: Boolean = false,
        val interactionSource: MutableInteractionSource? = null,
        val onToggle: (Boolean) -> Unit = {},
    )

    /**
     * The named argument foodDiet matches only the last deprecated constructor, so the call goes
     * through it. As a result, tags.discount ends up in discount while discountLabel stays null,
     * and the FoodDiet icon is dropped. partnerShip is true only when sponsoring is non-null with
     * a length above zero; a null tags object or a null sponsoring gives false. quantity is always
     * null, and isOneClickable and isFavorite are always false.
     */
    @Deprecated("Use the primary constructor")
    constructor(
        headerImage: String,
        productName: String,
        pricing: Pricing,
        showOcta: Boolean = false,
        showFavorite: Boolean = false,
        layout: FenixProductCardMLayout = FenixProductCardMLayout.LABEL,
        vendor: Vendor? = null,
        tags: Tags? = null,
        octa: Octa? = null,
        toggleFav: ToggleFav? = null,
        measurement: String? = null,
        foodDiet: FoodDiet? = null,
    ) : this(
        productName = productName,
        vendor = vendor,
        headerImage = headerImage,
        isPlus = tags?.renderPlusTag ?: false,
        pricing = pricing,
        discountLabel = tags?.discount,
        partnerShip = tags?.sponsoring.let { it != null && it.length > 0 } ?: false,
        incentive = tags?.incentive,
        foodDiet = foodDiet,
        layout = layout,
        showOcta = showOcta,
        quantity = null,
        isOneClickable = false,
        isFavorite = false,
        showFavorite = showFavorite,
        octa = octa,
        toggleFav = toggleFav,
        measurement = measurement,
    )

    /**
     * This differs from the primary constructor by lacking discount and isUpToDiscount, and
     * discountLabel has no default here. The named discount argument is what routes the delegation
     * to the primary constructor.
     */
    @Deprecated("Use the primary constructor")
    constructor(
        productName: String,
        vendor: Vendor? = null,
        headerImage: String,
        isPlus: Boolean = false,
        pricing: Pricing,
        discountLabel: String?,
        partnerShip: Boolean?,
        incentive: String?,
        foodDietInfo: List<String>? = null,
        layout: FenixProductCardMLayout = FenixProductCardMLayout.LABEL,
        showOcta: Boolean = false,
        quantity: Quantity?,
        isOneClickable: Boolean,
        isFavorite: Boolean,
        showFavorite: Boolean = false,
        octa: Octa? = null,
        toggleFav: ToggleFav? = null,
        measurement: String? = null,
    ) : this(
        productName = productName,
        vendor = vendor,
        headerImage = headerImage,
        isPlus = isPlus,
        pricing = pricing,
        discountLabel = null,
        partnerShip = partnerShip,
        incentive = incentive,
        foodDietInfo = foodDietInfo,
        layout = layout,
        showOcta = showOcta,
        quantity = quantity,
        isOneClickable = isOneClickable,
        isFavorite = isFavorite,
        showFavorite = showFavorite,
        octa = octa,
        toggleFav = toggleFav,
        measurement = measurement,
        // the given label is carried as the discount, not as discountLabel
        discount = discountLabel,
    )

    /**
     * This has the same shape as the previous constructor except that it takes a single FoodDiet
     * instead of foodDietInfo. A null foodDiet yields a null foodDietInfo, not an empty list.
     */
    @Deprecated("Use the primary constructor")
    constructor(
        productName: String,
        vendor: Vendor? = null,
        headerImage: String,
        isPlus: Boolean = false,
        pricing: Pricing,
        discountLabel: String?,
        partnerShip: Boolean?,
        incentive: String?,
        foodDiet: FoodDiet? = null,
        layout: FenixProductCardMLayout = FenixProductCardMLayout.LABEL,
        showOcta: Boolean = false,
        quantity: Quantity?,
        isOneClickable: Boolean,
        isFavorite: Boolean,
        showFavorite: Boolean = false,
        octa: Octa? = null,
        toggleFav: ToggleFav? = null,
        measurement: String? = null,
    ) : this(
        productName = productName,
        vendor = vendor,
        headerImage = headerImage,
        isPlus = isPlus,
        pricing = pricing,
        discountLabel = null,
        partnerShip = partnerShip,
        incentive = incentive,
        foodDietInfo = if (foodDiet != null) listOf(foodDiet.label) else null,
        layout = layout,
        showOcta = showOcta,
        quantity = quantity,
        isOneClickable = isOneClickable,
        isFavorite = isFavorite,
        showFavorite = showFavorite,
        octa = octa,
        toggleFav = toggleFav,
        measurement = measurement,
        // the given label is carried as the discount, not as discountLabel
        discount = discountLabel,
    )
}
