/*
 * Turns product-detail domain entities into the UI models the product screen renders. Static
 * product information and dynamic cart information are mapped on their own, and each fans out to
 * smaller private or public mappers for pricing, labels, campaigns, quantity and progress data.
 * Card buttons and dialog buttons go through shared action mappers, so every card and message
 * resolves its action the same way. The card mappers accept a null receiver and return null, so
 * callers can pass optional cards straight through.
 */
package com.renretix.groceries_product_detail.extensions

import com.renretix.groceries_product_detail.businesslogic.entities.Action
import com.renretix.groceries_product_detail.businesslogic.entities.ActionButton
import com.renretix.groceries_product_detail.businesslogic.entities.AdditionalsCard
import com.renretix.groceries_product_detail.businesslogic.entities.BasicInfo
import com.renretix.groceries_product_detail.businesslogic.entities.Campaign
import com.renretix.groceries_product_detail.businesslogic.entities.CardActionButton
import com.renretix.groceries_product_detail.businesslogic.entities.Message
import com.renretix.groceries_product_detail.businesslogic.entities.MissingItemsCard
import com.renretix.groceries_product_detail.businesslogic.entities.Notes
import com.renretix.groceries_product_detail.businesslogic.entities.Option
import com.renretix.groceries_product_detail.businesslogic.entities.PrescriptionCard
import com.renretix.groceries_product_detail.businesslogic.entities.Pricing
import com.renretix.groceries_product_detail.businesslogic.entities.ProductDynamicBaseInformation
import com.renretix.groceries_product_detail.businesslogic.entities.ProductStaticBaseInformation
import com.renretix.groceries_product_detail.businesslogic.entities.ProgressBar
import com.renretix.groceries_product_detail.businesslogic.entities.QuantityDynamicData
import com.renretix.groceries_product_detail.businesslogic.entities.QuantityLabelsData
import com.renretix.groceries_product_detail.businesslogic.entities.ToastType
import com.renretix.groceries_product_detail.view.uimodels.ActionCardUiModel
import com.renretix.groceries_product_detail.view.uimodels.ActionUiModel
import com.renretix.groceries_product_detail.view.uimodels.AdditionalsCardUiModel
import com.renretix.groceries_product_detail.view.uimodels.BasicInfoUiModel
import com.renretix.groceries_product_detail.view.uimodels.BottomSheetOption
import com.renretix.groceries_product_detail.view.uimodels.CampaignUiModel
import com.renretix.groceries_product_detail.view.uimodels.CardActionButtonUiModel
import com.renretix.groceries_product_detail.view.uimodels.DynamicInformationUiModel
import com.renretix.groceries_product_detail.view.uimodels.MessageUiModel
import com.renretix.groceries_product_detail.view.uimodels.MissingItemsCardUiModel
import com.renretix.groceries_product_detail.view.uimodels.NotesUiModel
import com.renretix.groceries_product_detail.view.uimodels.PrescriptionCardUiModel
import com.renretix.groceries_product_detail.view.uimodels.PricingUiModel
import com.renretix.groceries_product_detail.view.uimodels.QuantityLabelsUiModel
import com.renretix.groceries_product_detail.view.uimodels.QuantityUiModel
import com.renretix.groceries_product_detail.view.uimodels.StaticInformationUiModel
import com.renretix.groceries_product_detail.view.uimodels.XxYProgressBarUiModel

/**
 * Yields an empty list unless nutritionalInfo is present and has a table image; listOfNotNull
 * drops the null produced when either is missing.
 */
private fun ProductStaticBaseInformation.getActionCardsUiModel(): List<ActionCardUiModel> = listOfNotNull(
    nutritionalInfo?.let {
        // A nutrition card without a table image is skipped rather than shown, so the card's url
        // is never null.
        if (it.tableImage != null) ActionCardUiModel.NutritionalInfo(
            title = it.label,
            actionText = it.buttonLabel,
            url = it.tableImage
        ) else null
    },
)

fun CardActionButton.getBottomSheetActionUiModel(): ActionUiModel.OpenBottomSheet = ActionUiModel.OpenBottomSheet(
    options.map { it.toDomainModel() },
    selectionDataType = dataType,
    minQuantity = minQuantity,
    maxQuantity = maxQuantity,
)

fun ActionButton.toActionUiModel(): ActionUiModel {
    // Only CLOSE_DIALOG maps to CloseDialog; GO_BACK and every other action, including
    // BOTTOM_SHEET, fall back to GoBack.
    return when (action) {
        Action.CLOSE_DIALOG -> ActionUiModel.CloseDialog
        Action.GO_BACK -> ActionUiModel.GoBack
        else -> ActionUiModel.GoBack
    }
}

/**
 * Here the fallback differs from toActionUiModel: BOTTOM_SHEET opens a sheet and any other action
 * closes the dialog instead of going back.
 */
