package com.obvelix.meme

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import backend.MemeBackend
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.Utils
import org.robolectric.RuntimeEnvironment
import com.obvelix.meme.common.Constant
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

/**
 * Base of the app's tests: one backend replacement on this machine for the whole run, the app's
 * base URL pointed at it, and no stored user data at the start of a test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        val backend: MemeBackend by lazy {
            MemeBackend.start(0).also { System.setProperty("meme.baseUrl", it.baseUrl()) }
        }
    }

    @Before
    fun resetApp() {
        backend
        Utils.init(RuntimeEnvironment.getApplication())
        SPStaticUtils.clear()
        SPStaticUtils.put("isPrivacyAuthority", true)
        Constant.token = ""
        System.clearProperty("gysdk.phone")
    }

    /** Runs the main looper, its clock moving on, until the condition holds or 10 s have passed. */
    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(20)
        }
        fail("condition not met in 10 s")
    }

    private val controllers = mutableMapOf<Activity, ActivityController<*>>()

    fun <T : Activity> start(type: Class<T>, vararg extras: Pair<String, String>): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), type)
        extras.forEach { intent.putExtra(it.first, it.second) }
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers[controller.get()] = controller
        return controller.get()
    }

    /** The user opens another screen over the activity and comes back: it pauses and resumes. */
    fun leaveAndReturn(activity: Activity) {
        controllers.getValue(activity).pause().resume()
    }

    /** Logs in as the phone's owner by the me tab's head image, as a user does. */
    fun loginThroughMeTab(phone: String): MainActivity {
        System.setProperty("gysdk.phone", phone)
        val activity = start(MainActivity::class.java)
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.me_fragment
        idleUntil { activity.findViewById<View>(R.id.iv_head_my) != null }
        activity.findViewById<View>(R.id.iv_head_my)!!.performClick()
        idleUntil { SPStaticUtils.getString("Token").isNotEmpty() }
        return activity
    }

    /** The row views of a list, once it has at least that many. */
    fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Pulls the list up by its refresh layout until the condition holds and the footer is back. */
    fun pullUp(refresh: SmartRefreshLayout, condition: () -> Boolean) {
        refresh.autoLoadMore()
        idleUntil { condition() && refresh.state == RefreshState.None }
    }

    fun nextStarted(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    /** Runs the main looper for a second, for what should not happen. */
    fun shortIdle() {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The texts of the toasts shown so far. */
    fun toastTexts(): List<String> =
        shadowOf(RuntimeEnvironment.getApplication()).shownToasts.map { it.view?.let(::texts) ?: "" }

    private fun texts(view: View?): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).joinToString("") { texts(view.getChildAt(it)) }
        else -> ""
    }
}
