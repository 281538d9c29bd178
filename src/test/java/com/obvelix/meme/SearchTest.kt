/*
 * Drives HotSearchActivity. A search with an empty field must make no query, and a keyword search
 * must list only matching topics. Tapping a result opens that topic, and a new search screen shows
 * the past search in its history. Tapping that history row puts the keyword back into the field.
 */
package com.obvelix.meme

import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.obvelix.meme.adapter.HotSearchPostAdp
import com.obvelix.meme.ui.activity.HotSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchTest : AppTest() {

    @Test
    fun searchListsMatchingTopicsAndRemembersTheSearch() {
        val activity = start(HotSearchActivity::class.java)
        val field = activity.mBinding.etSearchHot
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        shortIdle()
        // With the field empty no search runs, so mInquireTopic stays null.
        assertNull(activity.viewModel.mInquireTopic.value)

        field.setText("猫")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = activity.findViewById<RecyclerView>(R.id.rv_topic_hot_search)!!
        val adapter = results.adapter as HotSearchPostAdp
        idleUntil { adapter.itemCount > 0 }
        assertTrue(adapter.data.all { it.title.contains("猫") })
        row(results, 0).performClick()
        // The intent of the tapped row carries its topicId as the PostTopicID string extra.
        assertEquals(adapter.data[0].topicId.toString(), nextStarted(activity).getStringExtra("PostTopicID"))

        val again = start(HotSearchActivity::class.java)
        val history = again.findViewById<RecyclerView>(R.id.rv_history_hot_search)!!
        idleUntil { (history.adapter?.itemCount ?: 0) > 0 }
        // The most recent search is the first history row, so tapping it restores "猫".
        row(history, 0).performClick()
        assertEquals("猫", again.mBinding.etSearchHot.text.toString())
    }
}
