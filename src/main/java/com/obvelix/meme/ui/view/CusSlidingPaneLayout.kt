/*
 * A SlidingPaneLayout whose dragging can be turned off. While forbidSlide(true) is in effect, move
 * gestures are ignored and every other touch action still reaches the normal pane handling.
 */
package com.obvelix.meme.ui.view

import android.content.Context
import android.view.MotionEvent
import androidx.slidingpanelayout.widget.SlidingPaneLayout

class CusSlidingPaneLayout(context: Context) : SlidingPaneLayout(context) {
    private var isForbid = false

    // 禁止滑动事件
    fun forbidSlide(isForbid: Boolean) {
        this.isForbid = isForbid
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning false on ACTION_MOVE keeps the pane from taking over drags, and onTouchEvent
        // below does the same.
        if (ev.action == MotionEvent.ACTION_MOVE && isForbid) return false
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_MOVE && isForbid) return false
        return super.onTouchEvent(ev)
    }
}
