/*
 * Declares Retrofit endpoints as suspend functions, each returning the response body parsed into a
 * BaseBean around the payload. Calls come in two parallel sets of three, one set per pkg_name:
 * top-level categories, then the sub-categories of a chosen category_id, then the content of a
 * category_id.
 */
package com.example.module_ui_compose.net

import com.example.module_ui_compose.net.data.AllResourceBean
import com.example.module_ui_compose.net.data.BaseBean
import com.example.module_ui_compose.net.data.SpecificBean
import com.example.module_ui_compose.net.data.SpecificSubBean
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiService {

    // 全部的大分类
    @GET("static/category?pkg_name=com.test.test")
    suspend fun AllResourceType(): BaseBean<MutableList<AllResourceBean>>

    // 具体的某个大分类下的全部小分类
    @GET("statics/category?pkg_name=com.test.test")
    suspend fun SpecificSubType(@Query("category_id") category_id: String): BaseBean<SpecificSubBean>

    // 具体的某个小分类下的内容
    @GET("static/category?pkg_name=com.test.test")
    suspend fun SpecificType(@Query("category_id") category_id: String): BaseBean<MutableList<SpecificBean>>




    // 全部的视频/GIF大分类
    @GET("static/category?pkg_name=YOUR_PKG_NAME")
    suspend fun AllVideoResourceType(): BaseBean<MutableList<AllResourceBean>>

    // 具体的某个视频/GIF大分类下的全部小分类
    @GET("statics/category?pkg_name=YOUR_PKG_NAME&pageSize=100")
    suspend fun SpecificVideoSubType(@Query("category_id") category_id: String): BaseBean<SpecificSubBean>

    // 具体的视频/GIF某个小分类下的内容
    @GET("static/category?pkg_name=YOUR_PKG_NAME")
    suspend fun SpecificVideoType(@Query("category_id") category_id: String): BaseBean<MutableList<SpecificBean>>
}
