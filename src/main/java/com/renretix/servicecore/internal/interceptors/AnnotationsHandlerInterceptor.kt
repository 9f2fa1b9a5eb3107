/*
 * Reads annotations on the Retrofit service method behind each request. A Timeout annotation sets
 * connect, read and write timeouts in milliseconds on the chain. When the method's EndpointInfo
 * and its declaring interface's ServiceClient are both present, the request URL is rebuilt with
 * the ServiceClient base URL replaced by the EndpointInfo one. Requests without an Invocation tag
 * or method pass through unchanged.
 */
package com.renretix.servicecore.internal.interceptors

import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.servicecore.internal.annotations.EndpointInfo
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.annotations.Timeout
import com.renretix.servicecore.internal.utils.UrlException
import com.renretix.servicecore.internal.utils.UrlProvider
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation
import java.util.concurrent.TimeUnit

@Instrumented
internal class AnnotationsHandlerInterceptor(
    private val urlProvider: UrlProvider
) : Interceptor {
    @SuppressWarnings("TooGenericExceptionThrown")
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Retrofit attaches this tag; requests built outside Retrofit have none and skip all
        // annotation handling.
        val tag = request.tag(Invocation::class.java)
        // Keeps the timeout-adjusted chain so either proceed call below uses the new timeouts.
        var currentChain = chain

        tag?.let {
            it.method()?.let { method ->

                method.getAnnotation(Timeout::class.java)?.let { metadataTimeout ->
                    currentChain = currentChain
                        .withConnectTimeout(metadataTimeout.value.toInt(), TimeUnit.MILLISECONDS)
                        .withReadTimeout(metadataTimeout.value.toInt(), TimeUnit.MILLISECONDS)
                        .withWriteTimeout(metadataTimeout.value.toInt(), TimeUnit.MILLISECONDS)
                }

                val postEndpointInfo = method.getAnnotation(EndpointInfo::class.java)
                val postServiceClient = method.declaringClass.getAnnotation(ServiceClient::class.java)

                // A Retrofit method with neither annotation fails the call instead of being sent.
                if (postEndpointInfo == null && postServiceClient == null) {
                    throw UrlException(". Missing method annotation on: ${method.name}")
                }

                // Swap the service client base url for the endpoint's own base url
                if (postEndpointInfo != null && postServiceClient != null) {
                    val serviceClientUrl = urlProvider.get(postServiceClient.type)
                    val endpointUrl = urlProvider.get(postEndpointInfo.type)
                    val oldRequestUrl = request.url.toString()
                    // String.replace swaps every occurrence, so a ServiceClient URL "A/" and an
                    // EndpointInfo URL "B/" turn "A/orders" into "B/orders".
                    val newRequestUrl = oldRequestUrl.replace(serviceClientUrl, endpointUrl)
                    val newRequest = request.newBuilder().url(newRequestUrl)
                    return currentChain.proceed(newRequest.build())
                }
            }
        }

        return currentChain.proceed(request)
    }
}
