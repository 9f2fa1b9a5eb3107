package com.renretix.models

import com.google.gson.Gson
import com.renretix.models.enums.VersioningEnums
import com.renretix.models.models.versioning.Versioning
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class VersioningRulesTest {

    private val json = """
        {
          "type": "mustUpdate", "reinitCount": 2, "title": "Update", "popupType": "update",
          "buttons": [{"label": "Update", "action": "update"}],
          "conditions": [
            {"code": 800, "maxCode": 900, "condition": ">=", "include": true, "countries": ["UY", "AR"]},
            {"code": 1000, "condition": "==", "include": false, "countries": ["UY"]}
          ]
        }
    """.trimIndent()

    @Test
    fun `a versioning message from app init applies to the versions and countries its conditions name`() {
        val versioning = Gson().fromJson(json, Versioning::class.java)
        assertEquals(VersioningEnums.VersionMessageType.MUSTUPDATE, versioning.versionType())
        assertEquals(VersioningEnums.PopupType.UPDATE, versioning.popupType())
        assertEquals("update", versioning.buttons.single().action)

        assertTrue(versioning.apply(869, "uy"))
        assertFalse(versioning.apply(799, "UY"))
        assertFalse(versioning.apply(901, "UY"))
        assertFalse(versioning.apply(869, "BR"))
        // The second condition leaves Uruguay out.
        assertTrue(versioning.apply(1000, "BR"))
        assertFalse(versioning.apply(1000, "UY"))
    }
}
