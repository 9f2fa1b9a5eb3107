package com.garsatia.sdk

import android.util.Base64
import com.garsatia.sdk.models.CardDetails
import com.garsatia.sdk.models.EncryptedCard
import com.google.gson.Gson
import java.math.BigInteger
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.spec.RSAPublicKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec

/**
 * Card encryption: the card is sealed with a fresh AES-256-GCM key, and that key with the RSA
 * public key given as hex modulus and exponent. The IV is put in front of the card ciphertext.
 */
internal class Encryption(
    private val modulusHex: String,
    private val exponentHex: String,
    private val keyIndex: String,
    private val algorithm: String
) {
    fun cardEncryption(cardDetails: CardDetails, callback: GarsatiaCallback<EncryptedCard>?): EncryptedCard {
        val card = cardDetails.getValidCardDetails()
        val aesKey = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
        val iv = ByteArray(IV_BYTES).also { SecureRandom().nextBytes(it) }
        val cardCipher = Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(Cipher.ENCRYPT_MODE, aesKey, GCMParameterSpec(TAG_BITS, iv))
        }
        val cardCiphertext = iv + cardCipher.doFinal(Gson().toJson(card).toByteArray(Charsets.UTF_8))

        val publicKey = KeyFactory.getInstance("RSA").generatePublic(
            RSAPublicKeySpec(
                BigInteger(1, hexStringToBytes(modulusHex.uppercase()).toByteArray()),
                BigInteger(1, hexStringToBytes(exponentHex.uppercase()).toByteArray())
            )
        )
        val keyCipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding").apply {
            init(Cipher.ENCRYPT_MODE, publicKey)
        }
        return EncryptedCard(
            cardCiphertext = Base64.encodeToString(cardCiphertext, Base64.NO_WRAP),
            aesKeyCiphertext = Base64.encodeToString(keyCipher.doFinal(aesKey.encoded), Base64.NO_WRAP),
            algorithm = algorithm,
            keyIndex = keyIndex
        ).also { callback?.success(it) }
    }

    private companion object {
        const val IV_BYTES = 12
        const val TAG_BITS = 128
    }
}
