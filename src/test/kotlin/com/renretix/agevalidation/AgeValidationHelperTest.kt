package com.renretix.agevalidation

import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.product.MenuProductOption
import com.renretix.models.models.shopping.product.MenuProductOptionDetail
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Which products the cart asks the age check for: the product itself, or an option the user selected. */
class AgeValidationHelperTest {

    private fun detail(selected: Boolean, ageCheck: Boolean) =
        MenuProductOptionDetail().apply { isSelected = selected; requiresAgeCheck = ageCheck }

    private fun product(vararg details: MenuProductOptionDetail) = MenuProduct().apply {
        options = arrayListOf(MenuProductOption().apply { this.details = arrayListOf(*details) })
    }

    @Test
    fun aRestrictedProductOrASelectedRestrictedOptionNeedsTheCheck() {
        assertTrue(AgeValidationHelper.requireAgeCheck(MenuProduct().apply { isRequiresAgeCheck = true }))
        assertTrue(AgeValidationHelper.requireAgeCheck(product(detail(false, false), detail(true, true))))
    }

    @Test
    fun anUnselectedRestrictedOptionDoesNot() {
        assertFalse(AgeValidationHelper.requireAgeCheck(product(detail(false, true), detail(true, false))))
        assertFalse(AgeValidationHelper.requireAgeCheck(MenuProduct().apply { options = arrayListOf(MenuProductOption()) }))
    }
}
