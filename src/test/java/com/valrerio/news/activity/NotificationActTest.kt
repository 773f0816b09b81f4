/*
 * Tests the notifications screen in Robolectric against a MockWebServer. Each test queues the
 * server's replies, builds NotificationAct and waits on the main looper where a reply must come
 * back. It then checks list rows, toasts, dialogs, the next started activity and the stored
 * session. stopServer undoes the process-wide state the tests touch: the news.baseUrl property and
 * premium on the shared AppConfig instance.
 */
package com.valrerio.news.activity

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.Button
import android.widget.ListView
import com.valrerio.news.R
import com.valrerio.news.helper.AdHelper
import com.valrerio.news.helper.AppConfig
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NotificationActTest {
    /**
     * JUnit builds a new test object for each test method, so every test gets its own server.
     */
    private val server = MockWebServer()

    @Before
    fun startServer() {
        server.start()
        // server.url("/") gives the root with a trailing slash, as Retrofit requires of a base
        // URL; getBaseUrl reads the property on every call, so it must be set before the activity
        // is built.
        System.setProperty("news.baseUrl", server.url("/").toString())
    }

    @After
    fun stopServer() {
        // A test that sets premium would otherwise leave it on for later tests in the same JVM.
        AppConfig.instance.premium = false
        System.clearProperty("news.baseUrl")
        server.shutdown()
    }

    private fun answer(body: String) = server.enqueue(MockResponse().setBody(body))

    private fun open(): NotificationAct = Robolectric.buildActivity(NotificationAct::class.java).setup().get()

    private fun NotificationAct.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * Robolectric removes the intent it returns, so each call sees the next start, or null when
     * none is left.
     */
    private fun NotificationAct.nextStarted() = shadowOf(this).nextStartedActivity?.component?.className

    /**
     * The same preferences file SessionManager clears, so writes here are what logout must remove.
     */
    private fun session() = RuntimeEnvironment.getApplication().getSharedPreferences("session", Context.MODE_PRIVATE)

    @Test
    fun listShowsOneRowPerNotification() {
        answer("""{"notificationlists":[{"title":"First","message":"one"},{"title":"Second","message":"two"}]}""")
        val activity = open()
        val list = activity.findViewById<ListView>(R.id.list_news)
        idleUntil { list.adapter != null }

        assertEquals(2, list.adapter.count)
        assertEquals("First" to "one", rowText(list, 0))
        assertEquals("Second" to "two", rowText(list, 1))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("/notifications", server.takeRequest().path)
    }

    @Test
    fun expiredSessionLogsOut() {
        // commit writes before returning, so the token is stored before the activity starts.
        session().edit().putString("token", "abc").commit()
        // An ex of "01" with no list is the reply the screen handles as an expired session.
        answer("""{"ex":"01"}""")
        val activity = open()
        idleUntil { activity.isFinishing }

        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
        assertEquals(LoginActivity::class.java.name, activity.nextStarted())
        assertTrue(activity.isFinishing)
        assertTrue(session().all.isEmpty())
    }

    @Test
    fun noNetworkMakesNoCall() {
        // buildActivity does not yet run onCreate, so the network can be removed from the
        // activity's ConnectivityManager before setup starts it.
        val controller = Robolectric.buildActivity(NotificationAct::class.java)
        val manager = controller.get().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, AppConfig.isNetworkAvailable returns false.
        shadowOf(manager).setActiveNetworkInfo(null)
        controller.setup()

        assertEquals("no internet conncetion", ShadowToast.getTextOfLatestToast())
        assertEquals(0, server.requestCount)
    }

    @Test
    fun serverErrorClosesTheLoadingDialog() {
        server.enqueue(MockResponse().setResponseCode(500))
        open()
        // Taken right after setup, while the request is pending, so the wait watches the loading
        // dialog itself rather than any later one.
        val dialog = ShadowDialog.getLatestDialog()
        idleUntil { !dialog.isShowing }

        assertFalse(dialog.isShowing)
    }

    @Test
    fun premiumEnablesAdsLoadsTheListAndStarts() {
        AppConfig.instance.premium = true
        answer("""{"notificationlists":[{"title":"First","message":"one"}]}""")
        val activity = open()
        val list = activity.findViewById<ListView>(R.id.list_news)
        idleUntil { list.adapter != null }

        // A new AdHelper reads the same "ads" preferences file, so it sees the flag the activity
        // wrote.
        assertTrue(AdHelper(activity).isLoaded())
        assertEquals(1, list.adapter.count)
        activity.click(R.id.btn_start)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(BonusTask::class.java.name, activity.nextStarted())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun menuOpensAndCloses() {
        val activity = open()
        val menu = activity.findViewById<View>(R.id.main_btn_layout)
        val icon = activity.findViewById<View>(R.id.iv_menu)

        icon.performClick()
        assertEquals(View.VISIBLE, menu.visibility)
        assertEquals(View.GONE, icon.visibility)
        activity.click(R.id.tv_close)
        assertEquals(View.GONE, menu.visibility)
        assertEquals(View.VISIBLE, icon.visibility)
    }

    @Test
    fun backClosesTheMenuThenLeaves() {
        val activity = open()
        activity.click(R.id.iv_menu)

        // With the menu open, back only closes it; the second press, with the menu closed, leaves
        // for StartActivity.
        activity.onBackPressed()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.main_btn_layout).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.iv_menu).visibility)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertEquals(StartActivity::class.java.name, activity.nextStarted())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun buttonsOpenTheirScreensWhenNoAdComes() {
        val activity = open()
        // These three screens start without finishing this activity, so one instance serves every
        // click; nextStarted consumes each intent, keeping the checks apart.
        for ((id, screen) in listOf(
            R.id.wallet to WalletActivity::class.java,
            R.id.group to GroupActivity::class.java,
            R.id.history to HistoryActivity::class.java
        )) {
            activity.click(id)
            assertEquals(screen.name, activity.nextStarted())
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        }
        assertFalse(activity.isFinishing)
        activity.click(R.id.btn_start)
        assertEquals(BonusTask::class.java.name, activity.nextStarted())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun logoutDialogCancelsOrLogsOut() {
        val activity = open()
        activity.click(R.id.logout)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<Button>(R.id.btn_cancel).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)

        // The token is stored only now, after the cancelled dialog, so the emptiness check below
        // proves the logout button cleared it.
        session().edit().putString("token", "abc").commit()
        activity.click(R.id.logout)
        // The latest dialog is the second one, opened by the click just above.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnlogout).performClick()
        assertTrue(session().all.isEmpty())
        assertEquals(LoginActivity::class.java.name, activity.nextStarted())
        assertTrue(activity.isFinishing)
    }
}
