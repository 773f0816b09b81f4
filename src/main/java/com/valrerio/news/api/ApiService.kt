/*
 * A Retrofit interface: one GET of notifications, relative to the base URL, parsed into a
 * NotiResponce.
 */
package com.valrerio.news.api

import com.valrerio.news.model.NotiResponce
import retrofit2.Call
import retrofit2.http.GET

interface ApiService {
    @GET("notifications")
    fun notifications(): Call<NotiResponce>
}
