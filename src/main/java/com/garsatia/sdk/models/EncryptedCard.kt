package com.garsatia.sdk.models

/**
 * Holds the ciphertext of a card and of its AES key; garsatiaSDKVersion defaults to "0.2.4" unless
 * given.
 */
data class EncryptedCard(
    val cardCiphertext: String,
    val aesKeyCiphertext: String,
    val algorithm: String,
    val keyIndex: String,
    val garsatiaSDKVersion: String = "0.2.4"
) {
    override fun toString() = "{ " +
            "cardCiphertext: \"$cardCiphertext\", " +
            "aesKeyCiphertext: \"$aesKeyCiphertext\", " +
            "algorithm: \"$algorithm\", " +
            "keyIndex: \"$keyIndex\", " +
            "garsatiaSDKVersion: \"$garsatiaSDKVersion\" " +
            "}"
}
