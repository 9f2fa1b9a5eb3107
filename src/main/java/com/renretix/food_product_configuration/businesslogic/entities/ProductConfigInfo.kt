/*
 * Holds one product's configuration and turns a user's selections into cart selections, a price
 * and display labels. Selections come from a NotesUiModel, whose forEachSelectedOption yields a
 * group index and its selected option indexes. Those indexes are looked up by position in
 * optionGroups, so they must follow that list's order. Labels are instead matched by group key and
 * option key. createDefault builds an instance with empty strings, zero amounts and no option
 * groups.
 */
package com.renretix.food_product_configuration.businesslogic.entities

public data class ProductConfigInfo(
    val id: String,
    val legacyId: Int,
    val name: String,
    val description: String,
    val images: ImageInfo,
    val price: Price,
    val optionGroups: List<OptionGroup>,
    val tags: ProductTags,
    val partnerProperties: PartnerProperties,
    val maxQuantity: Int,
    val feedback: FeedbackInfo?,
    val nutritionInfo: DietInfo?,
    internal val suggestedConfiguration: SuggestedConfiguration?,
) {
    /**
     * Plain list access, so a position outside optionGroups throws IndexOutOfBoundsException.
     */
    public fun getOptionGroup(position: Int): OptionGroup = this.optionGroups[position]

    /**
     * Returns -1 when no group has this id; if ids repeat, the first match wins.
     */
    public fun findOptionGroupIndex(optionGroupId: Long): Int =
        optionGroups.indexOfFirst { it.id() == optionGroupId }

    /**
     * optionGroupPos must be a valid index, or the list access throws before the option lookup
     * runs.
     */
    public fun findOptionIndex(optionGroupPos : Int, optionId: Long): Int =
        optionGroups[optionGroupPos].findOptionIndex(optionId)

    public companion object {
        // Has no option groups and a maxQuantity of 99.
        public fun createDefault(): ProductConfigInfo = ProductConfigInfo(
            id = "",
            legacyId = 0,
            name = "",
            description = "",
            images = ImageInfo(
                notSelectedUrl = emptyList(),
                hideHighResImages = false,
            ),
            price = Price(
                amount = 0.0,
                comparativePrice = null,
                originalPriceAmount = "",
                currencySymbol = "",
                expirationInfo = null,
            ),
            optionGroups = emptyList(),
            tags = ProductTags(
                isNutritionalInfoConfigured = false,
                isUserTrackingEnabled = false,
                isUserTrackingGloballyEnabled = true,
                isSuggestedProduct = false,
            ),
            partnerProperties = PartnerProperties(
                businessType = BusinessType.RESTAURANT,
                brandId = 0,
                areaCode = "",
                partnerId = "",
            ),
            maxQuantity = 99,
            feedback = null,
            nutritionInfo = null,
            suggestedConfiguration = null,
        )
    }

    public fun buildSelectedOptionGroups(
        selectedOptions: NotesUiModel
    ): ArrayList<CartItemSelection> {
        val result = arrayListOf<CartItemSelection>()
        // Adds one CartItemSelection per reported group, with option ids in the order of
        // optionIndexes.
        selectedOptions.forEachSelectedOption { optionGroupIndex, optionIndexes ->
            val optionGroup = optionGroups[optionGroupIndex]
            val options = optionIndexes.map {
                optionGroup.options()[it].id()
            }
            result.add(CartItemSelection(optionGroup.id(), options))
        }
        return result
    }

    public fun calculatePriceWithOptions(
        selectedOptions: NotesUiModel
    ): Double {
        var productPrice = price.amount()
        var optionsPrice = 0.0
        selectedOptions.forEachSelectedOption { optionGroupIndex, optionIndexes ->
            optionIndexes.forEach {
                val option = optionGroups[optionGroupIndex].options()[it]
                // Base replaces the product price, and a later Base option overrides an earlier
                // one. Additional prices add up. Example: base 10, a Base option at 12 and two
                // Additional at 1.5 give 12 + 3 = 15.
                when (option.priceType()) {
                    is PriceType.Base -> productPrice = option.price().amount()
                    is PriceType.Additional -> optionsPrice += option.price().amount()
                    is PriceType.Other,
                    is PriceType.Modifying -> {
                        // do nothing
                    }
                }
            }
        }

        val finalPrice = productPrice + optionsPrice

        return finalPrice
    }

    public fun buildSelectionLabels(selectedOptions: LinkedHashMap<String, List<String>>): ArrayList<String> {
        // Labels follow the order of optionGroups and their options, not the order of the map.
        // Groups missing from the map add nothing.
        return optionGroups.fold(arrayListOf()) { output, optionGroup ->
            output.addAll(
                selectedOptions[optionGroup.key()]?.let { selectedOptionKeys ->
                    optionGroup.options().mapNotNull { option ->
                        selectedOptionKeys.count { it == option.key() }.let { count ->
                            when {
                                // Selected keys that match no option of the group are dropped
                                // here.
                                count == 1 -> option.label()
                                // A key listed three times for an option labelled Cheese yields
                                // "Cheese x3".
                                count > 1 -> "${option.label()} x$count"
                                else -> null
                            }
                        }
                    }
                }.orEmpty()
            )
            output
        }
    }
}
