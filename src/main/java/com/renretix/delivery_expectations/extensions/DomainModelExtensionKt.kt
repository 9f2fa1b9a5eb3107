/*
 * Maps the free-delivery-fee response DTO into the UI model, and backend tracking entities into
 * BackendGeneratedTracking.
 */
@file:JvmName("DomainModelExtensionKt")

package com.renretix.delivery_expectations.extensions

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.delivery_expectations.businesslogic.entities.FreeDeliveryFeeState
import com.renretix.delivery_expectations.businesslogic.entities.Tracking
import com.renretix.delivery_expectations.businesslogic.tracking.BackendGeneratedTracking
import com.renretix.delivery_expectations.services.dtos.FreeDeliveryFeeDTO
import com.renretix.delivery_expectations.view.uimodels.FreeDeliveryFeeDataUIModel
import com.renretix.delivery_expectations.view.uimodels.FreeDeliveryFeeUIModel

/**
 * The state comes from FreeDeliveryFeeState.getState on the raw type. Each data field passes
 * through toNotNullable, so a DTO whose data is null still builds a FreeDeliveryFeeDataUIModel.
 * Tracking is passed through unchanged.
 */
internal fun FreeDeliveryFeeDTO.toDomainModel(): FreeDeliveryFeeUIModel = FreeDeliveryFeeUIModel(
    type = FreeDeliveryFeeState.getState(type),
    data = FreeDeliveryFeeDataUIModel(
        text = data?.text.toNotNullable(),
        reminingAmount = data?.reminingAmount.toNotNullable(),
        progress = data?.progress.toNotNullable()
    ),
    tracking = this.tracking
)

internal fun Tracking.toDomainModel(): BackendGeneratedTracking = BackendGeneratedTracking(event, values)
