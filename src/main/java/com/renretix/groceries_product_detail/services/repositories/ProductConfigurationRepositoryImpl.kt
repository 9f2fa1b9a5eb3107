/*
 * Loads a product's configuration and sends the follow-up calls for quantity changes, cart
 * upserts, prescription options and uploads, additionals and missing-items choices. getInitialData
 * clears the local data source, fetches the product, and has its success handler store the dynamic
 * base information and every callback URL and hash key. Each follow-up reads its callback from the
 * local data source, calls the remote data source, and lets a private handler save the callbacks
 * and dynamic data from the answer for the next call. getInitialData must therefore succeed first:
 * a follow-up reached without its stored callback throws IllegalStateException from checkNotNull
 * rather than returning a failed Response. Most calls map ApiResult into Response, but
 * upsertInCart returns its own UpsertInCartResult and refreshes the shared cart on success.
 */
package com.renretix.groceries_product_detail.services.repositories

import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository
import com.renretix.groceries_product_detail.businesslogic.entities.ProductConfigurationData
import com.renretix.groceries_product_detail.businesslogic.entities.ProductDynamicBaseInformation
import com.renretix.groceries_product_detail.businesslogic.entities.UpdateQuantityData
import com.renretix.groceries_product_detail.businesslogic.entities.requestdata.BaseQuantityRequestData
import com.renretix.groceries_product_detail.businesslogic.entities.requestdata.BaseUpsertRequestData
import com.renretix.groceries_product_detail.businesslogic.entities.wrappers.AdditionalsOptionData
import com.renretix.groceries_product_detail.businesslogic.entities.wrappers.MissingItemsOptionData
import com.renretix.groceries_product_detail.businesslogic.entities.wrappers.PrescriptionOptionData
import com.renretix.groceries_product_detail.businesslogic.entities.wrappers.PrescriptionUploadData
import com.renretix.groceries_product_detail.businesslogic.entities.wrappers.UpsertInCartResult
import com.renretix.groceries_product_detail.extensions.toDomainModel
import com.renretix.groceries_product_detail.extensions.toDynamicDataDomainModel
import com.renretix.groceries_product_detail.extensions.toToDomainModel
import com.renretix.groceries_product_detail.services.datsource.ProductConfigurationLocalDataSource
import com.renretix.groceries_product_detail.services.datsource.ProductConfigurationRemoteDataSource
import com.renretix.groceries_product_detail.services.dtos.response.AdditionalsOptionResponse
import com.renretix.groceries_product_detail.services.dtos.response.MissingItemsOptionResponse
import com.renretix.groceries_product_detail.services.dtos.response.PrescriptionOptionResponse
import com.renretix.groceries_product_detail.services.dtos.response.PrescriptionUploadResponse
import com.renretix.groceries_product_detail.services.dtos.response.ProductConfigInitialResponse
import com.renretix.groceries_product_detail.services.dtos.response.QuantityUpdateResponse
import com.renretix.groceries_product_detail.services.dtos.response.UpsertInCartResponse
import com.renretix.groceries_product_detail.services.dtos.response.UpsertResult
import com.renretix.models.errors.KnowErrors
import com.renretix.models.errors.ServiceError
import com.renretix.models.response.Response
import com.renretix.servicecore.apiclients.manager.ApiError
import com.renretix.servicecore.apiclients.manager.ApiResult

/**
 * The product page's data: the initial call stores every callback URL and hash key of the answer
 * in the local data source, and each later call reads them from there, not from the screen.
 */
