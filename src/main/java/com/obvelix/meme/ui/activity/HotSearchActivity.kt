/*
 * Runs a topic search screen with a five-column grid of past searches and a vertical list of
 * matching posts, both fed by LiveData from HomeViewModel. initData requests the history, which
 * arrives through the mSearchHistory observer. Pressing the keyboard's search key calls
 * commitSearch, which asks getInquireTopic for posts that arrive through mInquireTopic. Tapping a
 * history entry copies it into the field, and tapping a post opens PostActivity. A press outside
 * the focused field hides the keyboard.
 */
package com.obvelix.meme.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.obvelix.meme.R
import com.obvelix.meme.adapter.HotSearchHistoryAdp
import com.obvelix.meme.adapter.HotSearchPostAdp
import com.obvelix.meme.base.BaseActivity
import com.obvelix.meme.data.home.InquireTopicListResp
import com.obvelix.meme.data.home.SearchHistoryResp
import com.obvelix.meme.databinding.ActivityHotSearchBinding
import com.obvelix.meme.ui.fragment.home.HomeViewModel

class HotSearchActivity : BaseActivity<HomeViewModel, ActivityHotSearchBinding>() {
    /**
     * Each adapter has a backing list that its observer clears and refills, so every emission
     * replaces the shown rows instead of appending to them.
     */
    private val mHistoryAdapter = HotSearchHistoryAdp(ArrayList())
    private val mHistoryDataList = mutableListOf<SearchHistoryResp>()
    private val mPostAdapter = HotSearchPostAdp(ArrayList())
    private val mPostDataList = mutableListOf<InquireTopicListResp.Data>()
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.yellow)
            fitsSystemWindows(true)
            statusBarDarkFont(false)
        }.init()/*系统设置*/
        //不同的历史流布局的RecyclerView
        mBinding.rvHistoryHotSearch.layoutManager = GridLayoutManager(applicationContext, 5)
        mBinding.rvHistoryHotSearch.adapter = mHistoryAdapter
        mBinding.rvTopicHotSearch.layoutManager =
            LinearLayoutManager(
                this, RecyclerView.VERTICAL, false
            )
        mBinding.rvTopicHotSearch.adapter = mPostAdapter
        //顶部搜索栏
        mBinding.etSearchHot.setOnEditorActionListener { v, actionId, event ->
            Log.v("mSearchHistory", "textview $v actionId $actionId keyEvent $event")
            //点击键盘的搜索按钮时触发
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                commitSearch()
                //true表示对此事件的消费，不在把此事件传给其他的监听事件
                true
            } else {
                false
            }
        }
        /*保证EditText能正常获取焦点*/
        mBinding.etSearchHot.isFocusable = true
        mBinding.etSearchHot.isFocusableInTouchMode = true
        mBinding.etSearchHot.requestFocus()
        viewModel.mSearchHistory.observe(this) {
            Log.i("mSearchHistory", it.toString())
            mHistoryDataList.clear()
            mHistoryDataList.addAll(it)
            mHistoryAdapter.setList(mHistoryDataList)
        }
        viewModel.mInquireTopic.observe(this) {
            Log.d("mSearchHistory--->", it.toString())
            Log.v("mSearchHistory", it.list.size.toString())
            mPostDataList.clear()
            mPostDataList.addAll(it.list)
            mPostAdapter.setList(mPostDataList)
        }
        mHistoryAdapter.setOnItemClickListener { _, _, position ->
            Log.i("mSearchHistory", mHistoryAdapter.getItem(position).toString())
            // Filling the field does not search; the user still has to press the search key.
            mBinding.etSearchHot.setText(mHistoryAdapter.getItem(position).data)
        }
        mPostAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, PostActivity::class.java)
            // The topic id is converted to a String before it is stored under the key PostTopicID.
            intent.putExtra("PostTopicID", mPostAdapter.getItem(position).topicId.toString())
            startActivity(intent)
        }
    }

    /**
     * Skips a null or zero-length field; text made only of spaces is still sent as a query.
     */
    private fun commitSearch() {
        val text = mBinding.etSearchHot.text
        if (text != null) {
            if (text.length > 0) {
                viewModel.getInquireTopic(mBinding.etSearchHot.text.toString())
            }
        }
    }

    /**
     * toggleSoftInput flips the keyboard's current state, so calling this while the keyboard is
     * shown hides it; HIDE_NOT_ALWAYS is passed in the hide-flags slot.
     */
    fun showSoftKeyboard() {
        val mgr = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        mgr.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * A null token means the focused view has no window, so nothing is done.
     */
    private fun hideSoftInput(token: IBinder?) {
        if (token != null) {
            val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(
                token, 0
            )
        }
    }

    override fun initData() {
        viewModel.getSearchHistory()
    }

    /**
     * EditText获得焦点时点击其他地方回收软键盘
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Only ACTION_DOWN is checked, and super is always called, so the tapped view still gets
        // the touch after the keyboard is hidden.
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v != null && isShouldHideKeyBord(v, event)) {
                hideSoftInput(v.windowToken)
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * True only when the focused view is an AppCompatEditText and the press lies strictly outside
     * its rectangle from getLocationInWindow, so a press exactly on an edge also hides the
     * keyboard.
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
}
