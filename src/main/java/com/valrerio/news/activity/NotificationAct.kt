/*
 * Shows a list of notifications fetched from the server and a slide-in menu whose entries lead to
 * other screens, most of them behind a full-screen interstitial ad. onCreate sets the base URL
 * that buildApi reads, starts loadNotifications and wires the menu buttons. Every ad-gated button
 * reuses the one interstitialAd field, swapping in its own listener before calling loadAd, so the
 * screen reached depends on whichever listener was set last. menuOpen is shared by menuclick, the
 * tv_close handler and onBackPressed, which reads it to decide whether Back closes the menu or
 * leaves for StartActivity.
 */
package com.valrerio.news.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieAnimationView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.valrerio.news.R
import com.valrerio.news.adapter.NotificationAdapter
import com.valrerio.news.api.ApiService
import com.valrerio.news.helper.AdHelper
import com.valrerio.news.helper.AppConfig
import com.valrerio.news.helper.SessionManager
import com.valrerio.news.model.NotiResponce
import com.valrerio.news.util.SessionUtils
import dmax.dialog.SpotsDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NotificationAct : AppCompatActivity() {
    private lateinit var btnStart: LinearLayout
    private lateinit var walletLayout: LinearLayout
    /**
     * True while main_btn_layout is shown; onBackPressed reads it to choose between closing the
     * menu and leaving the screen.
     */
    private var menuOpen = false
    private lateinit var groupLayout: LinearLayout
    private lateinit var logoutLayout: LinearLayout
    private lateinit var historyLayout: LinearLayout
    private lateinit var listNews: ListView
    /**
     * Backing list handed to NotificationAdapter; it is cleared and refilled on each successful
     * response, so the adapter and this activity share the same instance.
     */
    private val notifications = ArrayList<NotiResponce>()
    private lateinit var session: SessionManager
    /**
     * One interstitial for the whole activity, created in onCreate; each ad-gated button replaces
     * its listener, so only the latest click's listener receives the load callbacks.
     */
    lateinit var interstitialAd: InterstitialAd
    private lateinit var adHelper: AdHelper


    /**
     * Shows a non-cancelable spinner, then fetches notifications asynchronously; every outcome
     * (success, server error code or transport failure) dismisses the spinner first. Results land
     * in listNews, which onCreate assigns after calling this method, so the code relies on the
     * callback arriving only after onCreate has returned on the main thread.
     */
    private fun loadNotifications() {
        val alertDialog: AlertDialog = SpotsDialog.Builder()
            .setContext(this)
            .setMessage(R.string.custom_title)
            .setCancelable(false)
            .build()
        alertDialog.show()

        buildApi().notifications()
            .enqueue(object : Callback<NotiResponce> {
                override fun onResponse(
                    call: Call<NotiResponce>,
                    response: Response<NotiResponce>
                ) {
                    alertDialog.dismiss()
                    // A null body, which Retrofit gives for non-2xx replies, changes nothing on
                    // screen beyond removing the spinner.
                    if (response.body() != null) {
                        // A null ex is treated as success; a non-null ex other than "01" matches
                        // neither branch and is ignored.
                        if (response.body()!!.ex == null) {

                            try {
                                if (response.code() == 200) {
                                    // Cleared before refilling so a repeated load does not append
                                    // to entries from an earlier one.
                                    notifications.clear()

                                    for (notification in response.body()!!.notificationlists!!) {
                                        val responce = NotiResponce().apply {
                                            this.notificationlists = response.body()!!.notificationlists!!


                                        }

                                        notifications.add(responce)
                                        listNews.adapter =
                                            NotificationAdapter(
                                                this@NotificationAct,
                                                R.layout.row_notification,
                                                notifications
                                            )


                                    }


                                }

                            } catch (e: Exception) {
                            }
                        } else if (response.body()!!.ex.equals("01", true)) {
                            // "01" in ex, compared ignoring case, ends the session: a toast,
                            // session.logout(), then LoginActivity with CLEAR_TOP and NEW_TASK,
                            // and this screen is finished so Back cannot return to it.
                            Toast.makeText(
                                this@NotificationAct,
                                "Something went wrong",
                                Toast.LENGTH_SHORT
                            ).show()
                            session.logout()
                            val intent = Intent(this@NotificationAct, LoginActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                            finish()
                        }
                    }
                }

                // Transport-level failure, such as no connection or a timeout; the spinner is
                // dismissed in every case.
                override fun onFailure(call: Call<NotiResponce>, t: Throwable) {
                    alertDialog.dismiss()
                    call.cancel()

                    // Only a throwable whose toString matches this exact text, ignoring case,
                    // produces a toast; any other failure, a timeout for example, leaves the
                    // screen silent.
                    if (t.toString().equals(
                            "java.net.SocketException: Network is unreachable",
                            true
                        )
                    ) {
                        Toast.makeText(
                            this@NotificationAct,
                            "Network is Unrechable",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            })

    }

    /**
     * Lets the tv_close handler clear menuOpen; it changes only the flag, not the views.
     */
    fun setMenuOpen(open: Boolean) {
        menuOpen = open
    }

    /**
     * Opens the menu: hides the tapped view, marks menuOpen, and plays windmill_enter on
     * main_btn_layout with its duration forced to 500 ms regardless of the anim resource.
     */
    fun menuclick(view: View) {
        view.visibility = View.GONE
        menuOpen = true
        findViewById<LinearLayout>(R.id.main_btn_layout).visibility = View.VISIBLE
        val animation: Animation =
            AnimationUtils.loadAnimation(this, R.anim.windmill_enter)
        animation.duration = 500
        findViewById<LinearLayout>(R.id.main_btn_layout).animation = animation
        findViewById<LinearLayout>(R.id.main_btn_layout).animate()
        animation.start()

    }


    /**
     * Builds a new Retrofit client on every call, reading the base URL from AppConfig at that
     * moment, so setBaseUrl in onCreate must run before the first call; response bodies are parsed
     * with Gson.
     */
    fun buildApi(): ApiService {
        return Retrofit.Builder().apply {
            baseUrl(AppConfig.instance.getBaseUrl())
            addConverterFactory(GsonConverterFactory.create())
        }.build().create(ApiService::class.java)
    }

    /**
     * With the menu open, Back only closes it, reversing menuclick with windmill_exit and
     * restoring the iv_menu icon; otherwise it opens StartActivity and finishes, replacing the
     * default back behavior.
     */
    override fun onBackPressed() {
        if (menuOpen) {
            val menu = findViewById<LottieAnimationView>(R.id.iv_menu)
            menu.visibility = View.VISIBLE
            menuOpen = false
            findViewById<LinearLayout>(R.id.main_btn_layout).visibility = View.GONE
            val animation: Animation = AnimationUtils.loadAnimation(
                this,
                R.anim.windmill_exit
            )
            animation.duration = 500
            findViewById<LinearLayout>(R.id.main_btn_layout).animation =
                animation
            findViewById<LinearLayout>(R.id.main_btn_layout).animate()
            animation.start()
        } else {
            startActivity(Intent(this, StartActivity::class.java))
            finish()
        }

    }

    /**
     * The base URL must be set before loadNotifications runs, and the click listeners are wired
     * even when offline, so the menu entries still respond without the initial load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news)
        // Stored in the shared AppConfig instance, which is where buildApi reads it.
        AppConfig.instance.setBaseUrl("http://203.0.113.10:65125/")
        session = SessionManager(this)
        // Created once per activity and reused by every ad-gated button below.
        interstitialAd = InterstitialAd(this, AppConfig.adUnitId)
        adHelper = AdHelper(this)
        // Offline, neither the notification request nor the banner is started and only a toast is
        // shown.
        if (AppConfig.instance.isNetworkAvailable(this)) {
            // Ads are enabled in AdHelper only when it reports nothing loaded and AppConfig
            // reports premium; otherwise AdHelper is left as constructed.
            if (!adHelper.isLoaded()) {
                if (AppConfig.instance.isPremium()) {
                    adHelper.setAdsEnabled(true)
                }
            }
            loadNotifications()

            val adbtm = findViewById<LinearLayout>(R.id.adbtm)
            // The banner is placed into the adbtm container using AppConfig's banner id.
            AppConfig.loadBanner(this, adbtm, AppConfig.bannerId)
        } else {
            Toast.makeText(this, "no internet conncetion", Toast.LENGTH_SHORT).show()

        }
        btnStart = findViewById(R.id.btn_start)
        walletLayout = findViewById(R.id.wallet)
        groupLayout = findViewById(R.id.group)
        logoutLayout = findViewById(R.id.logout)
        historyLayout = findViewById(R.id.history)
        // Wallet entry: shows a spinner, loads an interstitial, and opens WalletActivity either
        // after the ad is dismissed or straight away if the ad fails; this activity stays on the
        // back stack.
        walletLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val loadingDialog = SpotsDialog.Builder()
                    .setContext(this@NotificationAct)
                    .setMessage(R.string.custom_title)
                    .setCancelable(false).build()
                loadingDialog.show()
                // Local class so it can capture this click's loadingDialog; each click creates a
                // fresh dialog and a fresh listener.
                class AdDismissWalletListener : InterstitialAdListener, AdListener {
                    override fun onAdClicked(ad: Ad?) {
                        // Every callback checks isShowing first, so a dialog already dismissed by
                        // an earlier callback is left alone.
                        if (loadingDialog.isShowing && loadingDialog != null) {
                            loadingDialog.dismiss()
                        }
                    }

                    // Shows the ad as soon as it is ready, checking isAdLoaded again before
                    // calling show.
                    override fun onAdLoaded(ad: Ad?) {
                        if (loadingDialog.isShowing && loadingDialog != null) {
                            loadingDialog.dismiss()
                        }
                        Log.e("onAdLoaded", ad.toString())
                        if (interstitialAd.isAdLoaded) {
                            interstitialAd.show()
                        }
                    }

                    // A failed load does not block navigation: WalletActivity opens without an ad
                    // being shown.
                    override fun onError(ad: Ad?, adError: AdError?) {
                        if (loadingDialog.isShowing && loadingDialog != null) {
                            loadingDialog.dismiss()
                        }
                        // Ad error callback
                        Log.e("onError", adError!!.errorMessage)
                        val intent = Intent(
                            this@NotificationAct,
                            WalletActivity::class.java
                        )
                        startActivity(intent)
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    }

                    // Normal path once the ad has been shown and closed by the user.
                    override fun onInterstitialDismissed(ad: Ad?) {
                        if (loadingDialog.isShowing && loadingDialog != null) {
                            loadingDialog.dismiss()
                        }
                        val intent = Intent(
                            this@NotificationAct,
                            WalletActivity::class.java
                        )
                        startActivity(intent)
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    }

                    // The remaining callbacks only make sure the spinner is gone.
                    override fun onInterstitialDisplayed(ad: Ad?) {
                        if (loadingDialog.isShowing && loadingDialog != null) {
                            loadingDialog.dismiss()
                        }
                    }

                    override fun onLoggingImpression(ad: Ad?) {
                        if (loadingDialog.isShowing && loadingDialog != null) {
                            loadingDialog.dismiss()
                        }
                    }
                }

                // The listener must be set before loadAd so the load's callbacks reach it; it
                // replaces whatever listener an earlier click installed.
                interstitialAd.setAdListener(AdDismissWalletListener())
                interstitialAd.loadAd()
            }
        })
        // Bonus entry: premium users skip the ad, everyone else goes through the same interstitial
        // flow as wallet. Unlike the other entries, every path to BonusTask also finishes this
        // activity.
        btnStart.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val loadingDialog = SpotsDialog.Builder()
                    .setContext(this@NotificationAct)
                    .setMessage(R.string.custom_title)
                    .setCancelable(false).build()
                loadingDialog.show()

                // Premium path: the spinner is shown and dismissed at once before leaving for
                // BonusTask.
                if (AppConfig.instance.isPremium()) {
                    if (loadingDialog.isShowing && loadingDialog != null) {
                        loadingDialog.dismiss()
                    }
                    startActivity(Intent(this@NotificationAct, BonusTask::class.java))
                    finish()
                } else {

                    // Same callbacks as the wallet listener, but targeting BonusTask and finishing
                    // this screen.
                    class AdDismissBonusListener : InterstitialAdListener, AdListener {
                        override fun onAdClicked(ad: Ad?) {
                            if (loadingDialog.isShowing && loadingDialog != null) {
                                loadingDialog.dismiss()
                            }
                        }

                        override fun onAdLoaded(ad: Ad?) {
                            if (loadingDialog.isShowing && loadingDialog != null) {
                                loadingDialog.dismiss()
                            }
                            Log.e("onAdLoaded", ad.toString())
                            if (interstitialAd.isAdLoaded) {
                                interstitialAd.show()
                            }
                        }

                        /**
                         * As with wallet, a failed ad still opens BonusTask, here also finishing
                         * this activity.
                         */
                        override fun onError(ad: Ad?, adError: AdError?) {
                            if (loadingDialog.isShowing && loadingDialog != null) {
                                loadingDialog.dismiss()
                            }
                            // Ad error callback
                            Log.e("onError", adError!!.errorMessage)
                            val intent = Intent(
                                this@NotificationAct,
                                BonusTask::class.java
                            )
                            startActivity(intent)
                            finish()
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                        }

                        override fun onInterstitialDismissed(ad: Ad?) {
                            if (loadingDialog.isShowing && loadingDialog != null) {
                                loadingDialog.dismiss()
                            }
                            val intent = Intent(
                                this@NotificationAct,
                                BonusTask::class.java
                            )
                            startActivity(intent)
                            finish()
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                        }

                        override fun onInterstitialDisplayed(ad: Ad?) {
                            if (loadingDialog.isShowing && loadingDialog != null) {
                                loadingDialog.dismiss()
                            }
                        }

                        override fun onLoggingImpression(ad: Ad?) {
                            if (loadingDialog.isShowing && loadingDialog != null) {
                                loadingDialog.dismiss()
                            }
                        }
                    }

                    interstitialAd.setAdListener(AdDismissBonusListener())
                    interstitialAd.loadAd()
                }

            }
        })

        // Group entry: same interstitial flow as wallet, ending in GroupActivity without finishing
        // this screen.
        groupLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val loadingDialog = SpotsDialog.Builder()
                    .setContext(this@NotificationAct)
                    .setMessage(R.string.custom_title)
                    .setCancelable(false).build()
                loadingDialog.show()
                // Captures this click's loadingDialog; onError and onInterstitialDismissed both
                // open GroupActivity.
                class AdDismissGroupListener : InterstitialAdListener, AdListener {
                    override fun onAdClicked(ad: Ad?) {
                        if (loadingDialog.isShowing && loadingDialog != null) {
                            loadingDialog.dismiss()
                        }
                    }

                    override fun onAdLoaded(ad: Ad?) {
                        if (loadingDialog.isShowing && loadingDialog != null) {
                            loadingDialog.dismiss()
                        }
                        Log.e("onAdLoaded", ad.toString())
                        if (interstitialAd.isAdLoaded) {
                            interstitialAd.show()
                        }
                    }

                    override fun onError(ad: Ad?, adError: AdError?) {
                        if (loadingDialog.isShowing && loadingDialog != null) {
                            loadingDialog.dismiss()
                        }
                        // Ad error callback
                        Log.e("onError", adError!!.errorMessage)
                        val intent = Intent(
                            this@NotificationAct,
                            GroupActivity::class.java
                        )
                        startActivity(intent)
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    }

                    override fun onInterstitialDismissed(ad: Ad?) {
                        if (loadingDialog.isShowing && loadingDialog != null) {
                            loadingDialog.dismiss()
                        }
                        val intent = Intent(
                            this@NotificationAct,
                            GroupActivity::class.java
                        )
                        startActivity(intent)
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    }

                    override fun onInterstitialDisplayed(ad: Ad?) {
                        if (loadingDialog.isShowing && loadingDialog != null) {
                            loadingDialog.dismiss()
                        }
                    }

                    override fun onLoggingImpression(ad: Ad?) {
                        if (loadingDialog.isShowing && loadingDialog != null) {
                            loadingDialog.dismiss()
                        }
                    }
                }

                // Replaces any listener a previous menu click set on the shared interstitialAd
                // before starting the load.
                interstitialAd.setAdListener(AdDismissGroupListener())
                interstitialAd.loadAd()
            }
        })
        // Logout entry: shows a custom dialog with a transparent window background; Cancel only
        // dismisses it and Logout ends the session.
        logoutLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val dialogView =
                    layoutInflater.inflate(R.layout.logout_dialog, null)
                val btnLogout = dialogView.findViewById<Button>(R.id.btnlogout)
                val btn_cancel = dialogView.findViewById<Button>(R.id.btn_cancel)
                val builder =
                    AlertDialog.Builder(this@NotificationAct)
                builder.setView(dialogView)
                builder.setCancelable(false)
                val dialog = builder.create()
                // Clears the window background so only the shapes drawn by logout_dialog are
                // visible.
                dialog.window!!.setBackgroundDrawableResource(
                    android.R.color.transparent
                )
                dialog.show()
                // DismissListener closes the dialog and does nothing else.
                btn_cancel.setOnClickListener(
                    DismissListener(
                        dialog
                    )
                )
                // Logs out through SessionManager, opens LoginActivity as a new task with
                // CLEAR_TOP, clears the session kept by SessionUtils, then finishes this screen.
                btnLogout.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        session.logout()
                        val intent =
                            Intent(this@NotificationAct, LoginActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        SessionUtils.clearSession(this@NotificationAct)
                        finish()
                    }
                })
            }
        })
        // History entry: same interstitial flow as wallet, ending in HistoryActivity without
        // finishing this screen.
        historyLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val loadingDialog = SpotsDialog.Builder()
                    .setContext(this@NotificationAct)
                    .setMessage(R.string.custom_title)
                    .setCancelable(false).build()
                loadingDialog.show()
                // Captures this click's loadingDialog; onError and onInterstitialDismissed both
                // open HistoryActivity.
                class AdDismissHistoryListener : InterstitialAdListener, AdListener {
                    override fun onAdClicked(ad: Ad?) {
                        if (loadingDialog.isShowing && loadingDialog != null) {
                            loadingDialog.dismiss()
                        }
                    }

                    override fun onAdLoaded(ad: Ad?) {
                        if (loadingDialog.isShowing && loadingDialog != null) {
                            loadingDialog.dismiss()
                        }
                        Log.e("onAdLoaded", ad.toString())
                        if (interstitialAd.isAdLoaded) {
                            interstitialAd.show()
                        }
                    }

                    override fun onError(ad: Ad?, adError: AdError?) {
                        if (loadingDialog.isShowing && loadingDialog != null) {
                            loadingDialog.dismiss()
                        }
                        // Ad error callback
                        Log.e("onError", adError!!.errorMessage)
                        val intent = Intent(
                            this@NotificationAct,
                            HistoryActivity::class.java
                        )
                        startActivity(intent)
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    }

                    override fun onInterstitialDismissed(ad: Ad?) {
                        if (loadingDialog.isShowing && loadingDialog != null) {
                            loadingDialog.dismiss()
                        }
                        val intent = Intent(
                            this@NotificationAct,
                            HistoryActivity::class.java
                        )
                        startActivity(intent)
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    }

                    override fun onInterstitialDisplayed(ad: Ad?) {
                        if (loadingDialog.isShowing && loadingDialog != null) {
                            loadingDialog.dismiss()
                        }
                    }

                    override fun onLoggingImpression(ad: Ad?) {
                        if (loadingDialog.isShowing && loadingDialog != null) {
                            loadingDialog.dismiss()
                        }
                    }
                }

                interstitialAd.setAdListener(AdDismissHistoryListener())
                interstitialAd.loadAd()
            }
        })
        // Assigned after loadNotifications was started; because the response arrives
        // asynchronously, the callback finds listNews already set.
        listNews = findViewById(R.id.list_news)

        // Close button mirrors the open-menu branch of onBackPressed, clearing menuOpen through
        // setMenuOpen.
        findViewById<LinearLayout>(R.id.tv_close).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                val menu = findViewById<LottieAnimationView>(R.id.iv_menu)
                menu.visibility = View.VISIBLE
                setMenuOpen(false)
                findViewById<LinearLayout>(R.id.main_btn_layout).visibility = View.GONE
                // Duration forced to 500 ms to match the enter animation in menuclick.
                val animation: Animation = AnimationUtils.loadAnimation(this@NotificationAct, R.anim.windmill_exit)
                animation.duration = 500
                findViewById<LinearLayout>(R.id.main_btn_layout).animation = animation
                findViewById<LinearLayout>(R.id.main_btn_layout).animate()
                animation.start()
            }
        })
    }
}
