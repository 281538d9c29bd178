package com.obvelix.meme

import android.os.Looper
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
import java.time.Duration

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
}
