package com.renretix.fenix_bdui.view.prerevamp.productcardm

import productcard.ProductCard
import serialization.JsonName

/**
 * JSON key "size" fills measurement, so renaming either side breaks the mapping. Every field is
 * nullable, so a missing key yields null, not an error.
 */
data class FenixProductCardM(
    @JsonName("vendor")
    override val vendor: Vendor?,
    @JsonName("name")
    override val name: String?,
    @JsonName("images")
    override val images: Images?,
    @JsonName("pricing")
    override val pricing: Pricing?,
    @JsonName("layout")
    override val layout: String?,
    @JsonName("tags")
    override val tags: Tags?,
    @JsonName("size")
    override val measurement: String?,
    @JsonName("foodDiet")
    override val foodDiet: FoodDiet?
) : ProductCard
