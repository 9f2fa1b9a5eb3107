package com.renretix.prescription

import com.renretix.models.models.shopping.product.MenuProduct
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The cart's prescription rule (CartPresenter asks it before sending a pharmacy product): only a product whose
 * prescription is mandatory, and whose photo isn't uploaded yet, stops for the prescription step.
 */
class PrescriptionValidationHelperTest {

    private fun product(behaviour: String?, uploaded: Boolean) = MenuProduct().apply {
        prescriptionBehaviour = behaviour
        isImageUploaded = uploaded
    }

    @Test
    fun onlyAMandatoryPrescriptionWithoutItsPhotoNeedsTheCheck() {
        val cases = listOf(
            product("MANDATORY", uploaded = false) to true,
            product("MANDATORY", uploaded = true) to false,
            product("OPTIONAL", uploaded = false) to false,
            product("NO", uploaded = false) to false,
            product(null, uploaded = false) to false,
        )
        assertEquals(cases.map { it.second }, cases.map { PrescriptionValidationHelper.requirePrescriptionCheck(it.first) })
    }
}
