package com.renretix.ret_challenges

import androidx.lifecycle.h0_2

/**
 * A data source to keep a challengeId.
 */
class ChallengeInfoDataSource {
    /**
     * Created on first access and then kept, so every caller of getChallengeId gets the same
     * instance.
     */
    private val challengeId: h0_2<String> by lazy { h0_2() }
    fun getChallengeId(): h0_2<String> = challengeId
}
