/*
 * Fetches video category lists through ApiClient.appApi in viewModelScope and publishes each
 * result on its own flow. The main-type and specific-type lists go through SharedFlows that keep
 * no replay, so only collectors already subscribed at emission receive them. The two subcategory
 * lists go through StateFlows that start empty and keep the latest list for late collectors. Any
 * exception is logged and swallowed, leaving the flow's previous state unchanged.
 */
package com.example.module_ui_compose.net.model

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.module_ui_compose.net.ApiClient
import com.example.module_ui_compose.net.data.AllResourceBean
import com.example.module_ui_compose.net.data.BaseBean
import com.example.module_ui_compose.net.data.DetailsBean
import com.example.module_ui_compose.net.data.SpecificBean
import com.example.module_ui_compose.net.data.SpecificSubBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class VideoMakeModel : ViewModel() {
    /**
     * With no replay or buffer, a list emitted while nothing collects is dropped rather than
     * stored.
     */
    private val _dataMainType = MutableSharedFlow<List<AllResourceBean>>()
    val dataMainType: Flow<List<AllResourceBean>> = _dataMainType
    private val _dataSpecificType = MutableSharedFlow<List<SpecificBean>>()
    val dataSpecificType: Flow<List<SpecificBean>> = _dataSpecificType
    /**
     * StateFlow holds one current list, and emitting a list equal to the current one reaches no
     * collector.
     */
    private val _dataSpecificSubType = MutableStateFlow<List<DetailsBean>>(emptyList())
    val dataSpecificSubType: StateFlow<List<DetailsBean>> =
        _dataSpecificSubType.asStateFlow()
    /**
     * Filled by the same request as the flow above but kept separately, so two subcategory ids can
     * be shown at once.
     */
    private val _dataSpecificSubType2 = MutableStateFlow<List<DetailsBean>>(emptyList())
    val dataSpecificSubType2: StateFlow<List<DetailsBean>> =
        _dataSpecificSubType2.asStateFlow()

    fun getVideoMaintype() {
        // Main, not Main.immediate: the request starts after the caller's current work, in which it
        // starts collecting; an answer that came back at once was otherwise emitted before that and lost.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val data: BaseBean<List<AllResourceBean>> = ApiClient.appApi.AllVideoResourceType()
                // With no buffer, emit suspends until every current subscriber has taken the list.
                _dataMainType.emit(data.data)
            } catch (exception: Exception) {
                // The error goes only to the log, so collectors receive nothing on failure.
                Log.d("TestModel", "getHead: ${exception.message}")
            }
        }
    }


    fun getSpecificVideotype(category_id: String) {
        // Main for the same reason as in getVideoMaintype.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val data: BaseBean<List<SpecificBean>> =
                    ApiClient.appApi.SpecificVideoType(category_id)
                _dataSpecificType.emit(data.data)
            } catch (exception: Exception) {
                Log.d("TestModel", "getHead: ${exception.message}")
            }
        }
    }

    fun getSpecificVideoSubtype(subcategory_id: String) {
        // Default dispatcher suffices, since a StateFlow keeps the value for later collectors.
        viewModelScope.launch {
            try {
                val data: BaseBean<SpecificSubBean> =
                    ApiClient.appApi.SpecificVideoSubType(subcategory_id)
                // A null data field throws here, lands in the catch below, and the old list stays.
                _dataSpecificSubType.emit(data.data!!.list)
            } catch (exception: Exception) {
                Log.d("TestModel", "getHead: ${exception.message}")
            }
        }
    }

    fun getSpecificVideoSubtype2(subcategory_id: String) {
        viewModelScope.launch {
            try {
                val data: BaseBean<SpecificSubBean> =
                    ApiClient.appApi.SpecificVideoSubType(subcategory_id)
                _dataSpecificSubType2.emit(data.data!!.list)
            } catch (exception: Exception) {
                Log.d("TestModel", "getHead: ${exception.message}")
            }
        }
    }
}
