/*
 * Serializable, mutable holder for one vertical's display data, with a default for every field
 * except businessType.
 */
package com.renretix.shoplist.businesslogic.entities.shoplist

import com.renretix.models.extensions.empty

import java.io.Serializable

/**
 * Because every field is a var, changing one after construction also changes equals and hashCode
 * results.
 */
data class Vertical(var id: Int = 0,
                    var position: String = "0",
                    var icon: String = String.empty(),
                    var name: String = String.empty(),
                    var image: String = String.empty(),
                    var businessType: String,
                    var plural: String = "locales",
                    var singular: String = "local") : Serializable
