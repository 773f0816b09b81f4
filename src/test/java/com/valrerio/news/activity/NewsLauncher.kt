/*
 * Gives the Robolectric tests in this package two helpers: idleUntil runs pending main-thread work
 * until a condition holds, and rowText reads one list row. NewsLauncher asserts only that the base
 * URL is set. It then opens the notifications screen against a server already running and prints
 * the rows and the visibility of the menu icon and menu panel.
 */
package com.valrerio.news.activity

import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.valrerio.news.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds, for at most ten seconds. */
fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    // Stops quietly at the deadline, so callers must check the outcome; the 20 ms sleep lets other
    // threads post to the main looper between runs.
    while (!done() && System.currentTimeMillis() < deadline) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** The title and message that row [i] of [list] shows. */
fun rowText(list: ListView, i: Int): Pair<String, String> {
    // A null convertView makes the adapter inflate a new row, so this works even if the ListView
    // has laid out no children.
    val row = list.adapter.getView(i, null, list)
    return row.findViewById<TextView>(R.id.tv_title).text.toString() to
        row.findViewById<TextView>(R.id.tv_message).text.toString()
}

/**
 * The start: launches NotificationAct in Robolectric against the server that -Dnews.baseUrl names,
 * waits for the list and prints what the screen shows. Run by name only:
 * mvn -B test -Dtest=NewsLauncher -Dnews.baseUrl=http://127.0.0.1:PORT/
 */
@RunWith(RobolectricTestRunner::class)
class NewsLauncher {
    @Test
    fun launch() {
        requireNotNull(System.getProperty("news.baseUrl")) { "set -Dnews.baseUrl=http://127.0.0.1:PORT/" }
        val activity = Robolectric.buildActivity(NotificationAct::class.java).setup().get()
        val list = activity.findViewById<ListView>(R.id.list_news)
        idleUntil { list.adapter != null }
        println("== NotificationAct")
        // If the adapter never arrives before the deadline, no rows are printed.
        for (i in 0 until (list.adapter?.count ?: 0)) {
            val (title, message) = rowText(list, i)
            println("row $i: $title | $message")
        }
        for ((name, id) in listOf("iv_menu" to R.id.iv_menu, "main_btn_layout" to R.id.main_btn_layout)) {
            val shown = activity.findViewById<View>(id).visibility == View.VISIBLE
            println("$name: ${if (shown) "visible" else "hidden"}")
        }
    }
}
