package com.renretix.groceries_product_detail.services.repositories

import booleanextensions.orFalse
import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepositoryImpl
import com.renretix.groceries_product_detail.businesslogic.entities.Action
import com.renretix.groceries_product_detail.businesslogic.entities.TagStyle
import com.renretix.groceries_product_detail.businesslogic.entities.ToastType
import com.renretix.groceries_product_detail.extensions.toCardActionData
import com.renretix.groceries_product_detail.extensions.toCartButtonData
import com.renretix.groceries_product_detail.extensions.toCrossSellingData
import com.renretix.groceries_product_detail.extensions.toPharmaPrescriptionData
import com.renretix.groceries_product_detail.extensions.toProgressBarData
import com.renretix.groceries_product_detail.extensions.toTrackingData
import com.renretix.groceries_product_detail.services.dtos.response.DynamicContent
import com.renretix.groceries_product_detail.services.dtos.response.AdditionalsOptionResponse
import com.renretix.groceries_product_detail.services.dtos.response.Message
import com.renretix.groceries_product_detail.services.dtos.response.MessageType
import com.renretix.groceries_product_detail.services.dtos.response.MissingItemsOptionResponse
import com.renretix.groceries_product_detail.services.dtos.response.PrescriptionUploadResponse
import com.renretix.groceries_product_detail.services.dtos.response.ProductConfigInitialResponse
import com.renretix.groceries_product_detail.services.dtos.response.QuantityUpdateResponse
import com.renretix.groceries_product_detail.services.dtos.response.UpsertInCartResponse
import com.renretix.groceries_product_detail.services.dtos.response.UpsertResult
import com.renretix.servicecore.apiclients.manager.ApiResponse
import productdatasources.ProductConfigurationLocalDataSource
import productdatasources.ProductConfigurationRemoteDataSource
import usecaseresults.UseCaseResult
import productrequests.ProductInformationRequest
import productmodels.ActionButtonData
import productmodels.BasicInfoData
import productmodels.BottomCardData
import productmodels.CampaignData
import productmodels.CardsData
import productmodels.DetailsData
import productmodels.DynamicInfo
import productmodels.InitialProductData
import productmodels.MissingItemsCardData
import productmodels.NotesData
import productmodels.NotesHolder
import productmodels.NutritionalInfoData
import productmodels.PricingData
import productmodels.ProductAction
import productmodels.ProductAdditionalOption
import productmodels.ProductDetailsData
import productmodels.QuantityData
import productmodels.QuantityInfo
import productmodels.QuantityUpdateResult
import productrequestdata.CartCallbackData
import productrequestdata.QuantityRequestData
import productresults.AdditionalsOptionResult
import productresults.InitialDataResult
import productresults.MissingItemsOptionResult
import productresults.UpsertCartResult
import stringextensions.normalized

