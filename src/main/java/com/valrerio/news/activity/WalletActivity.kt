/*
 * A screen with no code of its own; the tests expect the wallet button to open it.
 */
package com.valrerio.news.activity

import androidx.appcompat.app.AppCompatActivity

class WalletActivity : AppCompatActivity()
