/*
 * Implements the remote calls by wrapping each set of arguments in a request object and handing
 * it, together with the callback path, to GroceriesProductConfigClient. The client's result is
 * returned unchanged, with no retry, mapping or inspection of the response, so whatever the client
 * returns or throws reaches the caller. The prescription upload is the only method that reads from
 * the file system: it turns a local image path into a multipart part before sending it.
 */
package com.renretix.groceries_product_detail.services.datsource

import com.renretix.groceries_product_detail.services.apiclient.GroceriesProductConfigClient
import com.renretix.groceries_product_detail.services.dtos.request.OptionSelectedRequest
import com.renretix.groceries_product_detail.services.dtos.request.OptionsSelectedRequest
import com.renretix.groceries_product_detail.services.dtos.request.UpdateQuantityRequest
import com.renretix.groceries_product_detail.services.dtos.request.UpsertInCartRequest
import com.renretix.groceries_product_detail.services.dtos.response.AdditionalsOptionResponse
import com.renretix.groceries_product_detail.services.dtos.response.MissingItemsOptionResponse
import com.renretix.groceries_product_detail.services.dtos.response.PrescriptionOptionResponse
import com.renretix.groceries_product_detail.services.dtos.response.PrescriptionUploadResponse
import com.renretix.groceries_product_detail.services.dtos.response.ProductConfigInitialResponse
import com.renretix.groceries_product_detail.services.dtos.response.QuantityUpdateResponse
import com.renretix.groceries_product_detail.services.dtos.response.UpsertInCartResponse
import com.renretix.servicecore.apiclients.manager.ApiResult
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ProductConfigurationRemoteDataSourceImpl(
    private val productConfigClient: GroceriesProductConfigClient
) : ProductConfigurationRemoteDataSource {
    override suspend fun getInitialData(
        shopId: Long,
        productId: Long,
        cartGuid: String
    ): ApiResult<ProductConfigInitialResponse>? {
        // The client takes productId before shopId, which is the reverse of the order this method
        // receives them in.
        return productConfigClient.getInitialProductConfiguration(productId, shopId, cartGuid)
    }

    override suspend fun sendSelectedAdditionalsOption(
        callbackPath: String,
        options: List<String>
    ): ApiResult<AdditionalsOptionResponse>? {
        // All selected ids go into one request body, whereas the missing-items and prescription
        // calls each send a single option id.
        val optionsSelectedRequest = OptionsSelectedRequest(options)
        return productConfigClient.postSelectedAdditionalsOption(callbackPath, optionsSelectedRequest)
    }

    override suspend fun sendSelectedMissingItemsOption(
        callbackPath: String,
        optionId: String
    ): ApiResult<MissingItemsOptionResponse>? {
        val optionsSelectedRequest = OptionSelectedRequest(optionId)
        return productConfigClient.postSelectedMissingItemsOption(callbackPath, optionsSelectedRequest)
    }

    override suspend fun sendSelectedPrescriptionOption(
        callbackPath: String,
        optionId: String
    ): ApiResult<PrescriptionOptionResponse>? {
        val optionSelectedRequest = OptionSelectedRequest(optionId)
        return productConfigClient.postSelectedPrescriptionOption(callbackPath, optionSelectedRequest)
    }

    override suspend fun updateQuantityData(
        callbackPath: String,
        hashKey: String,
        quantity: Int
    ): ApiResult<QuantityUpdateResponse>? {
        // The request takes quantity before hashKey, which is the reverse of this method's
        // parameter order.
        val quantityUpdate = UpdateQuantityRequest(quantity, hashKey)
        return productConfigClient.updateProductQuantity(callbackPath,quantityUpdate)
    }

    override suspend fun uploadPrescriptionImage(
        callbackPath: String,
        imageUri: String
    ): ApiResult<PrescriptionUploadResponse>? {
        // The wildcard image type is sent for every file, whatever the file's real format.
        val imageType = IMAGE_MEDIA_TYPE.toMediaType()
        // imageUri is used as a plain file-system path, because File does not parse URI schemes.
        val file = File(imageUri)
        // asRequestBody reads the file only when the request is written, so the file must still
        // exist when the call is sent.
        val fileBody = file.asRequestBody(imageType)
        // The file's name serves as both the form field name and the uploaded filename. For
        // example, /tmp/rx.jpg gives a field and a filename of rx.jpg.
        val multiPartImage = MultipartBody.Part.createFormData(
            file.name,
            file.name,
            fileBody
        )

        return productConfigClient.uploadPrescriptionImage(callbackPath,multiPartImage)
    }

    override suspend fun upsertInCart(
        callbackPath: String,
        quantity: Int,
        notes: String
    ): ApiResult<UpsertInCartResponse>? {
        // Quantity and notes travel together in one body, and notes cannot be null here.
        val upsertInCartRequestData = UpsertInCartRequest(quantity, notes)
        return productConfigClient.upsertInCart(callbackPath,upsertInCartRequestData)
    }

    companion object{
        /**
         * Used only by uploadPrescriptionImage to build the part's media type.
         */
        private const val IMAGE_MEDIA_TYPE = "image/*"
    }
}
