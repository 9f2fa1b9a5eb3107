package com.renretix.fenix_bdui.v2.components.vendorcards

import json.FieldName
import model.ComponentModel

/**
 * Every part is nullable, so a card can arrive with images, labels or delivery absent. The variant
 * stays a raw string.
 */
data class FenixVendorCardS(
    @FieldName("images")
    private val images: Images?,
    @FieldName("labels")
    private val labels: Labels?,
    @FieldName("delivery")
    private val delivery: Delivery?,
    @FieldName("deliveryFeeVariant")
    private val deliveryFeeVariant: String?
) : ComponentModel
