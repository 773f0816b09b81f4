/*
 * Keeps one ads-enabled flag in the private SharedPreferences file "ads": isLoaded reads it,
 * giving false when it was never written, and setAdsEnabled stores it without waiting for the disk
 * write.
 */
package com.valrerio.news.helper

import android.app.Activity
import android.content.Context

class AdHelper(activity: Activity) {
    private val prefs = activity.getSharedPreferences("ads", Context.MODE_PRIVATE)

    fun isLoaded(): Boolean = prefs.getBoolean(KEY_ADS_ENABLED, false)

    fun setAdsEnabled(enabled: Boolean) {
        prefs.edit().putBoolean(KEY_ADS_ENABLED, enabled).apply()
    }

    private companion object {
        const val KEY_ADS_ENABLED = "ads_enabled"
    }
}
