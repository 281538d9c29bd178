/*
 * Collects a feedback message from a text field and passes it to MeViewModel.postFeedback when the
 * commit button is tapped, then shows a thank-you toast. dispatchTouchEvent uses
 * isShouldHideKeyBord to test where a press landed, and calls hideSoftInput to close the keyboard
 * when the press is outside the focused AppCompatEditText.
 */
package com.obvelix.meme.ui.activity

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.obvelix.meme.R
import com.obvelix.meme.base.BaseActivity
import com.obvelix.meme.databinding.ActivityFeedbackBinding
import com.obvelix.meme.ui.fragment.me.MeViewModel

class FeedbackActivity : BaseActivity<MeViewModel, ActivityFeedbackBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.yellow)
            fitsSystemWindows(true)
            statusBarDarkFont(false)
        }.init()/*系统设置*/
    }

    override fun initData() {
        mBinding.commitFeedbackAct.setOnClickListener {
            // The field's text is sent as it is, even when empty, and the toast appears as soon as
            // the call returns.
            this.viewModel.postFeedback(mBinding.etSearchHot.text.toString())
            ToastUtils.showShort("感谢您的支持与反馈。")
        }
    }

    /**
     * EditText获得焦点时点击其他地方回收软键盘
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v != null && isShouldHideKeyBord(v, event)) {
                hideSoftInput(v.windowToken)
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * True only for an AppCompatEditText pressed outside its window rectangle; for a field at left
     * 40, top 200, sized 300x100, a press at (100, 350) gives true and one at (100, 250) gives
     * false.
     */
    private fun isShouldHideKeyBord(v: View?, event: MotionEvent): Boolean {
        if (v is AppCompatEditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bootom: Int = top + v.getHeight()
            val right: Int = left + v.getWidth()
            return !(event.x > left && event.x < right && event.y > top && event.y < bootom)
        }
        return false
    }

    private fun hideSoftInput(token: IBinder?) {
        // A null token means the view has no window, so there is nothing to hide.
        if (token != null) {
            val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(
                token, 0
            )
        }
    }
}
