/*
 * Does the same work as GetBusinessTypeScreen but reads through a ScreenDataSource backed by
 * GetScreenRemoteDataSource. On a DeleteSuccess it tags the first InstrumentItem's tracking params
 * with the origin and hands the response's instruments to MatchingRepository. It then returns the
 * result exactly as received.
 */
package com.renretix.fintech_payments.selectinstruments.domain.usecase

import com.renretix.fintech_payments.selectinstruments.data.datasource.GetScreenRemoteDataSource
import com.renretix.fintech_payments.selectinstruments.data.datasource.LocalInstrumentDataSource
import datasource.ScreenDataSource
import com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.item.InstrumentItem
import result.DeleteResult
import screen.ScreenResponse

/**
 * This use case retrives the data from the remote data source and saves the data in the local data source
 */
class GetScreen(
    remoteDataSource: GetScreenRemoteDataSource,
    bottomNavigationService: BottomNavigationService,
    localInstrumentDataSource: LocalInstrumentDataSource
) {
    private val datasource: ScreenDataSource = remoteDataSource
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
            // Only the first InstrumentItem is tagged. An origin of "cart" yields
            // paymentMethodOrigin=cart, while a null or empty origin stores NOT_MAPPED_ORIGIN.
            instrumentItem?.tracking?.params?.put(
                key = PAYMENT_METHOD_ORIGIN_KEY,
                value = origin.takeIf { orig ->
                    !orig.isNullOrEmpty()
                } ?: NOT_MAPPED_ORIGIN
            )
            saveLocalInstrument(result.data.instruments)
        }
        return result
    }

    /**
     * These constants are public, so other code can use the same tracking key and fallback value.
     */
    companion object {
        const val PAYMENT_METHOD_ORIGIN_KEY = "paymentMethodOrigin"
        const val NOT_MAPPED_ORIGIN = "not_mapped"
    }
}
