// Stand-in for the ad SDK wrapper: no ad network is reachable, so a banner slot shows a grey placeholder.
package com.torvato.lib_ad

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

class AdUtils private constructor() {
    /** The placeholder of the last loadBannerAd, removed by destroyBannerAd. */
    private var banner: View? = null

    /**
     * Puts a 50dp "广告位" placeholder into [container] where the banner would sit.
     */
    fun loadBannerAd(context: Context, container: ViewGroup) {
        val placeholder = TextView(context).apply {
            text = "广告位"
            gravity = Gravity.CENTER
            setTextColor(Color.DKGRAY)
            setBackgroundColor(Color.LTGRAY)
        }
        val height = (50 * context.resources.displayMetrics.density).toInt()
        container.addView(placeholder, ViewGroup.LayoutParams.MATCH_PARENT, height)
        banner = placeholder
    }

    fun destroyBannerAd() {
        banner?.let { (it.parent as? ViewGroup)?.removeView(it) }
        banner = null
    }

    companion object {
        private val shared by lazy { AdUtils() }

        @JvmStatic
        fun getInstance(): AdUtils = shared
    }
}
