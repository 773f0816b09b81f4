/*
 * The notifications reply: an ex code and the list of notifications, both nullable.
 */
package com.valrerio.news.model

class NotiResponce {
    var ex: String? = null
    var notificationlists: List<Notificationlist>? = null
}
