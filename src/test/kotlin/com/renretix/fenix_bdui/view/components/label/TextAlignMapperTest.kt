package com.renretix.fenix_bdui.view.components.label

import androidx.compose.ui.text.style.TextAlign
import org.junit.Assert.assertEquals
import org.junit.Test

/** The label payload's alignment string, and what a missing or unknown one falls back to. */
class TextAlignMapperTest {

    @Test
    fun labelAlignmentFromPayload() {
        assertEquals(TextAlign.Center, TextAlignMapper.toTextAlign("center"))
        assertEquals(TextAlign.Right, TextAlignMapper.toTextAlign("right"))
        assertEquals(TextAlign.Left, TextAlignMapper.toTextAlign("justify"))
        assertEquals(TextAlign.Left, TextAlignMapper.toTextAlign(null))
    }
}
