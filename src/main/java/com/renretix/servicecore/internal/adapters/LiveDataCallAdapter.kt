package com.renretix.servicecore.internal.adapters

import androidx.lifecycle.LiveData
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets a service method return LiveData of its body: the call is sent when the LiveData gets its
 * first observer, and the body (null when the call fails) is posted once.
 */
internal class LiveDataCallAdapter<T>(private val responseType: Type) : CallAdapter<T, LiveData<T?>> {

    override fun responseType(): Type = responseType

    override fun adapt(call: Call<T>): LiveData<T?> = object : LiveData<T?>() {
        private val started = AtomicBoolean(false)

        override fun onActive() {
            if (!started.compareAndSet(false, true)) return
            call.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) = postValue(response.body())

                override fun onFailure(call: Call<T>, throwable: Throwable) = postValue(null)
            })
        }
    }

    class LiveDataCallAdapterFactory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            if (getRawType(returnType) != LiveData::class.java || returnType !is ParameterizedType) return null
            return LiveDataCallAdapter<Any>(getParameterUpperBound(0, returnType))
        }
    }
}
