/*
 * Parses a JSON array string into a shared static field, builds entries from randomly picked
 * objects (their index, name and img), and publishes the list through dataMainType, a read-only
 * StateFlow that starts empty.
 */
package com.example.module_hzd_host.model

import com.example.module_hp_ying_shi_jie_shuo.entity.HpYsJsListEntity
import com.example.module_hp_ying_shi_jie_shuo.util.Utils
import com.torvato.lib_base.utils.BaseUtils
import com.torvato.lib_base.viewModel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class HaoBoModel : BaseViewModel() {


    private var mDataList: MutableList<HpYsJsListEntity> = arrayListOf()

    private val _dataMainType: MutableStateFlow<List<HpYsJsListEntity>> = MutableStateFlow(emptyList())
    val dataMainType: StateFlow<List<HpYsJsListEntity>> = _dataMainType.asStateFlow()

    // Parses the JSON data and publishes 22 randomly picked entries
    suspend fun initJson(objString: String){
        try {
            Utils.YS_DATA = JSONArray(objString)
            // A new list on each call leaves any list already emitted unchanged.
            mDataList = ArrayList()
            val all: List<Int> =
                BaseUtils.genUniqueRandomVal(0, Utils.YS_DATA.length() - 1, 22)

            for (i in all.indices) {
                // all[i] indexes YS_DATA, and a missing name or img key throws JSONException.
                val obj: JSONObject = Utils.YS_DATA.get(all[i]) as JSONObject
                mDataList.add(HpYsJsListEntity(all[i], obj.getString("name"), obj.getString("img")))
            }

            _dataMainType.emit(mDataList)
        } catch (e: JSONException) {
            // On bad JSON only the trace prints and nothing is emitted, so dataMainType keeps its
            // last value.
            e.printStackTrace()
        }
    }

}
