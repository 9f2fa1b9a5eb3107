/*
 * Reads the locally stored user instruments from the data source and exposes them as flat
 * BaseInstrument values. It offers a full list, lookup by id, and removal of an online instrument.
 * Each read asks the data source again. When the data source returns null, the list is empty and
 * the lookup returns null.
 */
package com.renretix.fintech_payments.selectinstruments.domain.usecase

import com.renretix.fintech_payments.selectinstruments.domain.GetInstrumentDataSource
import com.renretix.fintech_payments.selectinstruments.domain.model.render.BaseInstrument
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.offlineinstrument.OfflineInstrument
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.onlineinstrument.OnlineInstrument

public class GetLocalInstrument(private val getInstrumentDataSource: GetInstrumentDataSource) {

    /**
     * The ids are compared with ==, so a null instrumentId matches only an instrument whose id is
     * also null.
     */
    private fun getOfflineInstrumentById(offlineInstruments: List<OfflineInstrument>, instrumentId: String?): BaseInstrument? {
        return offlineInstruments.find { it.data.id == instrumentId }?.data
    }

    private fun getOnlineInstrumentById(onlineInstruments: List<OnlineInstrument>, instrumentId: String?): BaseInstrument? {
        return onlineInstruments.find { it.data.id == instrumentId }?.data
    }

    /**
     * The order is wallet, then online, then offline. This differs from the selection response,
     * which puts offline before online.
     */
    public fun getAllInstruments(): List<BaseInstrument> {
        val instruments = mutableListOf<BaseInstrument>()
        getInstrumentDataSource.getUserInstrument()?.let {
            if (it.partialWallet != null) instruments.add(it.partialWallet.data)
            instruments.addAll(it.onlineInstruments.map { instrument -> instrument.data })
            instruments.addAll(it.offlineInstruments.map { instrument -> instrument.data })
        }
        return instruments
    }

    /**
     * The lookup checks the wallet, then online, then offline, and the first match wins, so a
     * duplicated id resolves to the earliest group.
     */
    public fun getInstrumentById(instrumentId: String?): BaseInstrument? {
        return getInstrumentDataSource.getUserInstrument()?.let {
            when {
                (it.partialWallet != null && it.partialWallet.data.id == instrumentId) -> it.partialWallet.data
                else -> getOnlineInstrumentById(it.onlineInstruments, instrumentId)
                    ?: getOfflineInstrumentById(it.offlineInstruments, instrumentId)
            }
        }
    }

    /**
     * Only online instruments can be removed through this class.
     */
    public fun deleteInstrument(onlineInstrument: OnlineInstrument) {
        getInstrumentDataSource.deleteOnlineInstrument(onlineInstrument)
    }

    public companion object {
        public fun newInstance(getInstrumentDataSource: GetInstrumentDataSource): GetLocalInstrument =
            GetLocalInstrument(getInstrumentDataSource)
    }
}
