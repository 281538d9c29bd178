/*
 * An OkHttp interceptor that logs the method and URL before sending, then the response code, URL
 * and start of the body once the reply returns.
 */
package com.obvelix.meme.network.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request and the response to it.
 */
class LoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Log.d("LoggingInterceptor", "--> ${request.method()} ${request.url()}")
        val response = chain.proceed(request)
        Log.d(
            "LoggingInterceptor",
            "<-- ${response.code()} ${request.url()} ${response.peekBody(4096).string()}"
        )
        return response
    }
}
