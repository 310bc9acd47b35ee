/*
 * Builds one shared Retrofit instance inside a Kotlin object, so it is created once, on first
 * access. The OkHttp client logs every request and response in full, accepts both cleartext and
 * modern TLS connections, and caps connect and read at one minute and writes at five. Retrofit
 * then uses that client and converts bodies with Gson.
 */
package com.example.algomaster.data.api

import java.util.concurrent.TimeUnit

import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitInstance {


    private val mHttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    private val mHttpClient = OkHttpClient.Builder().apply {
        connectionSpecs(
            listOf(
                ConnectionSpec.CLEARTEXT,
                ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .allEnabledTlsVersions()
                    .allEnabledCipherSuites()
                    .build()
            )
        )
        connectTimeout(1, TimeUnit.MINUTES)
        readTimeout(1, TimeUnit.MINUTES)
        writeTimeout(5, TimeUnit.MINUTES)
        addInterceptor(mHttpLoggingInterceptor)
    }.build()


    /**
     * Call Retrofit's create on this instance to get a service implementation.
     */
    val mRetrofit = Retrofit.Builder().apply {
        baseUrl("https://internal.api.example")
        client(mHttpClient)
        addConverterFactory(GsonConverterFactory.create())
    }.build()

}
