package com.renretix.pharma_product_detail

import android.app.Application
import android.os.Looper
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.pharma_product_detail.businesslogic.usecases.PerformTracking
import com.renretix.pharma_product_detail.businesslogic.usecases.UploadPrescriptionImage
import com.renretix.pharma_product_detail.businesslogic.viewmodels.ImagePickerSelectableItemUiState
import com.renretix.pharma_product_detail.businesslogic.viewmodels.ImagePickerSelectableItemViewModel
import com.renretix.pharma_product_detail.services.apiclient.PrescriptionImageClient
import com.renretix.pharma_product_detail.services.dtos.PrescriptionResult
import com.renretix.pharma_product_detail.services.dtos.PrescriptionUploadResponse
import com.renretix.servicecore.apiclients.manager.ApiResponse
import com.renretix.testing.fake
import logging.Logger
import okhttp3.MultipartBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The prescription picker's upload: the picked image goes to the upload callback the picker component gave (the
 * upload service: a stand-in that answers success), on the IO dispatcher, and the picker shows the image uploaded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrescriptionImageUploadTest {
    private val uploads = mutableListOf<String>()

    private val client = object : PrescriptionImageClient {
        override suspend fun uploadPrescriptionImage(relativePath: String, requestBody: MultipartBody.Part) =
            ApiResponse.Success(PrescriptionUploadResponse(null, PrescriptionResult())).also { uploads += relativePath }
    }

    private val reportHandler = fake<ReportHandlerInterface> { null }

    @Test
    fun `a picked prescription is uploaded to the component's callback and shown uploaded`() {
        val viewModel = ImagePickerSelectableItemViewModel(
            UploadPrescriptionImage(client), PerformTracking(), Logger(reportHandler, "pharma_product_detail"),
        )
        viewModel.setCallback("v1/prescriptions/upload")
        viewModel.uploadImage("prescription.jpg")

        var waited = 0
        while (viewModel.getState().value != ImagePickerSelectableItemUiState.Success && waited++ < 200) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("v1/prescriptions/upload"), uploads)
        assertEquals(ImagePickerSelectableItemUiState.Success, viewModel.getState().value)
    }
}
