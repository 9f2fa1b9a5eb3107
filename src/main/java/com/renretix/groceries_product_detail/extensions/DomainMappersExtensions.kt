package com.renretix.groceries_product_detail.extensions

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.groceries_product_detail.businesslogic.entities.Action
import com.renretix.groceries_product_detail.businesslogic.entities.ActionButton
import com.renretix.groceries_product_detail.businesslogic.entities.BasicInfo
import com.renretix.groceries_product_detail.businesslogic.entities.CartButton
import com.renretix.groceries_product_detail.businesslogic.entities.Message
import com.renretix.groceries_product_detail.businesslogic.entities.MissingProductOptions
import com.renretix.groceries_product_detail.businesslogic.entities.Notes
import com.renretix.groceries_product_detail.businesslogic.entities.Option
import com.renretix.groceries_product_detail.businesslogic.entities.Pricing
import com.renretix.groceries_product_detail.businesslogic.entities.ProductConfigurationData
import com.renretix.groceries_product_detail.businesslogic.entities.ProductDynamicBaseInformation
import com.renretix.groceries_product_detail.businesslogic.entities.ProductOptionsData
import com.renretix.groceries_product_detail.businesslogic.entities.ProductStaticBaseInformation
import com.renretix.groceries_product_detail.businesslogic.entities.ProductUserInputInformation
import com.renretix.groceries_product_detail.businesslogic.entities.ProgressBarState
import com.renretix.groceries_product_detail.businesslogic.entities.QuantityDynamicData
import com.renretix.groceries_product_detail.businesslogic.entities.QuantityLabelsData
import com.renretix.groceries_product_detail.businesslogic.entities.SelectionDataType
import com.renretix.groceries_product_detail.businesslogic.entities.TagStyle
import com.renretix.groceries_product_detail.businesslogic.entities.ToastType
import com.renretix.groceries_product_detail.businesslogic.entities.wrappers.AdditionalsOptionData
import com.renretix.groceries_product_detail.businesslogic.entities.wrappers.MissingItemsOptionData
import com.renretix.groceries_product_detail.businesslogic.entities.wrappers.PrescriptionOptionData
import com.renretix.groceries_product_detail.businesslogic.entities.wrappers.PrescriptionUploadData
import com.renretix.groceries_product_detail.businesslogic.tracking.BackendGeneratedTracking
import com.renretix.groceries_product_detail.services.dtos.response.AdditionalsCard
import com.renretix.groceries_product_detail.services.dtos.response.AdditionalsOptionResponse
import com.renretix.groceries_product_detail.services.dtos.response.Campaign
import com.renretix.groceries_product_detail.services.dtos.response.CardActionButton
import com.renretix.groceries_product_detail.services.dtos.response.DynamicContent
import com.renretix.groceries_product_detail.services.dtos.response.MessageType
import com.renretix.groceries_product_detail.services.dtos.response.MissingItemsCard
import com.renretix.groceries_product_detail.services.dtos.response.MissingItemsOptionResponse
import com.renretix.groceries_product_detail.services.dtos.response.NutritionalInfo
import com.renretix.groceries_product_detail.services.dtos.response.PharmaPrescriptionCard
import com.renretix.groceries_product_detail.services.dtos.response.PrescriptionCard
import com.renretix.groceries_product_detail.services.dtos.response.PrescriptionOptionResponse
import com.renretix.groceries_product_detail.services.dtos.response.PrescriptionUploadResponse
import com.renretix.groceries_product_detail.services.dtos.response.ProductConfigInitialResponse
import com.renretix.groceries_product_detail.services.dtos.response.ProgressBar
import com.renretix.groceries_product_detail.services.dtos.response.Quantity
import com.renretix.groceries_product_detail.services.dtos.response.QuantityUpdate
import com.renretix.groceries_product_detail.services.dtos.response.Tracking

/**
 * Builds the whole configuration from one initial response. The Quantity DTO is read twice: its
 * label and description go into the static part, and its units and limits go into the dynamic
 * part. A null campaigns or additionals list becomes an empty list, and campaigns without a label
 * are dropped by mapNotNull. Missing nutritional info, progress bar, prescription or missing-items
 * cards stay null. Only the cart button's label is kept here; its callBackUrl is not carried over.
 */
