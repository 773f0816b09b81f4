/*
 * Dismisses the given AlertDialog whenever the view it listens on is clicked.
 */
package com.valrerio.news.activity

import android.app.AlertDialog
import android.view.View

class DismissListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
