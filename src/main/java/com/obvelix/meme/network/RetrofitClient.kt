/*
 * Holds one Retrofit instance and creates API service proxies from it. The instance is built once,
 * with Gson conversion, a logging network interceptor and 20-second connect and write timeouts.
 * The base URL comes from the meme.baseUrl system property, falling back to a built-in default
 * when that property is unset.
 */
package com.obvelix.meme.network

import com.obvelix.meme.network.interceptor.LoggingInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClient {

    /**
     * Lazy holder: the object, and with it the RetrofitClient constructor, is initialised only
     * when getInstance first reads it.
     */
    private object SingletonHolder {
        val instance = RetrofitClient()
    }

    companion object {

        private lateinit var retrofit: Retrofit

        fun getInstance(): RetrofitClient {
            return SingletonHolder.instance
        }
    }

    init {
        // okHttp is a computed getter, not a stored field, so reading it here, above its
        // declaration, still yields a fully built client.
        retrofit = Retrofit.Builder()
            .client(okHttp)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(System.getProperty("meme.baseUrl", "http://api.example:8090/burden-service/"))
            .build()
    }

    private val okHttp: OkHttpClient
        get() = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .addNetworkInterceptor(LoggingInterceptor())
            .writeTimeout(20, TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(8, 15, TimeUnit.SECONDS))
            .build()

    /**
     * 根据传入的api接口创建服务实例
     */
    fun <T> create(service: Class<T>?): T {
        return retrofit.create(service!!) ?: throw RuntimeException("Api service is null!")
    }
}
