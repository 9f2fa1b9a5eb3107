package com.renretix.detail

import com.google.gson.Gson
import com.renretix.detail.businesslogic.extensions.asNutritionFactsUIModel
import com.renretix.detail.businesslogic.extensions.getNutritionFrontLabelUrls
import com.renretix.models.models.shopping.product.MenuProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The food product page shows a nutrition facts cell that opens the product's first back label,
 * and the front label icons; a product without labels shows neither.
 */
class NutritionFactsExtensionTest {

    private fun product(json: String) = Gson().fromJson(json, MenuProduct::class.java)

    @Test
    fun theCellOpensTheFirstBackLabelUnderTheGivenTitle() {
        val product = product(
            """{"id": 1, "infoLabels": {"backLabels": [{"url": "https://labels/1"}, {"url": "https://labels/2"}],
                "frontLabels": [{"image": "sugar.png"}]}}"""
        )

        val cell = product.asNutritionFactsUIModel("Nutrition facts")

        assertEquals("https://labels/1", cell.url)
        assertEquals("Nutrition facts", cell.title)
        assertEquals(listOf("sugar.png"), product.getNutritionFrontLabelUrls())
    }

    @Test
    fun aProductWithoutLabelsHasAnEmptyCellUrlAndNoIcons() {
        val product = product("""{"id": 2}""")

        assertEquals("", product.asNutritionFactsUIModel("Nutrition facts").url)
        assertTrue(product.getNutritionFrontLabelUrls().isEmpty())
    }
}
