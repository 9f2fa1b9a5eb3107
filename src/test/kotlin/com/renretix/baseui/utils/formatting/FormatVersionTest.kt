package com.renretix.baseui.utils.formatting

import org.junit.Assert.assertTrue
import org.junit.Test

class FormatVersionTest {

    @Test
    fun aVersionWithATwoDigitComponentOrdersAboveTheVersionsBeforeIt() {
        assertTrue(FormatVersion.formatVersion("5.10") > FormatVersion.formatVersion("5.9.1"))
        assertTrue(FormatVersion.formatVersion("5.10") > FormatVersion.formatVersion("5.1.0"))
    }
}
