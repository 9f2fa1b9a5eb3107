package com.renretix.groceries_basket.businesslogic.usecases

import com.renretix.groceries_basket.models.ReliableValidationRequest
import com.renretix.groceries_basket.models.ValidationData
import com.renretix.groceries_basket.models.ValidationField
import com.renretix.groceries_basket.models.ValidationMessage
import com.renretix.groceries_basket.models.ValidationResponse
import com.renretix.groceries_basket.services.datasources.BasketBFFDataSource
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.groceries_basket.services.dtos.ReliableValidationRequest as ReliableValidationBody

/** Sends the user's document and birth date to the basket's age validation; null when the call failed. */
class ReliableValidationApi(private val dataSource: BasketBFFDataSource) {
    suspend fun validate(request: ReliableValidationRequest): ValidationResponse? {
        val answer = (dataSource.validateAge(request.path, ReliableValidationBody(request.dni, request.birthday))
            as? ApiResult.Success)?.value ?: return null
        val validation = answer.validation
        return ValidationResponse(
            data = ValidationData(
                status = validation.result,
                message = validation.message?.let { ValidationMessage(it.title, it.message) },
                reason = validation.action,
            ),
            fields = answer.fieldErrors.orEmpty().map { ValidationField(it.field, it.errorMessage) },
        )
    }
}