fun ProductConfigInitialResponse.toDomainModel(): ProductConfigurationData {
    val staticInformation = ProductStaticBaseInformation(
        basicInfo = this.basicInfo.toDomainModel(),
        pricing = this.pricing.toDomainModel(),
        quantityStaticData = this.quantity.toStaticDataDomainModel(),
        campaigns = this.campaigns?.mapNotNull { it.toDomainModel() } ?: listOf(),
        nutritionalInfo = this.nutritionalInfo?.toDomainModel(),
    )
    val dynamicInformation = ProductDynamicBaseInformation(
        quantityData = this.quantity.toDynamicDataDomainModel(),
        progressBar = this.progressBar?.toDomainModel(),
        upsertCartButtonLabel = this.cartButton.label
    )
    // The notes mapper has a nullable receiver, so a response without notes still yields a Notes
    // object.
    val userInput = ProductUserInputInformation(this.notes.toDomainModel())
    val optionsData = ProductOptionsData(
        prescriptionCard = this.pharmaPrescription?.toDomainModel(),
        missingItemsCard = this.missingItems?.toDomainModel(),
        additionalsCard = this.additionals?.map { it.toDomainModel() } ?: listOf()
    )
    return ProductConfigurationData(staticInformation, dynamicInformation, userInput, optionsData)
}

/**
 * Takes only the values that can change while the user edits the quantity; the label and
 * description go through toStaticDataDomainModel instead.
 */
fun Quantity.toDynamicDataDomainModel(): QuantityDynamicData {
    return QuantityDynamicData(
        units = this.units,
        maxQuantity = this.maxQuantity,
        maxQuantityMessage = this.maxQuantityMessage
    )
}

fun Quantity.toStaticDataDomainModel(): QuantityLabelsData {
    return QuantityLabelsData(
        label = this.label,
        description = this.description
    )
}

/**
 * Removes entries whose value is null before the !! runs, so the non-null assertion only ever sees
 * present values. For example, a map with "a" set to a value and "b" set to null maps to a map
 * holding only "a".
 */
fun Tracking.toToDomainModel(): BackendGeneratedTracking {
    return BackendGeneratedTracking(
        event = this.event,
        data = this.data.filterValues { it != null }.mapValues { it.value!! }
    )
}

/**
 * Builds the same QuantityDynamicData shape as the Quantity mapper, so a quantity update can stand
 * in for the quantity data built from the initial response.
 */
fun QuantityUpdate.toDynamicDataDomainModel(): QuantityDynamicData {
    return QuantityDynamicData(
        units = this.units,
        maxQuantity = this.maxQuantity,
        maxQuantityMessage = this.maxQuantityMessage
    )
}

fun com.renretix.groceries_product_detail.services.dtos.response.CartButton.toDomainModel(): CartButton {
    return CartButton(
        label = this.label,
        callBackUrl = this.callBackUrl
    )
}

/**
 * The state is passed through toNotNullable before ProgressBarState looks it up.
 */
fun ProgressBar.toDomainModel(): com.renretix.groceries_product_detail.businesslogic.entities.ProgressBar {
    return com.renretix.groceries_product_detail.businesslogic.entities.ProgressBar(
        label = this.label,
        current = this.current,
        max = this.max,
        state = ProgressBarState.getProgressBarState(this.state.toNotNullable())
    )
}

/**
 * filterNotNull drops null entries from the excess images list, leaving only present images.
 */
fun NutritionalInfo.toDomainModel(): com.renretix.groceries_product_detail.businesslogic.entities.NutritionalInfo {
    return com.renretix.groceries_product_detail.businesslogic.entities.NutritionalInfo(
        label = this.label,
        buttonLabel = this.buttonLabel,
        tableImage = this.tableImage,
        excessImages = this.excessImages.filterNotNull()
    )
}

/**
 * With a null receiver, each safe call gives null, and that null is what toNotNullable receives
 * for every field.
 */
