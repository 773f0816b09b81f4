/*
 * One call that clears the stored session through a new SessionManager.
 */
package com.valrerio.news.util

import android.content.Context
import com.valrerio.news.helper.SessionManager

object SessionUtils {
    fun clearSession(context: Context) {
        SessionManager(context).logout()
    }
}
