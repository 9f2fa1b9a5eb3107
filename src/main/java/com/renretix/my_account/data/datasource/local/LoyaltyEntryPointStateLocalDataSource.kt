package com.renretix.my_account.data.datasource.local

import com.renretix.my_account.data.chache.LoyaltyCacheCriteria
import com.renretix.my_account.services.LoyaltyEntryPointState

/**
 * [LoyaltyEntryPointStateDataSource] implementation to work as an in-memory-based cache storage;
 * the stored state expires according to the injected [LoyaltyCacheCriteria].
 */
class LoyaltyEntryPointStateLocalDataSource(private val cacheCriteria: LoyaltyCacheCriteria) :
    LoyaltyEntryPointStateDataSource {

    private var state: LoyaltyEntryPointState? = null

    override suspend fun getLoyaltyProgramFlagState(): LoyaltyEntryPointState? =
        state?.run {
            // Expiry is checked only on read; once hasExpired() is true the state is cleared and
            // this read already returns null.
            cacheCriteria.apply { if(hasExpired()) state = null}
            state
        }


    override suspend fun saveLoyaltyProgramFlagState(state: LoyaltyEntryPointState) {
        // The expiry clock restarts on every save, so the stored state lives from its latest
        // write.
        cacheCriteria.start()
        this.state = state
    }
}
