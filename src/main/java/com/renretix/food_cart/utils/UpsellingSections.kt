/*
 * Upsell section categories, each carrying a lowercase sectionName string. The constant's name and
 * its sectionName differ, so comparisons against section text must use sectionName, not name.
 */
package com.renretix.food_cart.utils

internal enum class UpsellingSections(val sectionName: String) {
    DESSERT(sectionName = "postre"),
    DRINK(sectionName = "bebida"),
    ACCOMPANIMENT(sectionName = "acompañamiento"),
    ENTRY(sectionName = "entrada"),
    INFUSION(sectionName = "infusion"),
    WATER(sectionName = "agua"),
    CAKE(sectionName = "torta"),
    GARNISH(sectionName = "guarnicion"),
    COLD_CUTS(sectionName = "picada"),
    COFFEE(sectionName = "cafe"),
    SODA(sectionName = "gaseosa"),
    FRANUI(sectionName = "franui"),
    SALAD(sectionName = "ensalada"),
    SNACK(sectionName = "snack"),
    SOFT_DRINK(sectionName = "refresco"),
    ICE_CREAM(sectionName = "helado"),
    EXTRA(sectionName = "extra")
}
