/*
 * Packs a string of '0'/'1' chars into bytes and base64, and unpacks base64 back into such a
 * string. Encoder left-pads the chars to a multiple of 8 and parses each 8-char group as one byte.
 * Decoder prints every byte as exactly 8 binary digits, so a round trip returns the input with any
 * padding zeros still in front. Decoding requires the caller to opt in through the annotation
 * declared at the end.
 */
package com.renretix.infosec.utils

import android.util.Base64

/**
 * Save space by using base64 encoding
 */
internal class Base2StringRepresentationToBase64Coder {
    private inner class Encoder {
        /**
         * For example "101" is padded to "00000101" and becomes byte 5, while "11111111" parses to
         * 255 and toByte wraps it to -1. Any char other than 0 or 1 makes toInt(2) throw
         * NumberFormatException.
         */
        fun stringToByteArray(value: CharArray): ByteArray {
            return value
                .concatToString()
                .let { str ->
                    var res = str

                    val paddingModulo = res.length % 8
                    if (paddingModulo != 0) {
                        val paddingAmount = 8 - paddingModulo
                        res = CharArray(paddingAmount) { '0' }
                            .concatToString() + res
                    }

                    res
                }
                .chunked(8) { it.toString().toInt(2).toByte() }
                .toByteArray()
        }
    }

    private inner class Decoder() {
        fun byteArrayToBinaryString(value: ByteArray): String {
            return value
                .fold("") { acc, byte ->
                    val byteAsUnsignedInt = byte.toUnsignedInt()
                    var binaryString = byteAsUnsignedInt.toString(2)

                    // toString(2) drops leading zeros (5 gives "101"), so the digits are padded
                    // back to "00000101" to keep every byte exactly 8 chars wide.
                    if (binaryString.length % 8 != 0) {
                        val paddingAmount = 8 - binaryString.length % 8
                        val padding = CharArray(paddingAmount) { '0' }.concatToString()
                        binaryString = padding + binaryString
                    }

                    acc + binaryString
                }
        }

        // Reads the byte as a value in 0..255
        private fun Byte.toUnsignedInt(): Int {
            val signed = this.toInt()
            // For example -1 becomes 255 and 127 stays 127.
            return if (signed < 0) signed + 256 else signed
        }
    }

    /**
     * Encode binary representation of the encoded diagnostic to base64
     */
    fun encodeBytesToBase64(value: CharArray): String {
        val encoded = Base64.encode(Encoder().stringToByteArray(value), Base64.DEFAULT)
        return encoded.toString(Charsets.UTF_8)
    }

    /**
     * Decode a base64 encoded value to binary string representation
     * which should then be translated to human readable data
     */
    @RequiresOptInDiagnosticDecodingApi
    fun decodeBase64ToBinaryStringRepresentation(value: String): String {
        val decoder = Decoder()
        return decoder.byteArrayToBinaryString(
            Base64.decode(value, Base64.DEFAULT)
        )
    }

    /**
     * Callers must opt in before using the decoding function; convertToHumanReadableInformation
     * carries the annotation too, so the requirement passes on to its own callers.
     */
    @RequiresOptIn
    @Retention(AnnotationRetention.RUNTIME)
    annotation class RequiresOptInDiagnosticDecodingApi
}
