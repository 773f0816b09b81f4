/*
 * Holds app-wide settings on one shared instance: the server base URL, a premium flag, a
 * connectivity check and the ad placement ids, with a helper that adds a banner ad view to a
 * layout and asks it to load. setBaseUrl only matters while the news.baseUrl system property is
 * unset, and the tests rely on that override to reach a local server.
 */
package com.valrerio.news.helper

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.widget.LinearLayout
import com.facebook.ads.AdView

class AppConfig {
    private var url = ""

    /** Purchase state: unpaid. Nothing in the app sets it; only a test's own call does. */
    var premium = false

    fun setBaseUrl(baseUrl: String) {
        url = baseUrl
    }

    /** The JVM system property news.baseUrl, when set, points the app at another server. */
    fun getBaseUrl(): String = System.getProperty("news.baseUrl") ?: url

    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network gives null here, which counts as offline.
        return manager.activeNetworkInfo?.isConnected == true
    }

    fun isPremium(): Boolean = premium

    companion object {
        /**
         * Tests set premium on this instance, so it is shared state for the whole process.
         */
        val instance = AppConfig()
        const val adUnitId = "news_interstitial"
        const val bannerId = "news_banner"

        /**
         * The bannerId parameter shadows the constant of the same name; callers pass the id
         * explicitly.
         */
        fun loadBanner(activity: Activity, layout: LinearLayout, bannerId: String) {
            val adView = AdView(activity, bannerId)
            layout.addView(adView)
            adView.loadAd()
        }
    }
}
