package com.renretix.infosec.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@OptIn(Base2StringRepresentationToBase64Coder.RequiresOptInDiagnosticDecodingApi::class)
class Base2StringRepresentationToBase64CoderTest {
    private val coder = Base2StringRepresentationToBase64Coder()

    @Test
    fun `short bit strings are left-padded to whole bytes and high bits survive the round trip`() {
        val encoded = coder.encodeBytesToBase64("101".toCharArray())
        assertEquals("BQ==", encoded.trim())
        assertEquals("00000101", coder.decodeBase64ToBinaryStringRepresentation(encoded))

        val bits = "1000000011111111"
        assertEquals(bits, coder.decodeBase64ToBinaryStringRepresentation(coder.encodeBytesToBase64(bits.toCharArray())))
    }
}
