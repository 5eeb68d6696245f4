/*
 * Generic label and value pair, where T is the value's type and Details star-projects it.
 */
package com.example.module_ui_compose.net.data

data class Info<T>(
    val lable: String ,
    val value: T)