internal class ProductConfigurationRepositoryImpl(
    private val remoteDataSource: ProductConfigurationRemoteDataSource,
    private val localDataSource: ProductConfigurationLocalDataSource,
    private val groceriesCartRepository: GroceriesCartRepository,
) : ProductConfigurationRepository {

    override suspend fun getInitialData(
        shopId: Long,
        productId: Long,
        cartGuid: String
    ): Response<ProductConfigurationData> {
        // Base data is wiped before the request, so a failed load leaves no callbacks from a
        // previous product. Later calls then fail their checkNotNull instead of hitting stale URLs.
        localDataSource.clearData()
        // Every Response-returning call below follows this shape: Success goes to a private
        // handler that maps the DTO and updates the local store, Failure keeps the ApiError
        // details as a ServiceError, and null becomes the shared NO_RESPONSE_ERROR.
        return when (val response = remoteDataSource.getInitialData(shopId, productId, cartGuid)) {
            is ApiResult.Success -> handleGetInitialDataSuccess(response.value)
            is ApiResult.Failure -> Response.Failed(response.error.toServiceError())
            // The when has no else branch, so it only compiles because Success, Failure and null
            // together cover every ApiResult case.
            null -> Response.Failed(NO_RESPONSE_ERROR)
        }
    }

    /**
     * Throws if no quantity request data is stored. Sends the stored callback and hash key with
     * the new quantity. After a success, the handler replaces them with the answer's values, so
     * each update uses the key returned by the one before.
     */
    override suspend fun updateQuantity(newQuantity: Int): Response<UpdateQuantityData> {
        val quantityRequestData = checkNotNull(localDataSource.getBaseQuantityRequestData()) {
            "No quantity request data available"
        }
        return when (
            val response = remoteDataSource.updateQuantityData(
                callbackPath = quantityRequestData.callbackUrl,
                hashKey = quantityRequestData.hashKey,
                quantity = newQuantity,
            )
        ) {
            is ApiResult.Success -> handleUpdateQuantitySuccess(response.value)
            is ApiResult.Failure -> Response.Failed(response.error.toServiceError())
            null -> Response.Failed(NO_RESPONSE_ERROR)
        }
    }

    /**
     * Only the stored cart button callback, the quantity and the notes are sent; no hash key is
     * used. Failure and null are merged into UpsertInCartResult.ServiceError, so the ApiError
     * details are dropped here, unlike in the other calls.
     */
    override suspend fun upsertInCart(newQuantity: Int, notes: String): UpsertInCartResult {
        val upsertRequestData = checkNotNull(localDataSource.getBaseUpsertRequestData()) {
            "No upsert request data available"
        }
        return when (
            val response = remoteDataSource.upsertInCart(
                callbackPath = upsertRequestData.callbackUrl,
                quantity = newQuantity,
                notes = notes,
            )
        ) {
            is ApiResult.Success -> handleUpsertInCartResult(response.value)
            is ApiResult.Failure, null -> UpsertInCartResult.ServiceError
        }
    }

    /**
     * The callback is the prescription card's edit button URL from the initial load. A success
     * replaces the stored upload callback, which changes where uploadPrescriptionImage sends the
     * next image.
     */
    override suspend fun sendPrescriptionOption(selectedOptionId: String): Response<PrescriptionOptionData> {
        val callbackUrl = checkNotNull(localDataSource.getPrescriptionOptionCallback()) {
            "No prescription option callback available"
        }
        return when (val response = remoteDataSource.sendSelectedPrescriptionOption(callbackUrl, selectedOptionId)) {
            is ApiResult.Success -> handlePrescriptionOptionSuccess(response.value)
            is ApiResult.Failure -> Response.Failed(response.error.toServiceError())
            null -> Response.Failed(NO_RESPONSE_ERROR)
        }
    }

    /**
     * Uses whichever upload callback was stored last, either by the initial load or by a later
     * sendPrescriptionOption.
     */
    override suspend fun uploadPrescriptionImage(imagePath: String): Response<PrescriptionUploadData> {
        val callbackUrl = checkNotNull(localDataSource.getPrescriptionUploadCallback()) {
            "No prescription upload data available"
        }
        return when (val response = remoteDataSource.uploadPrescriptionImage(callbackUrl, imagePath)) {
            is ApiResult.Success -> handleUploadImageSuccess(response.value)
            is ApiResult.Failure -> Response.Failed(response.error.toServiceError())
            null -> Response.Failed(NO_RESPONSE_ERROR)
        }
    }

    /**
     * The stored callback is looked up with the selected options themselves. The same list is then
     * sent to that URL, and a lookup that returns null throws.
     */
    override suspend fun selectAdditionalsOption(selectedOptions: List<String>): Response<AdditionalsOptionData> {
        val callbackUrl = checkNotNull(localDataSource.getAdditionalsOptionCallback(selectedOptions)) {
            "No additionals selection data available"
        }
        return when (val response = remoteDataSource.sendSelectedAdditionalsOption(callbackUrl, selectedOptions)) {
            is ApiResult.Success -> handleAdditionalsOptionSuccess(response.value)
            is ApiResult.Failure -> Response.Failed(response.error.toServiceError())
            null -> Response.Failed(NO_RESPONSE_ERROR)
        }
    }

    /**
     * The callback starts as the missing-items card's edit button URL and is replaced by each
     * successful answer.
     */
    override suspend fun sendMissingItemsOption(selectedOptionId: String): Response<MissingItemsOptionData> {
        val callbackUrl = checkNotNull(localDataSource.getMissingItemsOptionCallback()) {
            "No missing items selection data available"
        }
        return when (val response = remoteDataSource.sendSelectedMissingItemsOption(callbackUrl, selectedOptionId)) {
            is ApiResult.Success -> handleMissingItemsOptionSuccess(response.value)
            is ApiResult.Failure -> Response.Failed(response.error.toServiceError())
            null -> Response.Failed(NO_RESPONSE_ERROR)
        }
    }

    /**
     * After this, every follow-up call throws at its checkNotNull until getInitialData runs again.
     */
    override suspend fun clearData() {
        localDataSource.clearData()
    }

    private suspend fun handleGetInitialDataSuccess(response: ProductConfigInitialResponse): Response<ProductConfigurationData> {
        val productConfigurationData = response.toDomainModel()
        // This dynamic info is the base that the option, quantity and upload answers are read
        // back against.
        localDataSource.saveProductDynamicData(productConfigurationData.dynamicBaseInformation)
        // Runs after the mapping because it needs both the raw response, for the quantity, cart
        // button and additionals, and the domain model, for the prescription and missing-items
        // cards.
        saveBaseRequestData(response, productConfigurationData)
        return Response.Success(productConfigurationData)
    }

    /**
     * Stores every callback URL and hash key of the initial answer; all follow-up calls read them
     * from the local store.
     */
    private suspend fun saveBaseRequestData(
        response: ProductConfigInitialResponse,
        data: ProductConfigurationData,
    ) {
        // Quantity is the only call whose hash key is stored; the cart button keeps only its
        // callback URL.
        localDataSource.saveBaseQuantityRequestData(
            BaseQuantityRequestData(
                callbackUrl = response.quantity.callBackUrl,
                hashKey = response.quantity.hashKey,
            )
        )
        localDataSource.saveBaseUpsertRequestData(BaseUpsertRequestData(callbackUrl = response.cartButton.callBackUrl))
        // A null URL is saved as is when the product has no such card, which makes the matching
        // call fail its checkNotNull.
        localDataSource.savePrescriptionOptionCallback(data.productOptionsData.prescriptionCard?.editButton?.callBackUrl)
        localDataSource.savePrescriptionUploadCallback(data.productOptionsData.prescriptionCard?.uploadButton?.callBackUrl)
        localDataSource.saveMissingItemsCallback(data.productOptionsData.missingItemsCard?.editButton?.callBackUrl)
        // Each additionals entry is saved by its own call. Null additionals store nothing for this
        // group.
        response.additionals?.forEach { localDataSource.saveAdditionalsOptionCallback(it) }
    }

    private suspend fun handleUpdateQuantitySuccess(response: QuantityUpdateResponse): Response<UpdateQuantityData> {
        // Only checks that initial data was loaded; the stored value is replaced by the save below.
        localDataSource.getProductDynamicData() ?: error(NO_BASE_DYNAMIC_DATA_SAVED)

        // The dynamic info is rebuilt entirely from the answer, so a missing progress bar becomes
        // null instead of keeping the previous one.
        val dynamicInfo = ProductDynamicBaseInformation(
            quantityData = response.quantity.toDynamicDataDomainModel(),
            progressBar = response.progressBar?.toDomainModel(),
            upsertCartButtonLabel = response.cartButton.label,
        )
        localDataSource.saveProductDynamicData(dynamicInfo)
        // The answer's callback URL and hash key replace the stored ones when present; a missing
        // one keeps the stored value for the next update.
        val storedQuantityData = localDataSource.getBaseQuantityRequestData()
        localDataSource.saveBaseQuantityRequestData(
            BaseQuantityRequestData(
                callbackUrl = response.quantity.callbackUrl ?: storedQuantityData?.callbackUrl.orEmpty(),
                hashKey = response.quantity.hashKey ?: storedQuantityData?.hashKey.orEmpty(),
            )
        )
        // The cart button callback from each quantity answer replaces the stored one, so the next
        // upsertInCart posts to it.
        localDataSource.saveBaseUpsertRequestData(BaseUpsertRequestData(callbackUrl = response.cartButton.callBackUrl))
        // The server's validation message is passed through unchanged next to the rebuilt dynamic
        // info.
        return Response.Success(UpdateQuantityData(dynamicInfo, response.validationMessage))
    }

    /**
     * Only SUCCESS touches the cart (fetched again from the service); any other result carries
     * the server's message and dynamic content back. Tracking is mapped up front so both report it.
     */
    private suspend fun handleUpsertInCartResult(response: UpsertInCartResponse): UpsertInCartResult {
        val tracking = response.tracking.map { it.toToDomainModel() }
        return when (response.operationResult.result) {
            UpsertResult.SUCCESS -> {
                // A null basket skips the cart refresh but still reports success. When a basket is
                // present, the refresh finishes before this method returns.
                response.basket?.let { groceriesCartRepository.fetchRemoteCart(it.guid) }
                UpsertInCartResult.OperationSuccess(tracking)
            }
            else -> UpsertInCartResult.OperationFailed(
                message = response.operationResult.message?.toDomainModel(),
                dynamicBaseInformation = response.dynamicContent?.toDomainModel(),
                trackingGenerated = tracking,
            )
        }
    }

    /**
     * Throws IllegalStateException if getInitialData never stored dynamic data, because the
     * mapping below builds on it.
     */
    private suspend fun handlePrescriptionOptionSuccess(response: PrescriptionOptionResponse): Response<PrescriptionOptionData> {
        val currentData = checkNotNull(localDataSource.getProductDynamicData()) {
            NO_BASE_DYNAMIC_DATA_SAVED
        }
        val data = response.toDomainModel(currentData)
        // If the answer has no upload button, null is stored and a later uploadPrescriptionImage
        // throws at its checkNotNull.
        localDataSource.savePrescriptionUploadCallback(data.prescriptionCard.uploadButton?.callBackUrl)
        return Response.Success(data)
    }

    private suspend fun handleMissingItemsOptionSuccess(response: MissingItemsOptionResponse): Response<MissingItemsOptionData> {
        // The callback URL from this answer replaces the stored one, so the next option uses it.
        localDataSource.saveMissingItemsCallback(response.missingItems.edit?.callBackUrl)
        return Response.Success(response.toDomainModel())
    }

    private suspend fun handleAdditionalsOptionSuccess(response: AdditionalsOptionResponse): Response<AdditionalsOptionData> {
        // The stored dynamic data is only read as input for the mapping and is not updated here.
        val currentData = checkNotNull(localDataSource.getProductDynamicData()) {
            NO_BASE_DYNAMIC_DATA_SAVED
        }
        // The answer's additionals replace the stored callbacks for the next
        // selectAdditionalsOption.
        localDataSource.saveAdditionalsOptionCallback(response.additionals)
        return Response.Success(response.toDomainModel(currentData))
    }

    private suspend fun handleUploadImageSuccess(response: PrescriptionUploadResponse): Response<PrescriptionUploadData> {
        // Tolerates missing base data and then simply skips persisting the new cart button.
        localDataSource.getProductDynamicData()?.let { baseDynamicData ->
            localDataSource.saveProductDynamicData(baseDynamicData.copy(upsertCartButtonLabel = response.cartButton.label))
        }
        // The result is mapped from the answer alone, whether or not the stored label was updated.
        return Response.Success(response.toDomainModel())
    }

    companion object {
        /**
         * Message shared by the checkNotNull and error calls in the option and quantity handlers.
         */
        private const val NO_BASE_DYNAMIC_DATA_SAVED = "No base dynamic data saved"

        /**
         * The data source gave no result at all (no call was made).
         */
        private val NO_RESPONSE_ERROR = ServiceError(KnowErrors.APP_UNHANDLED_ERROR, KnowErrors.APP_UNHANDLED_ERROR)
    }
}

/**
 * Copies code, statusCode, message and body into ServiceError by position, so the argument order
 * must follow ServiceError's constructor.
 */
private fun ApiError.toServiceError() = ServiceError(code, statusCode, message, body)
