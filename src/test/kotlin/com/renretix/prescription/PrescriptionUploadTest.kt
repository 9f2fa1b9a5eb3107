package com.renretix.prescription

import android.os.Looper
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.models.models.location.Country
import com.renretix.testing.FeatureModulesOnMockServer
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.robolectric.Shadows.shadowOf

/**
 * The product detail's prescription upload (ProductDetailPresenter.sendPrescriptionPhoto) through the app's own
 * wiring: the PrescriptionDataManager of the app's Koin managers module, its PrescriptionTask and the product detail's
 * connection manager, against a local server standing for the order images service. The photo goes to the cart's
 * orderImages path as the presenter builds it; the service's answer reaches the screen's callback, and a failed upload
 * reaches it as a failure.
 */
class PrescriptionUploadTest : FeatureModulesOnMockServer() {

    @get:Rule
    val folder = TemporaryFolder()

    private val uploads = mutableListOf<RecordedRequest>()

    override fun answer(request: RecordedRequest): MockResponse? {
        val path = request.requestUrl?.encodedPath.orEmpty()
        if (request.method != "POST" || !path.endsWith("/orderImages/cart-1")) return MockResponse().setResponseCode(404)
        uploads += request
        return if (uploads.size == 1) MockResponse().setBody("""{"ok":true}""") else MockResponse().setResponseCode(500)
    }

    override val country: Country? = null

    private class Screen : PrescriptionDataManager.Callback {
        val answers = mutableListOf<Any?>()
        override fun onPostPrescriptionSuccess(result: PrescriptionResult?) { answers += result }
        override fun onPostPrescriptionFailed() { answers += "failed" }
        override fun onDataManagerFail() { answers += "unavailable" }
    }

    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The part as sendPrescriptionPhoto builds it: the file's name as field and file name. */
    private fun photoPart(name: String): MultipartBody.Part {
        val photo = folder.newFile(name).apply { writeBytes(byteArrayOf(1, 2, 3)) }
        return MultipartBody.Part.createFormData(photo.name, photo.name, photo.asRequestBody("image/*".toMediaType()))
    }

    @Test
    fun thePhotoIsUploadedForTheCartAndAFailedUploadIsReported() {
        val manager = PeyaKoinJavaComponent.get(PrescriptionDataManager::class.java)
        val screen = Screen()

        manager.postPrescription(screen, "cart-1", photoPart("prescription.jpg"))
        settle { screen.answers.isNotEmpty() }

        assertEquals(true, (screen.answers.single() as PrescriptionResult).status)
        val upload = uploads.single()
        assertTrue(upload.getHeader("Content-Type").orEmpty().startsWith("multipart/form-data"))
        assertTrue(upload.body.readUtf8().contains("""name="prescription.jpg"; filename="prescription.jpg""""))

        manager.postPrescription(screen, "cart-1", photoPart("second.jpg"))
        settle { screen.answers.size == 2 }

        assertEquals("failed", screen.answers.last())
    }
}
