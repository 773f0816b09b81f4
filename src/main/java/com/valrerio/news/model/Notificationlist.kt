/*
 * One notification as the server sends it: a nullable title and message.
 */
package com.valrerio.news.model

class Notificationlist {
    var title: String? = null
    var message: String? = null
}
