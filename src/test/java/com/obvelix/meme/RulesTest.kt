/*
 * Checks three separate rules. First, how ExceptionHandle maps each kind of failure to an ERROR
 * code or keeps its own message. Second, that a failure inside NoViewModel.launchGo reaches the
 * user as a toast. Third, that CusSlidingPaneLayout ignores drags while forbidSlide(true) is in
 * force and handles them again once it is lifted.
 */
package com.obvelix.meme

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonParseException
import com.obvelix.meme.base.NoViewModel
import com.obvelix.meme.network.ERROR
import com.obvelix.meme.network.ExceptionHandle
import com.obvelix.meme.network.ResponseThrowable
import com.obvelix.meme.ui.view.CusSlidingPaneLayout
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Response
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

class RulesTest : AppTest() {

    @Test
    fun failuresMapToTheirErrors() {
        // A Retrofit HttpException built from a 500 response with an empty body.
        val http = HttpException(Response.error<Any>(500, ResponseBody.create(MediaType.get("text/plain"), "")))
        assertEquals(ERROR.HTTP_ERROR.key, ExceptionHandle.handleException(http).code)
        assertEquals(ERROR.PARSE_ERROR.key, ExceptionHandle.handleException(JsonParseException("x")).code)
        assertEquals(ERROR.NETWORD_ERROR.key, ExceptionHandle.handleException(ConnectException()).code)
        assertEquals(ERROR.SSL_ERROR.key, ExceptionHandle.handleException(SSLException("x")).code)
        assertEquals(ERROR.TIMEOUT_ERROR.key, ExceptionHandle.handleException(SocketTimeoutException()).code)
        // An unknown host counts as a timeout, not as a network error.
        assertEquals(ERROR.TIMEOUT_ERROR.key, ExceptionHandle.handleException(UnknownHostException()).code)
        val own = ResponseThrowable(401, "请先登录")
        // A ResponseThrowable passes through as the very same instance.
        assertSame(own, ExceptionHandle.handleException(own))
        val other = ExceptionHandle.handleException(IllegalStateException("broken"))
        // Any other exception gets code 1000 and keeps its own message.
        assertEquals(1000 to "broken", other.code to other.errMsg)
        // Without a message, the text of ERROR.UNKNOWN is used instead.
        assertEquals(ERROR.UNKNOWN.value, ExceptionHandle.handleException(IllegalStateException()).errMsg)
    }

    @Test
    fun failedRequestIsToldToTheUser() {
        // The thrown ConnectException should end up as a toast with the network-error text, which
        // ties the launchGo failure path to ExceptionHandle.
        NoViewModel().launchGo { throw ConnectException() }
        idleUntil { toastTexts().contains(ERROR.NETWORD_ERROR.value) }
    }

    @Test
    fun forbiddenPaneIgnoresDrag() {
        val pane = CusSlidingPaneLayout(RuntimeEnvironment.getApplication())
        // The two 300-pixel children do not both fit in the 400-pixel pane, so the pane has room
        // to slide.
        pane.addView(View(pane.context), ViewGroup.LayoutParams(300, 400))
        pane.addView(View(pane.context), ViewGroup.LayoutParams(300, 400))
        pane.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        pane.layout(0, 0, 400, 400)
        // The move is 100 pixels to the right of the down event, which makes it a horizontal drag.
        val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50f, 50f, 0)
        val move = MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 150f, 50f, 0)
        pane.forbidSlide(true)
        // The down event is sent first so that the move belongs to a gesture the pane has already
        // seen.
        pane.onTouchEvent(down)
        assertFalse(pane.onInterceptTouchEvent(move))
        assertFalse(pane.onTouchEvent(move))
        pane.forbidSlide(false)
        // With sliding allowed again, the same move event is handled.
        assertTrue(pane.onTouchEvent(move))
    }
}