fun com.renretix.groceries_product_detail.services.dtos.response.Notes?.toDomainModel(): Notes {
    return Notes(
        enabled = this?.enabled.toNotNullable(),
        label = this?.label.toNotNullable(),
        placeholder = this?.placeholder.toNotNullable(),
        input = this?.input.toNotNullable()
    )
}

fun com.renretix.groceries_product_detail.services.dtos.response.MissingProductOptions.toDomainModel(): MissingProductOptions {
    return MissingProductOptions(
        trackingUrl = this.trackingUrl
    )
}

/**
 * Returns null when label is null, so the caller's mapNotNull drops that campaign. A null
 * description becomes an empty string.
 */
fun Campaign.toDomainModel(): com.renretix.groceries_product_detail.businesslogic.entities.Campaign? {
    return this.label?.let {
        com.renretix.groceries_product_detail.businesslogic.entities.Campaign(
            label = it,
            tagStyle = TagStyle.getTagStyle(this.tagStyle),
            description = this.description?.toString() ?: ""
        )
    }
}

fun com.renretix.groceries_product_detail.services.dtos.response.Pricing.toDomainModel(): Pricing {
    return Pricing(
        price = this.price,
        oldPrice = this.oldPrice,
        strike = this.strike
    )
}


fun com.renretix.groceries_product_detail.services.dtos.response.BasicInfo.toDomainModel(): BasicInfo {
    return BasicInfo(
        title = this.title,
        description = this.description,
        image = this.image,
        pricePerMeasurementUnit = this.pricePerMeasurementUnit
    )
}

/**
 * Destructuring takes the first three components in DynamicContent's declaration order, so
 * reordering that class's properties would mix these values up. The result is null unless both the
 * quantity and the cart button are present. For example, a quantity with no cart button gives
 * null, while a quantity and a cart button with no progress bar give info whose progressBar is
 * null.
 */
fun DynamicContent.toDomainModel(): ProductDynamicBaseInformation? {
    val (quantity, progressBar, cartButton) = this
    return if (quantity != null && cartButton != null) {
        ProductDynamicBaseInformation(
            quantityData = quantity.toDynamicDataDomainModel(),
            upsertCartButtonLabel = cartButton.label,
            progressBar = progressBar?.toDomainModel()
        )
    } else null
}

/**
 * The edit and upload buttons are each optional and map to null when absent.
 */
fun PrescriptionCard.toDomainModel(): com.renretix.groceries_product_detail.businesslogic.entities.PrescriptionCard {
    return com.renretix.groceries_product_detail.businesslogic.entities.PrescriptionCard(
        title = this.title,
        label = this.label,
        editButton = this.edit?.toDomainModel(),
        uploadButton = this.upload?.toDomainModel()
    )
}

/**
 * The pharmacy card the responses carry has no edit button, only the upload one.
 */
fun PharmaPrescriptionCard.toDomainModel(): com.renretix.groceries_product_detail.businesslogic.entities.PrescriptionCard {
    return com.renretix.groceries_product_detail.businesslogic.entities.PrescriptionCard(
        title = this.title,
        label = this.label,
        editButton = null,
        uploadButton = this.upload?.toDomainModel()
    )
}


/**
 * Unlike the prescription card, this card has only an optional edit button.
 */
fun MissingItemsCard.toDomainModel(): com.renretix.groceries_product_detail.businesslogic.entities.MissingItemsCard {
    return com.renretix.groceries_product_detail.businesslogic.entities.MissingItemsCard(
        title = title,
        label = label,
        editButton = edit?.toDomainModel()
    )
}

fun AdditionalsCard.toDomainModel(): com.renretix.groceries_product_detail.businesslogic.entities.AdditionalsCard {
    return com.renretix.groceries_product_detail.businesslogic.entities.AdditionalsCard(
        title = title,
        label = label,
        editButton = edit?.toDomainModel()
    )
}

/**
 * The action and data type values are resolved through Action.fromValue and
 * SelectionDataType.getSelectionDataType, and each option is mapped in list order. For the
 * maximum, a value of 5 is kept as 5, while 0 becomes 100.
 */
