/*
 * Re-posts a LiveData's current value so its observers receive it again.
 */
package com.renretix.groceries_product_detail.extensions

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.forceRefresh() {
    postValue(value)
}
