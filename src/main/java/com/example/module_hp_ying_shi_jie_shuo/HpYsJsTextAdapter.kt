/*
 * Adapts a JSONArray of strings to a RecyclerView, one text row per element; the array's length is
 * the item count.
 */
package com.example.module_hp_ying_shi_jie_shuo

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.json.JSONArray

/**
 * Shows each string of a film's list (actors, tags or highlights) as one hp_ys_js_item row.
 */
class HpYsJsTextAdapter(private val items: JSONArray) :
    RecyclerView.Adapter<HpYsJsTextAdapter.Holder>() {

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    /**
     * The cast requires the root of hp_ys_js_item to be a TextView, or a ClassCastException is
     * thrown on the first row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.hp_ys_js_item, parent, false) as TextView
    )

    override fun getItemCount(): Int = items.length()

    override fun onBindViewHolder(holder: Holder, position: Int) {
        /**
         * JSONArray.getString turns non-string elements such as numbers into text.
         */
        holder.textView.text = items.getString(position)
    }
}
