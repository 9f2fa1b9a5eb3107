/*
 * Fetches mix-and-match card data from the promotion products service and maps a successful
 * response into a MixAndMatchCardData, with its optional button and its tracking items. A failed
 * response yields null. The params' id, code, type and flag go straight to the service, and a null
 * code is sent as an empty string.
 */
package com.renretix.groceries_common_components.services.datasources

import com.renretix.groceries_common_components.businesslogic.entities.ActionType
import com.renretix.groceries_common_components.businesslogic.tracking.SXTrackItem
import com.renretix.groceries_common_components.services.apiclient.PromotionProductsBFFService
import com.renretix.groceries_common_components.services.dtos.mix_and_match.SXTrackDto
import com.renretix.servicecore.apiclients.manager.ApiResponse
import cardbutton.ButtonAction
import cardbutton.CardButton
import promotioncard.MixAndMatchCardData
import promotioncard.MixAndMatchCardParams

public class PromotionCardDataRemoteDataSourceImpl(
    private val promotionProductsBFFService: PromotionProductsBFFService
) : PromotionCardDataRemoteDataSource {
    /**
     * Returns null on ApiResponse.Failure, so the failure's details are not passed to the caller.
     */
    override suspend fun fetchMixAndMatchCard(params: MixAndMatchCardParams): MixAndMatchCardData? {
        return when (val result = promotionProductsBFFService.getMixAndMatchCardData(
            params.id,
            params.code.orEmpty(),
            params.type,
            params.flag
        )) {
            is ApiResponse.Failure -> null
            is ApiResponse.Success -> {
                // Maps the response body to the card model field by field; images and the message
                // pass through unchanged.
                result.value.data.run {
                    MixAndMatchCardData(
                        images = images,
                        text = message,
                        tags = tags.map { it.text },
                        button = button?.let { buttonDto ->
                            CardButton(
                                label = buttonDto.text,
                                action = ButtonAction(
                                    // Button actions are always built as native actions, named by
                                    // the response's event.
                                    type = ActionType.NATIVE_ACTION,
                                    payload = ButtonAction.Payload(
                                        nativeEventName = buttonDto.action.event,
                                        url = buttonDto.action.data.url,
                                        title = buttonDto.action.data.title,
                                        label = buttonDto.text,
                                        ratio = buttonDto.action.data.heightInPercent,
                                    ),
                                    trackingItems = buttonDto.action.tracks?.map { it.toTrackItem() } ?: emptyList()
                                )
                            )
                        },
                        trackingData = tracks?.map { it.toTrackItem() } ?: emptyList()
                    )
                }
            }
        }
    }
}

/**
 * Copies id, eventName, trigger and value by position, so their order must match SXTrackItem's
 * constructor.
 */
private fun SXTrackDto.toTrackItem() = SXTrackItem(id, eventName, trigger, value)
