package com.garsatia.sdk

import android.app.Application
import android.util.Base64
import com.garsatia.sdk.models.CardDetails
import com.garsatia.sdk.models.EncryptedCard
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.security.KeyPairGenerator
import java.security.interfaces.RSAPublicKey
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class GarsatiaCardEncryptionTest {
    private val keyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    private val publicKey = keyPair.public as RSAPublicKey
    private val nextYear = (Calendar.getInstance().get(Calendar.YEAR) + 1).toString()

    private fun sdk(): GarsatiaSDK {
        val rsaKey = "${publicKey.publicExponent.toString(16)}|${publicKey.modulus.toString(16)}|7"
        return GarsatiaSDK.createInstance(RuntimeEnvironment.getApplication() as Application, "key", rsaKey)!!
    }

    @Test
    fun encryptsTheCleanedCardSoThatOnlyTheKeyOwnerReadsIt() {
        val encrypted = sdk().encryptCard(CardDetails("4111 1111 1111 1111", "03", nextYear.takeLast(2), " Ann Lee "))!!
        assertEquals("7", encrypted.keyIndex)

        val rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding").apply { init(Cipher.DECRYPT_MODE, keyPair.private) }
        val aesKey = SecretKeySpec(rsa.doFinal(Base64.decode(encrypted.aesKeyCiphertext, Base64.NO_WRAP)), "AES")
        val sealed = Base64.decode(encrypted.cardCiphertext, Base64.NO_WRAP)
        val aes = Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(Cipher.DECRYPT_MODE, aesKey, GCMParameterSpec(128, sealed.copyOfRange(0, 12)))
        }
        val card = Gson().fromJson(String(aes.doFinal(sealed.copyOfRange(12, sealed.size))), CardDetails::class.java)
        assertEquals(CardDetails("4111111111111111", "3", nextYear, "Ann Lee"), card)
    }

    @Test
    fun anInvalidCardIsReportedAndNotEncrypted() {
        var error: GarsatiaError? = null
        val callback = object : GarsatiaFailureCallback<EncryptedCard>() {
            override fun failure(error: GarsatiaError) {
                error.also { reported -> errors += reported }
            }
        }
        assertNull(sdk().encryptCard(CardDetails("4111111111111111", "13", nextYear, null), callback))
        error = errors.single()
        assertTrue(error.message, error.message.contains("Month"))
    }

    private val errors = mutableListOf<GarsatiaError>()
}
