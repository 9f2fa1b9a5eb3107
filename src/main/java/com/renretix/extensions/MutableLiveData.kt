package com.renretix.extensions

import androidx.lifecycle.MutableLiveData

/**
 * @Description It allows to set one value by default on a MutableLiveData object
 */
infix fun <T> MutableLiveData<T>.default(value: T): MutableLiveData<T> = also { this.value = value }
