package com.example.module_hp_ying_shi_jie_shuo.entity

/**
 * One film of the 影视 grid; position is its index in Utils.YS_DATA.
 */
data class HpYsJsListEntity(val position: Int, val title: String, val imgUrl: String)
