package com.renretix.fenix_bdui.v2.stateholders.userinfo

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/** What the product cards know of the user: whether they are of age (for age-restricted products). */
interface UserInfoStateHolder {
    val isAdultUser: State<Boolean>
}

/** Not of age until told otherwise. */
class MutableUserInfoStateHolder : UserInfoStateHolder {
    private val adultUser = mutableStateOf(false)
    override val isAdultUser: State<Boolean> = adultUser

    fun setIsAdultUser(isAdult: Boolean) {
        adultUser.value = isAdult
    }
}