internal class ProductConfigurationRepositoryImpl(
    private val remoteDataSource: ProductConfigurationRemoteDataSource,
    private val localDataSource: ProductConfigurationLocalDataSource,
    private val groceriesCartsRepository: GroceriesCartsRepositoryImpl,
) : ProductConfigurationRepository {

    override suspend fun getInitialData(request: ProductInformationRequest): UseCaseResult<InitialProductData> {
        // Base data is wiped before the request, so a failed load leaves no callbacks from a
        // previous product. Later calls to updateQuantity, upsertInCart and the selection methods
        // then fail their checkNotNull instead of hitting stale URLs.
        localDataSource.clearBaseData()
        return when (val response = remoteDataSource.getInitialData(request)) {
            is ApiResponse.Failure -> UseCaseResult.UseCaseFailure(response.error)
            is ApiResponse.Success -> handleGetInitialDataSuccess(response.data)
        }
    }

    override suspend fun selectAdditionalsOption(additionals: List<String>): UseCaseResult<AdditionalsOptionResult> {
        // The save result doubles as the request payload; null means no selection context exists
        // and throws IllegalStateException.
        val selection = checkNotNull(localDataSource.saveAdditionalsSelection(additionals)) {
            "No additionals selection data available"
        }
        return when (val response = remoteDataSource.selectAdditionals(selection, additionals)) {
            is ApiResponse.Failure -> UseCaseResult.UseCaseFailure(response.error)
            is ApiResponse.Success -> handleAdditionalsOptionSuccess(response.data)
        }
    }

    override suspend fun sendMissingItemsOption(optionId: String): UseCaseResult<MissingItemsOptionResult> {
        val selection = checkNotNull(localDataSource.getMissingItemsSelection()) {
            "No missing items selection data available"
        }
        return when (
            val response = remoteDataSource.sendMissingItemsOption(
                callbackUrl = selection,
                option = optionId,
            )
        ) {
            is ApiResponse.Success -> handleMissingItemsOptionSuccess(response.data)
            is ApiResponse.Failure -> UseCaseResult.UseCaseFailure(response.error)
        }
    }

    override suspend fun updateQuantity(units: Int): UseCaseResult<QuantityUpdateResult> {
        val quantityRequestData = checkNotNull(localDataSource.getQuantityRequest()) {
            "No quantity request data available"
        }
        return when (
            val response = remoteDataSource.updateQuantity(
                units = units,
                callbackUrl = quantityRequestData.callbackUrl,
                hashKey = quantityRequestData.hashKey,
            )
        ) {
            is ApiResponse.Failure -> UseCaseResult.UseCaseFailure(response.error)
            is ApiResponse.Success -> handleUpdateQuantityResult(response.data)
        }
    }

    override suspend fun uploadPrescriptionImage(image: String): UseCaseResult<InitialDataResult> {
        val callbackUrl = checkNotNull(localDataSource.getPrescriptionUploadData()) {
            "No prescription upload data available"
        }
        return when (
            val response = remoteDataSource.uploadPrescriptionImage(
                callbackUrl = callbackUrl,
                image = image,
            )
        ) {
            is ApiResponse.Failure -> UseCaseResult.UseCaseFailure(response.error)
            is ApiResponse.Success -> handleUploadImageSuccess(response)
        }
    }

    private suspend fun handleGetInitialDataSuccess(response: ProductConfigInitialResponse): UseCaseResult<InitialProductData> {
        val initialProductData = InitialProductData(
            productDetails = ProductDetailsData(
                basicInfo = BasicInfoData(
                    description = response.basicInfo.description,
                    image = response.basicInfo.image,
                    title = response.basicInfo.title,
                    subtitle = response.basicInfo.subtitle,
                ),
                pricing = PricingData(
                    price = response.pricing.price,
                    oldPrice = response.pricing.oldPrice,
                    strike = response.pricing.strike,
                ),
                quantityInfo = QuantityInfo(
                    label = response.quantity.label,
                    description = response.quantity.description,
                ),
                campaigns = response.campaigns?.mapNotNull { campaign ->
                    val label = campaign.label ?: return@mapNotNull null
                    CampaignData(
                        label = label,
                        description = campaign.description.toString(),
                        tagStyle = when (campaign.tagStyle.normalized()) {
                            TagStyle.NEW.value -> TagStyle.NEW
                            else -> TagStyle.DEFAULT
                        },
                        terms = campaign.terms,
                    )
                }.orEmpty(),
                nutritionalInfo = response.nutritionalInfo?.let { nutritionalInfo ->
                    NutritionalInfoData(
                        label = nutritionalInfo.label,
                        tableImage = nutritionalInfo.tableImage,
                        excessImages = nutritionalInfo.excessImages.toMutableList(),
                        buttonLabel = nutritionalInfo.buttonLabel,
                    )
                },
                crossSelling = response.crossSelling?.toCrossSellingData(),
                pharmaBioequivalents = response.pharmaBioequivalents?.toCrossSellingData(),
                bottomCard = response.bottomCard?.let { bottomCard ->
                    BottomCardData(
                        vendorId = bottomCard.vendorId,
                        productId = bottomCard.productId,
                        businessType = bottomCard.businessType,
                        campaignId = bottomCard.campaignId,
                        productInCart = bottomCard.productInCart,
                    )
                },
            ),
            dynamicInfo = DynamicInfo(
                quantityData = QuantityData(
                    units = response.quantity.units,
                    maxQuantity = response.quantity.maxQuantity,
                    maxQuantityMessage = response.quantity.maxQuantityMessage,
                ),
                progressBar = response.progressBar?.toProgressBarData(),
                cartButton = response.cartButton.toCartButtonData(),
            ),
            notes = NotesHolder(
                notesData = response.notes?.let { notes ->
                    NotesData(
                        enabled = notes.enabled.orFalse(),
                        label = notes.label.orEmpty(),
                        placeholder = notes.placeholder.orEmpty(),
                        input = notes.input.orEmpty(),
                        description = notes.description.orEmpty(),
                    )
                },
            ),
            cards = CardsData(
                pharmaPrescription = response.pharmaPrescription?.toPharmaPrescriptionData(),
                missingItems = response.missingItems?.let { missingItems ->
                    MissingItemsCardData(
                        title = missingItems.title,
                        label = missingItems.label,
                        action = missingItems.edit?.toCardActionData(),
                    )
                },
                additionals = response.additionals?.map { additionals ->
                    ProductAdditionalOption(
                        title = additionals.title,
                        label = additionals.label,
                        action = additionals.edit?.toCardActionData(),
                    )
                }.orEmpty(),
            ),
            tracking = response.tracking.orEmpty().map { it.toTrackingData() },
            fwfContext = response.fwfContext ?: emptyMap(),
            version = response.version.orEmpty(),
        )

        // Must run after the response is mapped: this dynamic info is the base that
        // handleAdditionalsOptionSuccess, handleUpdateQuantityResult and handleUploadImageSuccess
        // read back through getBaseDynamicData.
        localDataSource.save(initialProductData.dynamicInfo)
        // Stores every callback URL and hash key from this response; all follow-up calls read them
        // from the local store, not from the response.
        saveBaseRequestData(response = response)
        return UseCaseResult.UseCaseSuccess(result = initialProductData)
    }

    private suspend fun handleMissingItemsOptionSuccess(response: MissingItemsOptionResponse): UseCaseResult<MissingItemsOptionResult> {
        // The callback URL from this response replaces the stored one, so the next option uses it.
        // A null edit clears it, and the next sendMissingItemsOption then throws.
        localDataSource.saveMissingItemsSelection(response.missingItems.edit?.callBackUrl)
        return UseCaseResult.UseCaseSuccess(
            result = MissingItemsOptionResult(
                missingItemsCard = MissingItemsCardData(
                    title = response.missingItems.title,
                    label = response.missingItems.label,
                    action = response.missingItems.edit?.toCardActionData(),
                ),
            ),
        )
    }

    private suspend fun handleAdditionalsOptionSuccess(response: AdditionalsOptionResponse): UseCaseResult<AdditionalsOptionResult> {
        // Throws IllegalStateException if getInitialData never succeeded, because the cart button
        // update is copied onto that stored state.
        val currentData = checkNotNull(localDataSource.getBaseDynamicData()) {
            NO_BASE_DYNAMIC_DATA_SAVED
        }
        val selectedAdditionalsCard = response.additionals
        localDataSource.saveAdditionalsCard(response.additionals)

        // Only the cart button changes. Quantity and progress bar keep their stored values, and
        // this copy is returned to the caller without being saved.
        val updatedDynamicInfo = currentData.copy(
            cartButton = response.cartButton.toCartButtonData(),
        )

        return UseCaseResult.UseCaseSuccess(
            result = AdditionalsOptionResult(
                additionalsCard = listOf(
                    ProductAdditionalOption(
                        title = selectedAdditionalsCard.title,
                        label = selectedAdditionalsCard.label,
                        action = selectedAdditionalsCard.edit?.toCardActionData(),
                    ),
                ),
                dynamicInfo = updatedDynamicInfo,
            ),
        )
    }

    private suspend fun handleUpdateQuantityResult(response: QuantityUpdateResponse): UseCaseResult<QuantityUpdateResult> {
        // Only checks that initial data was loaded; the stored value is not used and is replaced
        // by the save below.
        localDataSource.getBaseDynamicData() ?: error(NO_BASE_DYNAMIC_DATA_SAVED)

        val dynamicInfo = DynamicInfo(
            quantityData = QuantityData(
                units = response.quantity.units,
                maxQuantity = response.quantity.maxQuantity,
                maxQuantityMessage = response.quantity.maxQuantityMessage,
            ),
            progressBar = response.progressBar?.toProgressBarData(),
            cartButton = response.cartButton.toCartButtonData(),
            infoMessage = response.infoMessage?.let { infoMessage ->
                DetailsData(
                    message = infoMessage.message.orEmpty(),
                    showBehaviour = infoMessage.showBehaviour.orEmpty(),
                    key = infoMessage.key.orEmpty(),
                    toastType = infoMessage.toastType.orEmpty(),
                )
            },
        )
        // The new quantity state replaces the base dynamic info wholesale, including infoMessage,
        // so later partial updates copy from this one.
        localDataSource.save(dynamicInfo)
        // The response's callback URL and hash key replace the stored ones, so the next
        // updateQuantity uses the values from this answer. Missing fields become empty strings,
        // not null, so the checkNotNull in updateQuantity still passes.
        localDataSource.saveQuantityRequestData(
            QuantityRequestData(
                callbackUrl = response.quantity.callbackUrl.orEmpty(),
                hashKey = response.quantity.hashKey.orEmpty(),
            ),
        )

        return UseCaseResult.UseCaseSuccess(
            result = QuantityUpdateResult(
                dynamicInfo = dynamicInfo,
                validationMessage = response.validationMessage,
            ),
        )
    }

    private suspend fun handleUploadImageSuccess(success: ApiResponse.Success<PrescriptionUploadResponse>): UseCaseResult<InitialDataResult> {
        val response = success.data
        val initialDataResult = InitialDataResult(
            prescription = response.prescription?.toPharmaPrescriptionData(),
            tracking = response.tracking?.map { it.toTrackingData() }.orEmpty(),
            action = response.operationResult.message?.let { messageDetail ->
                when (messageDetail.messageType) {
                    MessageType.DIALOG -> {
                        ProductAction.Dialog(
                            title = messageDetail.title,
                            message = messageDetail.message,
                            actionButton = ActionButtonData(
                                text = messageDetail.actionButton.text,
                                action = Action.fromValue(messageDetail.actionButton.action),
                            ),
                        )
                    }
                    MessageType.TOAST -> {
                        ProductAction.Toast(
                            message = messageDetail.message,
                            toastType = when (messageDetail.toastType?.normalized().orEmpty()) {
                                ToastType.POSITIVE.value -> ToastType.POSITIVE
                                ToastType.NEGATIVE.value -> ToastType.NEGATIVE
                                ToastType.WARNING.value -> ToastType.WARNING
                                else -> ToastType.INFO
                            },
                        )
                    }
                    // A message without a type yields no action rather than a default.
                    null -> null
                }
            },
            cartButtonData = response.cartButton.toCartButtonData(),
        )
        // Unlike the quantity and additionals paths, this tolerates missing base data and then
        // simply skips persisting the new cart button.
        localDataSource.getBaseDynamicData()?.let { baseDynamicData ->
            localDataSource.save(baseDynamicData.copy(cartButton = initialDataResult.cartButtonData))
        }
        return UseCaseResult.UseCaseSuccess(result = initialDataResult)
    }

    private suspend fun saveBaseRequestData(
        response: ProductConfigInitialResponse,
    ) {
        localDataSource.saveCartCallback(
            data = CartCallbackData(
                callbackUrl = response.cartButton.callBackUrl,
            ),
        )
        // A null URL is saved as is when the product has no prescription upload, which makes
        // uploadPrescriptionImage fail its checkNotNull.
        localDataSource.savePrescriptionCallback(response.pharmaPrescription?.upload?.callBackUrl)
        localDataSource.saveMissingItemsSelection(response.missingItems?.edit?.callBackUrl)
        // Every additionals card is saved in turn, so the store ends with whatever
        // saveAdditionalsCard keeps after the last one.
        response.additionals?.forEach { localDataSource.saveAdditionalsCard(it) }
        localDataSource.saveQuantityRequestData(
            QuantityRequestData(
                callbackUrl = response.quantity.callBackUrl,
                hashKey = response.quantity.hashKey,
            ),
        )
    }

    override suspend fun upsertInCart(hashKey: String, units: Int): UpsertCartResult {
        // The message here mentions quantity data, but what is checked is the cart callback saved
        // by saveBaseRequestData.
        val cartCallbackData = checkNotNull(localDataSource.getCartCallback()) {
            "No quantity request data available"
        }
        return when (
            val response = remoteDataSource.upsertInCart(
                units = units,
                callbackUrl = cartCallbackData.callbackUrl,
                hashKey = hashKey,
            )
        ) {
            is ApiResponse.Failure -> UpsertCartResult.NoChange
            is ApiResponse.Success -> handleUpsertInCartResult(response.data)
        }
    }
    /**
     * Upsert outcome: only SUCCESS touches the cart (expiration, then refresh), ERROR carries the
     * server's action and dynamic content back, and any other result is NoChange. Tracking is
     * mapped up front so both Success and Failure report it.
     */
    private suspend fun handleUpsertInCartResult(response: UpsertInCartResponse): UpsertCartResult {
        val tracking = response.tracking.map { it.toTrackingData() }
        val upsertResult = when (response.operationResult.result) {
            UpsertResult.SUCCESS -> {
                response.basket?.let {
                    // Expiration is set before the refresh, so the refreshed cart for this vendor
                    // sees the new ttl.
                    groceriesCartsRepository.updateCartExpiration(
                        vendorId = it.vendorId,
                        ttl = it.ttl,
                    )
                    groceriesCartsRepository.refreshCart(it.vendorId)
                }
                UpsertCartResult.Success(tracking)
            }
            UpsertResult.ERROR -> UpsertCartResult.Failure(
                action = response.operationResult.message?.toProductAction(),
                dynamicInfo = response.dynamicContent?.toDynamicInfo(),
                tracking = tracking,
            )
            else -> UpsertCartResult.NoChange
        }

        // Runs after the result is decided and for every outcome with a basket, including ERROR
        // and NoChange. Only SUCCESS updates expiration and refreshes, but any returned basket
        // triggers the notification.
        response.basket?.let {
            groceriesCartsRepository.notifyCartUpdated()
        }
        return upsertResult
    }

    /**
     * Shared message for the checks that require getInitialData to have stored base dynamic data.
     */
    companion object {
        private const val NO_BASE_DYNAMIC_DATA_SAVED = "No base dynamic data saved"
    }

}

/**
 * Server messages in an upsert error become UI actions. Toasts here are always INFO, and an
 * untyped message gives no action.
 */
private fun Message.toProductAction(): ProductAction? {
    return when (messageType) {
        MessageType.DIALOG -> ProductAction.Dialog(
            title = title,
            message = message,
            actionButton = ActionButtonData(
                text = actionButton.text,
                action = Action.fromValue(actionButton.action),
            ),
        )
        MessageType.TOAST -> ProductAction.Toast(
            message = message,
            toastType = ToastType.INFO,
        )
        null -> null
    }
}

/**
 * Returns null unless both quantity and cart button are present, because DynamicInfo needs both; a
 * missing progress bar is allowed.
 */
private fun DynamicContent.toDynamicInfo(): DynamicInfo? {
    val quantityDto = quantity ?: return null
    val cartButtonDto = cartButton ?: return null

    return DynamicInfo(
        quantityData = QuantityData(
            units = quantityDto.units,
            maxQuantity = quantityDto.maxQuantity,
            maxQuantityMessage = quantityDto.maxQuantityMessage,
        ),
        progressBar = progressBar?.toProgressBarData(),
        cartButton = cartButtonDto.toCartButtonData(),
    )
}
