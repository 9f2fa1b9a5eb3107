package com.renretix.cart_x.services.dtos

import com.renretix.cart_x.domain.entities.RootComponentContent
import com.google.gson.annotations.SerializedName

data class RootComponentContentDTO(
    @SerializedName("header")
    private val header: HeaderContentDTO,
    @SerializedName("footer")
    private val footer: FooterContentDTO,
    @SerializedName("context")
    private val cartContext: CartContextDTO,
    @SerializedName("ageValidation")
    private val ageValidation: AgeValidationDTO,
    @SerializedName("operationResult")
    private val operationResult: OperationResultDTO? = null,
) {
    /**
     * Only operationResult is optional; when it is null, the domain field is also null and no
     * conversion runs.
     */
    fun toDomain() = RootComponentContent(
        header = header.toDomain(),
        footer = footer.toDomain(),
        context = cartContext.toDomain(),
        ageValidation = ageValidation.toDomain(),
        operationResult = operationResult?.toDomain()
    )
}
