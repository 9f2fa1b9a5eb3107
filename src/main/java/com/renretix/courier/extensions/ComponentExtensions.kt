package com.renretix.courier.extensions

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Common initialization of [MutableLiveData].
 *
 * The initial value is posted to the new [MutableLiveData], so it is delivered on the main thread.
 */
fun <T> ViewModel.mutableLiveDataOf(initialValue: T? = null): MutableLiveData<T> {
    return MutableLiveData<T>().apply { postValue(initialValue) }
}

/**
 * Rounds half up to the nearest pixel: 10 at density 2.625 gives 26.25 + 0.5, so 26.
 */
fun Int.toDp(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
