/*
 * Adapts cart and prescription-image data-source calls into ApiResult values for the
 * product-configuration repository. Each of the three suspend methods makes one data-source call,
 * turns a RequestResult.Failure into an ApiResult.Failure with the same error, and on success
 * copies the response fields into y12 result types. Null tracking lists become empty lists, and
 * the upsert status is reduced to a two-value OperationResult. The only state is the two data
 * sources fixed at construction.
 */
package com.renretix.pharma_product_detail.services.repositories

import com.renretix.pharma_product_detail.services.datasource.CartSource
import com.renretix.pharma_product_detail.services.datasource.CartDataSource
import com.renretix.pharma_product_detail.services.datasource.PrescriptionImageSource
import com.renretix.pharma_product_detail.services.datasource.PrescriptionImageDataSource
import com.renretix.pharma_product_detail.businesslogic.entities.OperationResult
import com.renretix.servicecore.apiclients.manager.RequestResult
import dn1.ApiResult
import y12.PrescriptionUploadResult
import y12.QuantityChangeDetailDto
import y12.QuantityChangeMessageDto
import y12.QuantityChangeMessageWrapper
import y12.QuantityChangeRequest
import y12.QuantityChangeResultDto
import y12.QuantityChangeResultWrapper
import y12.TrackingEntry
import y12.UpsertInCartResult

/**
 * Implementation of [ProductConfigurationRepository].
 *
 * Maps service-layer DTOs to business-layer entities.
 */
class ProductConfigurationRepositoryImpl(
    prescriptionImageDataSource: PrescriptionImageSource,
    cartDataSource: CartSource,
) : ProductConfigurationRepository {

    /**
     * The fields are declared with the DataSource types, so all three methods call through those
     * types and not through the constructor parameter types.
     */
    private val prescriptionImageDataSource: PrescriptionImageDataSource = prescriptionImageDataSource
    private val cartDataSource: CartDataSource = cartDataSource

    override suspend fun updateProductQuantity(
        cartId: String,
        request: QuantityChangeRequest
    ): ApiResult<QuantityChangeResultWrapper> {
        // The when has no else branch, so it covers exactly the Success and Failure cases of
        // RequestResult; a failure passes through without any mapping.
        return when (val result = cartDataSource.updateProductQuantity(cartId, request)) {
            is RequestResult.Success -> {
                val response = result.value
                // Null parts of the response stay null here: a missing result, topInfo or items
                // list becomes null in the copy, not an empty list. The other two methods do turn
                // null tracking lists into empty lists.
                ApiResult.Success(
                    QuantityChangeResultWrapper(
                        result = response.result?.let { r ->
                            QuantityChangeResultDto(
                                text = r.text,
                                topInfo = r.topInfo?.let { topInfo ->
                                    QuantityChangeDetailDto(
                                        title = topInfo.title,
                                        subtitle = topInfo.subtitle,
                                        items = topInfo.items?.map { item ->
                                            QuantityChangeMessageDto(
                                                description = item.description,
                                                title = item.title,
                                                code = item.code,
                                                trackingMap = item.trackingMap,
                                            )
                                        },
                                        footer = topInfo.footer,
                                    )
                                },
                            )
                        },
                        // The wrapper is always present, even when the response carries no message
                        message = QuantityChangeMessageWrapper(message = response.message?.text),
                    )
                )
            }
            is RequestResult.Failure -> ApiResult.Failure(result.error)
        }
    }

    override suspend fun uploadPrescriptionImage(cartId: String, prescriptionRuleId: String): ApiResult<PrescriptionUploadResult> {
        // Failure is matched first here, but the two branches are independent, so the order does
        // not change the outcome.
        return when (val result = prescriptionImageDataSource.uploadPrescriptionImage(cartId, prescriptionRuleId)) {
            is RequestResult.Failure -> ApiResult.Failure(result.error)
            is RequestResult.Success -> {
                val response = result.value
                // A null trackings list becomes an empty list, so callers always receive a list.
                // Each entry's entries are converted with toMap.
                ApiResult.Success(
                    PrescriptionUploadResult(
                        trackings = response.trackings?.map { tracking ->
                            TrackingEntry(
                                name = tracking.name,
                                tracking = tracking.entries.toMap(),
                            )
                        } ?: emptyList(),
                    )
                )
            }
        }
    }

    override suspend fun upsertInCart(
        cartId: String?,
        request: UpsertInCartRequest,
    ): ApiResult<UpsertInCartResult> {
        // A null cartId is passed on as an empty string so that the data source always receives a
        // non-null String.
        val resolvedCartId = cartId ?: ""
        return when (val result = cartDataSource.upsertInCart(resolvedCartId, request)) {
            is RequestResult.Success -> {
                val response = result.value
                // Only a result whose name is exactly "SUCCESS" maps to OperationResult.SUCCESS. A
                // null result, or a name such as "PENDING", maps to FAILED even though the
                // HTTP-level request succeeded.
                val status = if (
                    response.operationResult.result?.name == "SUCCESS"
                ) {
                    OperationResult.SUCCESS
                } else {
                    OperationResult.FAILED
                }
                // The cart is passed through unchanged, and the message is null when the operation
                // result has no message. Tracking follows the same null-to-empty rule as the
                // prescription upload.
                ApiResult.Success(
                    UpsertInCartResult(
                        operationResult = status,
                        message = response.operationResult.message?.text,
                        cart = response.cart,
                        tracking = response.tracking?.map { TrackingEntry(it.name, it.entries.toMap()) }
                            ?: emptyList(),
                    )
                )
            }
            is RequestResult.Failure -> ApiResult.Failure(result.error)
        }
    }
}
