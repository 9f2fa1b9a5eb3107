/*
 * Deletes a payment instrument by its id and channel through the remote data source, then returns
 * that result unchanged; only a DeleteSuccess also records the deletion and notifies the callback.
 */
package com.renretix.fintech_payments.selectinstruments.domain.usecase.delete

import com.renretix.fintech_payments.selectinstruments.data.datasource.DeleteInstrumentRemoteDataSource
import com.renretix.fintech_payments.selectinstruments.domain.usecase.DeleteCallback
import instruments.Instrument
import com.renretix.fintech_payments.selectinstruments.domain.model.delete.DeleteResponse
import results.DeleteResult

internal class DeleteInstrument(
    dataSource: DeleteInstrumentRemoteDataSource,
    private val trackInstrumentDeleted: InstrumentDeletedTracker,
) {
    private val dataSource: DeleteInstrumentDataSource = dataSource

    suspend operator fun invoke(
        instrument: Instrument,
        channel: String,
        callback: DeleteCallback
    ): DeleteResult<DeleteResponse> {
        val responseDeleteCreditCard = dataSource.delete(instrument.id(), channel)

        // Tracking runs before the callback, so the deletion is recorded even if the callback
        // throws; any other result skips both.
        if (responseDeleteCreditCard is DeleteResult.DeleteSuccess) {
            trackInstrumentDeleted(onlineInstrument = instrument)
            callback.onDeleted(instrument)
        }

        return responseDeleteCreditCard
    }
}
