package com.renretix.testing

import com.google.gson.GsonBuilder
import com.renretix.models.location.datasources.LocationDataLocalDataSourceImpl_Factory
import com.renretix.models.location.datasources.LocationPreferences
import com.renretix.models.location.repositories.LocationChangeNotifierImpl_Factory
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.location.repositories.LocationDataRepositoryImpl_Factory
import com.renretix.models.location.state.LocationState
import com.renretix.servicecore.internal.network.okhttp.OkHttpBuilder
import com.renretix.servicecore.internal.network.retrofit.RetrofitBuilderImpl_Factory
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/** The app's location data as its models build it, kept in the app's own preferences. */
fun appLocationData(): LocationDataRepository = LocationDataRepositoryImpl_Factory.newInstance(
    LocationDataLocalDataSourceImpl_Factory.newInstance(LocationState(), LocationPreferences(RuntimeEnvironment.getApplication())),
    LocationChangeNotifierImpl_Factory.newInstance()
)

/** servicecore's base Retrofit (a plain OkHttp client) on [server]'s root. */
fun retrofitOn(server: MockWebServer): Retrofit {
    val okHttp = object : OkHttpBuilder {
        override fun getBaseBuilder() = OkHttpClient.Builder()
        override fun getFullBuilder() = OkHttpClient.Builder()
    }
    return RetrofitBuilderImpl_Factory.newInstance(okHttp, GsonBuilder()).getBaseBuilder().baseUrl(server.url("/")).build()
}
