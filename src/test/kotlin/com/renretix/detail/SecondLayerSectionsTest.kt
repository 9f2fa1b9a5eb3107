package com.renretix.detail

import com.google.gson.Gson
import com.renretix.detail.businesslogic.extensions.asUiModel
import com.renretix.detail.entities.network.response.GetSecondLayerSectionsResult
import com.renretix.detail.entities.ui.SingleSectionUiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The shop's second layer: the sections a category expands into, as the service answers them,
 * carry the menu they belong to and whether their products ask for the age check first; a section
 * without products is not shown.
 */
class SecondLayerSectionsTest {

    private val response = """
        {"data": [
            {"id": 11, "parentId": 3, "name": "Cervezas", "requiresAgeCheck": true, "totalProducts": 12},
            {"id": 12, "parentId": 3, "name": "Aguas", "totalProducts": 4},
            {"id": 13, "parentId": 3, "name": "Vinos", "requiresAgeCheck": true, "totalProducts": 0}
        ], "count": 3, "total": 3, "max": 10, "offset": 0}
    """.trimIndent()

    @Test
    fun sectionsOfAnExpandedCategoryCarryTheirMenuAndAgeCheckAndSkipEmptyOnes() {
        val result = Gson().fromJson(response, GetSecondLayerSectionsResult::class.java)

        val sections = result.asUiModel(menuId = MENU_ID)

        assertEquals(listOf("Cervezas", "Aguas"), sections.map { it.name })
        assertTrue(sections.all { it.menuId == MENU_ID && it.parentId == 3 })
        assertTrue(sections[0].requiresAgeCheck)
        assertFalse(sections[1].requiresAgeCheck)
        assertEquals(12, (sections[0] as SingleSectionUiModel).totalProducts)
    }

    @Test
    fun anAnswerWithoutSectionsGivesNone() {
        val result = Gson().fromJson("""{"count": 0, "total": 0}""", GetSecondLayerSectionsResult::class.java)

        assertTrue(result.asUiModel(menuId = MENU_ID).isEmpty())
    }

    private companion object {
        const val MENU_ID = 77L
    }
}
