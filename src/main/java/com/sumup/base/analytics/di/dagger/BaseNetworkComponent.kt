/*
 * Exposes the component's OkHttp client to code holding the component.
 */
package com.sumup.base.analytics.di.dagger

import okhttp3.OkHttpClient

/**
 * The graph's shared HTTP client, for code that reads it from the component.
 */
interface BaseNetworkComponent {
    fun okHttpClient(): OkHttpClient
}
