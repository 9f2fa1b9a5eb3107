package com.renretix.models

import com.google.gson.Gson
import com.renretix.models.models.shopping.product.MenuProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * A menu product carries its nutrition labels ("infoLabels": front label images, back label page)
 * to the product page, which receives the product as a Serializable extra.
 */
class MenuProductInfoLabelsTest {

    private val json = """
        {"id": 7, "name": "Yogurt",
         "infoLabels": {"frontLabels": [{"image": "sugar.png"}, {"image": "fat.png"}],
                        "backLabels": [{"layout": "table", "url": "https://labels/7"}]}}
    """.trimIndent()

    @Test
    fun theProductsNutritionLabelsAreReadFromItsJson() {
        val product = Gson().fromJson(json, MenuProduct::class.java)

        assertEquals(listOf("sugar.png", "fat.png"), product.infoLabels()?.frontLabels?.map { it.image })
        assertEquals("https://labels/7", product.infoLabels()?.backLabels?.first()?.url)
    }

    @Test
    fun aProductWithLabelsSurvivesBeingPassedAsASerializableExtra() {
        val product = Gson().fromJson(json, MenuProduct::class.java)

        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(product) } }
        val copy = ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use { it.readObject() } as MenuProduct

        assertEquals("https://labels/7", copy.infoLabels()?.backLabels?.first()?.url)
    }

    @Test
    fun aProductWithoutLabelsHasNone() {
        val product = Gson().fromJson("""{"id": 8, "name": "Water"}""", MenuProduct::class.java)

        assertNull(product.infoLabels())
    }
}
