/*
 * Fetches a screen by id from the remote data source. When the result is a DeleteSuccess, it
 * stamps the payment method origin into the tracking params of the first InstrumentItem among the
 * content components. It then passes the response's instruments to a MatchingRepository built from
 * the bottom navigation service and the local instrument data source. The result is returned
 * unchanged either way, so a failed fetch skips both the tagging and the MatchingRepository call.
 */
package com.renretix.fintech_payments.selectinstruments.domain.usecase

import com.renretix.fintech_payments.selectinstruments.data.datasource.GetBusinessTypeScreenRemoteDataSource
import com.renretix.fintech_payments.selectinstruments.data.datasource.LocalInstrumentDataSource
import datasource.BusinessTypeScreenDataSource
import com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.item.InstrumentItem
import result.DeleteResult
import screen.ScreenResponse

/**
 * This use case retrives the data from the remote data source and saves the data in the local data source
 */
class GetBusinessTypeScreen(
    remoteDataSource: GetBusinessTypeScreenRemoteDataSource,
    bottomNavigationService: BottomNavigationService,
    localInstrumentDataSource: LocalInstrumentDataSource
) {
    private val datasource: BusinessTypeScreenDataSource = remoteDataSource
    private val saveLocalInstrument = MatchingRepository(
        bottom = bottomNavigationService,
        localInstrument = localInstrumentDataSource
    )

    suspend operator fun invoke(id: String, origin: String?): DeleteResult<ScreenResponse> {
        val result = datasource.getScreen(id)
        if (result is DeleteResult.DeleteSuccess) {
            val instrumentItem = result.data.content
                ?.components
                ?.filterIsInstance<InstrumentItem>()?.firstOrNull()
            // The origin is stored as given only when it is non-null and non-empty; otherwise
            // "not_mapped" is stored. Nothing is written when there is no InstrumentItem or when
            // its tracking or params is null.
            instrumentItem?.tracking?.params?.put(
                key = "paymentMethodOrigin",
                value = origin.takeIf { orig ->
                    !orig.isNullOrEmpty()
                } ?: "not_mapped"
            )
            saveLocalInstrument(result.data.instruments)
        }
        return result
    }

    companion object
}
