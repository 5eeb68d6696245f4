/*
 * Each emitted list becomes a new YinShiAdapter on a TabSubFragment's list. A tapped row starts
 * MyVideoMakeDetailsActivity with the fragment's mType as "type" and the row's position as "mPos",
 * so the details screen receives two ints rather than the bean.
 */
package com.example.module_hzd_host.fenglei

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.module_hzd_host.R
import com.example.module_ui_compose.net.data.DetailsBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows each list of videos in the page's rvList; a tapped row opens its details.
 */
class SpecificSubtypeCollector(private val fragment: TabSubFragment) :
    FlowCollector<List<DetailsBean>> {
    override suspend fun emit(value: List<DetailsBean>) {
        // rvList reads the fragment's binding, so this must run while its view exists; the adapter
        // is replaced, not updated, on every emission.
        fragment.rvList.adapter = YinShiAdapter(fragment, value)
    }
}

/**
 * Rows of item_yinshi: the cover from thumbnail_oss and the file name.
 */
class YinShiAdapter(private val fragment: TabSubFragment, private val list: List<DetailsBean>) :
    RecyclerView.Adapter<YinShiAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Kotlin checks these platform values, so a missing id in item_yinshi fails when the
         * holder is created.
         */
        val ivPic: ImageView = view.findViewById(R.id.ivPic)
        val tvName: TextView = view.findViewById(R.id.tvName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_yinshi, parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Glide.with(view) ties the request to the view, and into() drops any earlier load on a
        // reused holder.
        Glide.with(holder.ivPic).load(list[position].thumbnail_oss).into(holder.ivPic)
        holder.tvName.text = list[position].file_name
        holder.itemView.setOnClickListener {
            fragment.startActivity(
                Intent(fragment.requireContext(), MyVideoMakeDetailsActivity::class.java)
                    .putExtra("type", fragment.mType)
                    .putExtra("mPos", position)
            )
        }
    }
}
