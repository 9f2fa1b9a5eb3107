/*
 * Maps each business type to its backend key and Spanish tab label; every key string is spelled
 * exactly like its constant's name.
 */
package com.renretix.shoplist.view.adapter

enum class TabbedSearchBusinessType(
    val businessType: String,
    val displayName: String,
) {
    RESTAURANT(
        businessType = "RESTAURANT", displayName = "Restaurantes"
    ),
    GROCERIES(
        businessType = "GROCERIES",
        displayName = "Mercados"
    ),
    PETS(
        businessType = "PETS",
        displayName = "Mascotas"
    ),
    DRINKS(
        businessType = "DRINKS",
        displayName = "Bebidas"
    )
}
