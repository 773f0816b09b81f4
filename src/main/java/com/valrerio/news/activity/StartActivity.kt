/*
 * A screen with no code of its own; the tests expect back to open it once the menu is closed.
 */
package com.valrerio.news.activity

import androidx.appcompat.app.AppCompatActivity

class StartActivity : AppCompatActivity()
