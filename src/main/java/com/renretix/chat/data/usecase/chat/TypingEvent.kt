/*
 * Exposes changes in the typing indicator as observable LiveData of Booleans.
 */
package com.renretix.chat.data.usecase.chat

import androidx.lifecycle.MutableLiveData

interface TypingEvent {
    val event: MutableLiveData<Boolean>
}
