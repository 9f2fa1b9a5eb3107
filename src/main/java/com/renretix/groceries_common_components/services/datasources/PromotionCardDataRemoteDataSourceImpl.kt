package com.renretix.groceries_common_components.services.datasources

import com.renretix.groceries_common_components.businesslogic.entities.ActionType
import com.renretix.groceries_common_components.businesslogic.tracking.SXTrackItem
import com.renretix.groceries_common_components.services.apiclient.PromotionProductsBFFService
import com.renretix.servicecore.apiclients.manager.ApiResult
import cardbutton.ButtonAction
import cardbutton.CardButton
import promotioncard.MixAndMatchCardData
import promotioncard.MixAndMatchCardParams
import promotioncard.MixAndMatchTag

public class PromotionCardDataRemoteDataSourceImpl(
    private val promotionProductsBFFService: PromotionProductsBFFService
) : PromotionCardDataRemoteDataSource {
    /**
     * Returns null on any service failure; a successful response is always mapped to card data.
     */
    override suspend fun fetchMixAndMatchCard(params: MixAndMatchCardParams): MixAndMatchCardData? {
        // A null code is sent as an empty string, so the service always receives a non-null code.
        return when (val result = promotionProductsBFFService.getMixAndMatchCardData(
            params.id,
            params.code.orEmpty(),
            params.type,
            params.flag
        )) {
            is ApiResult.Failure -> null
            is ApiResult.Success -> {
                // Maps the response body to the card model field by field; footnotes and title
                // pass through unchanged.
                result.value.data.run {
                    // A missing button stays null, while missing tracking lists become empty
                    // lists, so consumers never see null tracking.
                    MixAndMatchCardData(
                        footnotes = footnotes,
                        title = title,
                        tags = tags.map { MixAndMatchTag(it.label, it.key) },
                        button = button?.let { buttonDto ->
                            CardButton(
                                label = buttonDto.label,
                                action = ButtonAction(
                                    type = ActionType.NATIVE_ACTION,
                                    data = ButtonAction.ActionContent(
                                        deeplink = buttonDto.action.deeplink,
                                        text = buttonDto.action.content.text,
                                        backgroundColor = buttonDto.action.content.backgroundColor,
                                        iconUrl = buttonDto.action.content.iconUrl,
                                        textColor = buttonDto.action.content.textColor,
                                        ratio = buttonDto.action.content.ratio
                                    ),
                                    tracking = buttonDto.action.trackings?.map {
                                        // Button actions are always built as native actions,
                                        // whatever the response carries.
                                        SXTrackItem(it.name, it.id, it.url, it.labels, it.attributes)
                                    } ?: emptyList()
                                )
                            )
                        },
                        tracking = trackings?.map {
                            SXTrackItem(it.name, it.id, it.url, it.labels, it.attributes)
                        } ?: emptyList()
                    )
                }
            }
        }
    }
}
