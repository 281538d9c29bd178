/*
 * Robolectric tests of the home feeds against the test backend: paging and links in
 * SimpleFragment, and likes, favourites and picture opening in HomeFragment. Each test starts its
 * activities through AppTest and runs the main looper with idleUntil until the backend's replies
 * reach the adapters. The backend serves 24 topics with ids running downward, in pages of 10.
 */
package com.obvelix.meme

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.obvelix.meme.adapter.HomeAdp
import com.obvelix.meme.adapter.SimpleAdp
import com.obvelix.meme.ui.activity.FeedbackActivity
import com.obvelix.meme.ui.activity.HotSearchActivity
import com.obvelix.meme.ui.activity.PersonalActivity
import com.obvelix.meme.ui.activity.PicActivity
import com.obvelix.meme.ui.activity.PostActivity
import com.obvelix.meme.ui.fragment.home.HomeFragment
import com.obvelix.meme.ui.fragment.simple.SimpleFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class HomeFeedTest : AppTest() {

    @Test
    fun feedPagesReplaceOnRefreshAndAppendOnLoadMore() {
        val activity = start(MainActivity::class.java)
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<SimpleFragment>().single()
        val list = activity.findViewById<RecyclerView>(R.id.rv_simple_frag)!!
        val adapter = list.adapter as SimpleAdp
        val refresh = activity.findViewById<SmartRefreshLayout>(R.id.refresh_simple_frag)!!
        val banner = activity.findViewById<Banner<*, *>>(R.id.banner_simple_frag)!!
        // Waits for the first page, 10 topics, and for the 3 banner entries.
        idleUntil { adapter.itemCount == 10 && banner.adapter?.realCount == 3 }
        // Ids run downward: page one holds 24 to 15, and page two starts at 14.
        assertEquals(24, adapter.data[0].topicId)
        val first = row(list, 0)
        val title = first.findViewById<TextView>(R.id.tv_title_simple_adp)!!
        // Checks that the row is laid out and visible, not just bound.
        assertTrue(first.height > 0 && title.isShown)
        assertEquals("“栓Q”的多种语气", title.text.toString())
        pullUp(refresh) { adapter.itemCount == 20 }
        assertEquals(14, adapter.data[10].topicId)
        // After pausing and resuming, the list goes back to a single page of 10.
        leaveAndReturn(activity)
        idleUntil { adapter.itemCount == 10 }
        pullUp(refresh) { adapter.itemCount == 20 }
        // The third page adds only the last 4 topics, for 24 in all.
        pullUp(refresh) { adapter.itemCount == 24 }
        // A refresh replaces the list with the first page again.
        refresh.autoRefresh()
        idleUntil { adapter.itemCount == 10 }
        // An empty banner list still leaves realCount at 1, not 0.
        fragment.getViewModel().mBanners.value = emptyList()
        assertEquals(1, banner.adapter.realCount)
    }

    @Test
    fun feedLinksOpenTheirScreens() {
        val activity = start(MainActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.rv_simple_frag)!!
        // Tapping the row container starts PostActivity with the topic id as a string extra.
        row(list, 0).findViewById<View>(R.id.ll_simple_adp)!!.performClick()
        nextStarted(activity).let {
            assertEquals(PostActivity::class.java.name, it.component!!.className)
            assertEquals("24", it.getStringExtra("PostTopicID"))
        }
        activity.findViewById<View>(R.id.tv_feedback_settings_simple)!!.performClick()
        assertEquals(FeedbackActivity::class.java.name, nextStarted(activity).component!!.className)
        activity.findViewById<View>(R.id.cl_search_simple)!!.performClick()
        assertEquals(HotSearchActivity::class.java.name, nextStarted(activity).component!!.className)
        activity.findViewById<View>(R.id.privacy_authority_simple)!!.performClick()
        // The privacy entry opens an alert dialog, which is identified by its title text.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("隐私权限", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    }

    @Test
    fun homeFragmentLikesFavouritesAndOpensPictures() {
        // The liked and favourite lists checked at the end belong to this login.
        loginThroughMeTab("13800000008")
        // Because the view model comes from requireActivity, this plain host activity owns the
        // fragment's view model.
        val host = start(AppCompatActivity::class.java)
        val fragment = HomeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.rv_home_frag)!!
        val adapter = list.adapter as HomeAdp
        idleUntil { adapter.itemCount == 10 }
        // Sets an empty search history while the screen is live, before paging further.
        fragment.getViewModel().mSearchHistory.value = emptyList()
        pullUp(host.findViewById(R.id.refresh_home_frag)!!) { adapter.itemCount == 20 }
        leaveAndReturn(host)
        idleUntil { adapter.itemCount == 10 }
        // After the reload, row 0 is topic 24, so topic 24 is the one liked.
        row(list, 0).findViewById<View>(R.id.home_like)!!.performClick()
        idleUntil { fragment.getViewModel().mPostLiked.value == 200 }
        // Row 1 is topic 23, the one favourited, which the favourites list checks later.
        row(list, 1).findViewById<View>(R.id.home_collect)!!.performClick()
        idleUntil { fragment.getViewModel().mPostFavorite.value == 200 }
        // Tapping the large image starts PicActivity with the row's first image URL as PicUrl.
        row(list, 1).findViewById<View>(R.id.iv_pic_home_adp)!!.performClick()
        nextStarted(host).let {
            assertEquals(PicActivity::class.java.name, it.component!!.className)
            assertEquals(adapter.data[1].imgUrlArr[0], it.getStringExtra("PicUrl"))
        }
        val personal = start(PersonalActivity::class.java)
        val liked = personal.findViewById<RecyclerView>(R.id.rv_my_like)!!
        val favourites = personal.findViewById<RecyclerView>(R.id.rv_my_collect)!!
        // Each list holds exactly one entry: the like and the favourite made above.
        idleUntil { liked.adapter!!.itemCount == 1 && favourites.adapter!!.itemCount == 1 }
        row(liked, 0).performClick()
        // The liked row opens topic 24, which was liked in row 0.
        assertEquals("24", nextStarted(personal).getStringExtra("PostTopicID"))
        row(favourites, 0).performClick()
        // The favourite row opens topic 23, which was favourited in row 1.
        assertEquals("23", nextStarted(personal).getStringExtra("PostTopicID"))
    }
}
