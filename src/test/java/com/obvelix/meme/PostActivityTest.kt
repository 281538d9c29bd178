/*
 * Opens PostActivity for topics of different kinds and checks which body views each kind shows. It
 * also reads the topic's browse count straight from the backend over HTTP, to check that opening a
 * post records one view. Unknown topics must leave the screen untouched and show no toast.
 */
package com.obvelix.meme

import android.view.View
import com.google.gson.JsonParser
import com.obvelix.meme.ui.activity.PostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.URL

class PostActivityTest : AppTest() {

    private fun browseCount(topicId: Int): Int {
        // The backend is queried directly, not through the app, so the count does not depend on
        // the app's cached data.
        val reply = URL("${backend.baseUrl()}topic/getInfoById?topicId=$topicId").readText()
        return JsonParser().parse(reply).asJsonObject["data"].asJsonObject["browseCount"].asInt
    }

    private fun open(topicId: String): PostActivity {
        val activity = start(PostActivity::class.java, "PostTopicID" to topicId)
        var replies = 0
        // observeForever needs no lifecycle owner. Counting the emissions lets open() return only
        // after mTopicInfo has delivered at least one value.
        activity.viewModel.mTopicInfo.observeForever { replies++ }
        idleUntil { replies > 0 }
        return activity
    }

    @Test
    fun eachKindFillsItsBodyAndTheViewIsCounted() {
        val browsed = browseCount(1)
        val video = open("1").mBinding
        assertTrue(video.tvNicknamePost.text.isNotEmpty())
        assertEquals(View.VISIBLE, video.llVideoContentPost.visibility)
        assertEquals(View.GONE, video.rvImgPost.visibility)
        assertTrue(video.memeVideoPost.jzDataSource.currentUrl.toString().isNotEmpty())
        // Opening topic 1 must add exactly one view. The test waits because the increment can land
        // after the screen has filled.
        idleUntil { browseCount(1) == browsed + 1 }

        val images = open("2").mBinding
        assertEquals(View.VISIBLE, images.rvImgPost.visibility)
        assertEquals(View.GONE, images.tvContentPost.visibility)
        // Topic 2 has a single image, so the image list has one row.
        assertEquals(1, images.rvImgPost.adapter!!.itemCount)

        val text = open("3").mBinding
        assertEquals(View.GONE, text.llVideoContentPost.visibility)
        assertEquals(View.GONE, text.rvImgPost.visibility)
        assertTrue(text.tvContentPost.text.isNotEmpty())
    }

    @Test
    fun unknownTopicLeavesViewsAsInflated() {
        // Topic 999 does not exist, so the screen keeps its inflated state: empty nickname and
        // both body containers still visible.
        val binding = open("999").mBinding
        assertTrue(toastTexts().isEmpty())
        assertEquals("", binding.tvNicknamePost.text.toString())
        assertEquals(View.VISIBLE, binding.llVideoContentPost.visibility)
        assertEquals(View.VISIBLE, binding.rvImgPost.visibility)
    }
}
