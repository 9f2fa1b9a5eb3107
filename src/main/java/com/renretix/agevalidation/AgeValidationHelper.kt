/*
 * Decides whether a menu product needs an age check. It returns true when the product's own flag
 * is set, or when any selected detail of any option requires one. Options whose details are null
 * are skipped.
 */
package com.renretix.agevalidation

import com.renretix.models.models.shopping.product.MenuProduct

class AgeValidationHelper {

    companion object {
        @JvmStatic
        fun requireAgeCheck(menuProduct: MenuProduct): Boolean {

            if (menuProduct.isRequiresAgeCheck) {
                return true
            }

            menuProduct.options.forEach { option ->
                option.details?.forEach { detail ->
                    if (detail.isSelected && detail.requiresAgeCheck) {
                        return true
                    }
                }
            }

            return false
        }
    }
}
