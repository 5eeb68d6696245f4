package com.example.module_ui_compose.net

import com.blankj.utilcode.util.Utils
import com.example.module_ui_compose.R
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    /**
     * Built on first use; the base URL is the string resource api_base_url.
     */
    val appApi: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(Utils.getApp().getString(R.string.api_base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
