package com.renretix.ret_challenges

import androidx.lifecycle.MutableLiveData

/**
 * A data source to keep a challengeId.
 */
class ChallengeInfoDataSource {
    /**
     * Created on first access and then kept, so every caller of getChallengeId gets the same
     * instance.
     */
    @get:JvmName("challengeIdHolder")
    private val challengeId: MutableLiveData<String> by lazy { MutableLiveData() }
    fun getChallengeId(): MutableLiveData<String> = challengeId
}
