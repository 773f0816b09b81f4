/*
 * An ArrayAdapter of NotiResponce items that inflates the given layout for each row, or reuses a
 * recycled view when one is passed, and fills its tv_title and tv_message from one
 * Notificationlist entry.
 */
package com.valrerio.news.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.valrerio.news.R
import com.valrerio.news.model.NotiResponce

class NotificationAdapter(
    context: Context,
    private val resource: Int,
    items: ArrayList<NotiResponce>
) : ArrayAdapter<NotiResponce>(context, resource, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(resource, parent, false)
        // Row i takes entry i of the notificationlists of item i, so each item's list must reach
        // that index; a null item or list throws NullPointerException.
        val notification = getItem(position)!!.notificationlists!![position]
        view.findViewById<TextView>(R.id.tv_title).text = notification.title
        view.findViewById<TextView>(R.id.tv_message).text = notification.message
        return view
    }
}