fun CardActionButton.toDomainModel(): com.renretix.groceries_product_detail.businesslogic.entities.CardActionButton {
    return com.renretix.groceries_product_detail.businesslogic.entities.CardActionButton(
        action = Action.fromValue(this.action),
        text = this.text,
        callBackUrl = this.callBackUrl,
        dataType = SelectionDataType.getSelectionDataType(this.dataType),
        options = this.options.map { it.toDomainModel() },
        minQuantity = if (this.minQuantity != 0) this.minQuantity else 0,
        // A zero maximum means none was sent, so fall back to 100
        maxQuantity = if (this.maxQuantity != 0) this.maxQuantity else 100,
        title = this.title.toNotNullable()
    )
}

/**
 * A missing id becomes an empty string, so the Option entity always gets a string id.
 */
fun com.renretix.groceries_product_detail.services.dtos.response.Option.toDomainModel(): Option {
    return Option(
        id = this.id ?: "",
        action = Action.fromValue(this.action),
        selected = this.selected,
        text = this.text
    )
}

/**
 * The quantity data and progress bar always come from the info passed in. Only the cart button
 * label is replaced through copy, and only when the response carries a cart button; otherwise
 * dynamicInfo is returned unchanged.
 */
fun PrescriptionOptionResponse.toDomainModel(dynamicInfo: ProductDynamicBaseInformation): PrescriptionOptionData {
    val updatedDynamicInfo = if (this.cartButton != null) {
        dynamicInfo.copy(upsertCartButtonLabel = this.cartButton.label)
    } else {
        dynamicInfo
    }
    return PrescriptionOptionData(
        prescriptionCard = this.prescription.toDomainModel(),
        dynamicInfo = updatedDynamicInfo
    )
}

/**
 * This response has no cart button, so no dynamic info is taken or returned.
 */
fun MissingItemsOptionResponse.toDomainModel(): MissingItemsOptionData {
    return MissingItemsOptionData(
        missingItemsCard = this.missingItems.toDomainModel()
    )
}

/**
 * The single card in this response is wrapped in a one-element list, matching the list that
 * ProductOptionsData holds for additionals cards. The cart label is updated the same way as in the
 * prescription option mapper.
 */
fun AdditionalsOptionResponse.toDomainModel(dynamicInfo: ProductDynamicBaseInformation): AdditionalsOptionData {
    val updatedDynamicInfo = if (this.cartButton != null) {
        dynamicInfo.copy(upsertCartButtonLabel = this.cartButton.label)
    } else {
        dynamicInfo
    }
    return AdditionalsOptionData(
        additionalsCard = listOf(this.additionals.toDomainModel()),
        dynamicInfo = updatedDynamicInfo
    )
}

/**
 * The prescription card and the message may each be null. A null tracking list becomes an empty
 * list, and each entry is converted through toToDomainModel.
 */
fun PrescriptionUploadResponse.toDomainModel(): PrescriptionUploadData {
    return PrescriptionUploadData(
        prescriptionCard = this.prescription?.toDomainModel(),
        message = this.operationResult.message?.toDomainModel(),
        tracking = this.tracking?.map { it.toToDomainModel() } ?: emptyList()
    )
}

/**
 * A null message type yields no message at all. A dialog carries a title and a primary action
 * button, while a toast carries only the text and a toast type looked up by getToastType.
 */
fun com.renretix.groceries_product_detail.services.dtos.response.Message.toDomainModel(): Message? {
    return when (this.messageType) {
        MessageType.DIALOG -> {
            Message.Dialog(
                message = this.message,
                title = this.title,
                primaryAction = this.actionButton.toDomainModel()
            )
        }
        MessageType.TOAST -> {
            Message.Toast(
                message = this.message,
                toastType = ToastType.getToastType(this.toastType)
            )
        }
        null -> null
    }
}

/**
 * The raw action value is resolved through Action.fromValue, in the same way as the card buttons
 * and options.
 */
fun com.renretix.groceries_product_detail.services.dtos.response.ActionButton.toDomainModel(): ActionButton {
    return ActionButton(
        action = Action.fromValue(this.action),
        buttonText = this.text,
    )
}
