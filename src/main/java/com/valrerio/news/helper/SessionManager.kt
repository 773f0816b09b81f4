/*
 * Logging out removes every key in that file, not only a token, and applies the change without
 * waiting for the disk write.
 */
package com.valrerio.news.helper

import android.content.Context

/** The login session, kept in the SharedPreferences file "session". */
class SessionManager(context: Context) {
    private val prefs = context.getSharedPreferences("session", Context.MODE_PRIVATE)

    fun logout() {
        prefs.edit().clear().apply()
    }
}