fun CardActionButton.toCardActionUiModel() = CardActionButtonUiModel(
    text = text,
    action = if (action == Action.BOTTOM_SHEET)
        getBottomSheetActionUiModel()
    else
        ActionUiModel.CloseDialog,
    title = title,
)

/**
 * Arguments are positional, so the order id, text, action, selected must match the
 * BottomSheetOption constructor.
 */
fun Option.toDomainModel() = BottomSheetOption(id, text, action, selected)

/**
 * A null campaign list becomes an empty list, and front labels come from the nutrition excess
 * images, or an empty list when there is no nutrition info.
 */
fun ProductStaticBaseInformation.toUiModel(): StaticInformationUiModel =
    StaticInformationUiModel(
        basicInfo = basicInfo.toUiModel(),
        pricing = pricing.toUiModel(),
        quantityLabels = quantityStaticData.toUiModel(),
        campaigns = campaigns?.map { it.toUiModel() } ?: emptyList(),
        actionCards = getActionCardsUiModel(),
        frontLabels = nutritionalInfo?.excessImages ?: emptyList()
    )

/**
 * Private, so it is reached only through the static information mapper above.
 */
private fun QuantityLabelsData.toUiModel(): QuantityLabelsUiModel =
    QuantityLabelsUiModel(
        label = label,
        description = description,
    )

/**
 * Price, old price and strike are copied as they are, with no formatting here.
 */
private fun Pricing.toUiModel(): PricingUiModel = PricingUiModel(price = price, oldPrice = oldPrice, strike = strike)
private fun BasicInfo.toUiModel(): BasicInfoUiModel =
    BasicInfoUiModel(description = description, image = image, title = title, pricePerMeasurementUnit = pricePerMeasurementUnit)

/**
 * The campaign's label becomes the UI tag.
 */
fun Campaign.toUiModel(): CampaignUiModel =
    CampaignUiModel(description = description, tag = label, tagStyle = tagStyle)

/**
 * fromUpdate defaults to false when not passed, and a missing progress bar stays null.
 */
fun ProductDynamicBaseInformation.toUiModel(fromUpdate: Boolean = false): DynamicInformationUiModel =
    DynamicInformationUiModel(
        quantityData = quantityData.toUiModel(),
        progressBar = progressBar?.toUiModel(),
        upsertCartButtonLabel = upsertCartButtonLabel,
        fromUpdate = fromUpdate,
    )

/**
 * Label, current and max are passed by position, so their order must match the UI model
 * constructor.
 */
fun ProgressBar.toUiModel(): XxYProgressBarUiModel = XxYProgressBarUiModel(label, current, max, state = state)
fun QuantityDynamicData.toUiModel(): QuantityUiModel = QuantityUiModel(
    units = units,
    maxQuantity = maxQuantity,
    maxQuantityMessage = maxQuantityMessage
)

/**
 * A null label, placeholder or input becomes an empty string, while enabled is passed through
 * unchanged.
 */
fun Notes.toUiModel(): NotesUiModel = NotesUiModel(this.label ?: "", this.placeholder ?: "", this.input ?: "", this.enabled)

/**
 * Returns null for toast types other than INFO, NEGATIVE and POSITIVE, and for any Message that is
 * neither a Dialog nor a Toast. A dialog's primary action goes through toActionUiModel, so unknown
 * actions become GoBack.
 */
fun Message.toUiModel(): MessageUiModel? = when (this) {
    is Message.Dialog -> MessageUiModel.DialogMessage(
        title = title,
        description = message,
        primaryText = this.primaryAction.buttonText,
        primaryAction = this.primaryAction.toActionUiModel()
    )

    is Message.Toast -> when (this.toastType) {
        ToastType.INFO -> MessageUiModel.InfoToast(this.message)
        // NEGATIVE toasts are shown as error toasts.
        ToastType.NEGATIVE -> MessageUiModel.ErrorToast(this.message)
        ToastType.POSITIVE -> MessageUiModel.PositiveToast(this.message)
        else -> null
    }

    else -> null
}

/**
 * A null card gives null, and a missing edit or upload button stays null. The arguments are
 * positional in the order title, label, edit, upload.
 */
fun PrescriptionCard?.toUiModel(): PrescriptionCardUiModel? = this?.let {
    PrescriptionCardUiModel(
        it.title,
        it.label,
        it.editButton?.toCardActionUiModel(),
        it.uploadButton?.toCardActionUiModel()
    )
}

/**
 * Same null handling as the prescription card, but with only an edit button.
 */
fun MissingItemsCard?.toUiModel(): MissingItemsCardUiModel? = this?.let {
    MissingItemsCardUiModel(it.title, it.label, it.editButton?.toCardActionUiModel())
}

/**
 * Same shape as the missing-items mapper: a null card gives null, and a missing edit button stays
 * null.
 */
fun AdditionalsCard?.toUiModel(): AdditionalsCardUiModel? = this?.let {
    AdditionalsCardUiModel(it.title, it.label, it.editButton?.toCardActionUiModel())
}
