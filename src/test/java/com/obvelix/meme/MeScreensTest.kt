/*
 * Robolectric tests of the "me" tab and the screens reached from it: login, the SIM-card notice,
 * the liked and favourite lists, feedback and settings. The tests share login state through
 * SPStaticUtils keys ("Token", "userId", "headImgUrl") and Constant.token. Each test drives real
 * views by clicking or typing. It then checks what the app left behind: saved preferences, toasts,
 * the intent of the next started activity, or the feedback the backend recorded. Logging in
 * through the me tab comes first in every test that needs a user, because the later requests
 * depend on the stored token.
 */
package com.obvelix.meme

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPStaticUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obvelix.meme.common.Constant
import com.obvelix.meme.common.Favorite
import com.obvelix.meme.ui.activity.FeedbackActivity
import com.obvelix.meme.ui.activity.PersonalActivity
import com.obvelix.meme.ui.activity.SettingsActivity
import com.obvelix.meme.ui.activity.UserInfoActivity
import com.obvelix.meme.ui.fragment.me.MeFragment
import com.obvelix.meme.ui.fragment.personal.FavoritesFragment
import com.obvelix.meme.ui.fragment.personal.LikeFragment
import com.obvelix.meme.utils.InjectorUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class MeScreensTest : AppTest() {

    @Test
    fun loginShowsTheUserAndLaterRequestsCarryTheToken() {
        val activity = loginThroughMeTab("13800001234")
        // The expected nickname is 用户 followed by the last four digits of the phone number used to
        // log in.
        idleUntil { activity.findViewById<TextView>(R.id.tv_nickname_my)!!.text.toString() == "用户1234" }
        // The saved token and Constant.token must match, so requests made after login carry the
        // token that was persisted.
        assertEquals(SPStaticUtils.getString("Token"), Constant.token)
        val userId = SPStaticUtils.getInt("userId")
        assertTrue(userId > 0)
        assertTrue(SPStaticUtils.getString("headImgUrl").isNotEmpty())
        // Logging out happens on a separate SettingsActivity; the main activity is then left and
        // resumed before the cleared token is checked.
        start(SettingsActivity::class.java).mBinding.settingsLogout.performClick()
        leaveAndReturn(activity)
        assertEquals("", SPStaticUtils.getString("Token"))
        val again = loginThroughMeTab("13800001234")
        idleUntil { again.findViewById<TextView>(R.id.tv_nickname_my)!!.text.toString() == "用户1234" }
        // Logging in again with the same phone must give back the same userId, so the account is
        // found by phone and not created a second time.
        assertEquals(userId, SPStaticUtils.getInt("userId"))
    }

    @Test
    fun withoutSimCardTheUserIsTold() {
        val activity = start(MainActivity::class.java)
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.me_fragment
        idleUntil { activity.findViewById<View>(R.id.iv_head_my) != null }
        val me = activity.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
        // The list is emptied only after its first load has arrived, so that load cannot refill it
        // before the click on the avatar.
        idleUntil { me.getViewModel().mUserHeadImgList.value?.isNotEmpty() == true }
        me.getViewModel().mUserHeadImgList.value = emptyList()
        activity.findViewById<View>(R.id.iv_head_my)!!.performClick()
        idleUntil { toastTexts().any { it.contains("请插入SIM卡") } }
        // No login happened, so the stored token is still empty.
        assertEquals("", SPStaticUtils.getString("Token"))
    }

    @Test
    fun likedAndFavouriteListsHoldThisUsersTopics() {
        loginThroughMeTab("13800005678")
        val repository = InjectorUtil.getHomeRepository()
        // The test posts 12 likes (topics 1 to 12) and 11 favourites (topics 1 to 11) straight
        // through the repository as the logged-in user, so the lists start with known contents.
        runBlocking {
            (1..12).forEach { repository.postLiked(Favorite(0, 0, "", "", 3, it, "", "", 1)) }
            (1..11).forEach { repository.postFavorite(Favorite(0, 0, "", "", 2, it, "", "", 2)) }
        }
        val activity = start(PersonalActivity::class.java)
        val liked = activity.findViewById<RecyclerView>(R.id.rv_my_like)!!
        val favourites = activity.findViewById<RecyclerView>(R.id.rv_my_collect)!!
        // Each list first shows a page of 10 rows, even though 12 and 11 items exist.
        idleUntil { liked.adapter!!.itemCount == 10 && favourites.adapter!!.itemCount == 10 }
        val fragments = activity.supportFragmentManager.fragments
        val refresh = fragments.filterIsInstance<LikeFragment>().single().requireView()
            .findViewById<SmartRefreshLayout>(R.id.refresh_home_frag)!!
        // Pulling up loads the next page, which appends the remaining 2 liked topics for a total
        // of 12.
        pullUp(refresh) { liked.adapter!!.itemCount == 12 }
        refresh.autoRefresh()
        // A refresh replaces the list with the first page again (12 rows become 10), not adding to
        // it.
        idleUntil { liked.adapter!!.itemCount == 10 }
        // Paging must still work after a refresh, so the second pull-up again reaches 12.
        pullUp(refresh) { liked.adapter!!.itemCount == 12 }
        pullUp(fragments.filterIsInstance<FavoritesFragment>().single().requireView()
            .findViewById(R.id.refresh_home_frag)!!) { favourites.adapter!!.itemCount == 11 }
        leaveAndReturn(activity)
        // Returning to the screen reloads both lists from their first page.
        idleUntil { liked.adapter!!.itemCount == 10 && favourites.adapter!!.itemCount == 10 }
        row(favourites, 0).performClick()
        // Topic 11 was the last one favourited, and it is the first row, so the favourites list is
        // newest first.
        assertEquals("11", nextStarted(activity).getStringExtra("PostTopicID"))
    }

    @Test
    fun feedbackSendsWhatWasTyped() {
        loginThroughMeTab("13800002468")
        // The userId is turned into a string because the backend keeps feedback fields as strings.
        val userId = "${SPStaticUtils.getInt("userId")}"
        val activity = start(FeedbackActivity::class.java)
        activity.mBinding.etSearchHot.setText("希望多更新一些新梗")
        activity.mBinding.commitFeedbackAct.performClick()
        idleUntil { backend.feedbacks().any { it["content"] == "希望多更新一些新梗" && it["userId"] == userId } }
        assertTrue(toastTexts().contains("感谢您的支持与反馈。"))
    }

    /**
     * Reads the title and message of the most recent dialog, through the appcompat alertTitle id
     * and the platform message id.
     */
    private fun agreementDialog(): Pair<String, String> {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        return dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString() to
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
    }

    @Test
    fun settingsShowAgreementsOpenProfileAndLogOut() {
        // A stored token gives the logout step something to clear.
        SPStaticUtils.put("Token", "stored")
        val activity = start(SettingsActivity::class.java)
        activity.mBinding.tvAgreementSettings.performClick()
        idleUntil { ShadowDialog.getLatestDialog() != null }
        assertEquals("用户协议", agreementDialog().first)
        assertTrue(agreementDialog().second.contains("文明发言"))
        // Resetting the shadow dialogs means the next wait only succeeds once the privacy dialog
        // opens, not on the agreement dialog still recorded from before.
        ShadowDialog.reset()
        activity.mBinding.tvPrivacySettings.performClick()
        idleUntil { ShadowDialog.getLatestDialog() != null }
        assertEquals("隐私协议", agreementDialog().first)
        activity.mBinding.tvNicknameSettings.performClick()
        val profile = nextStarted(activity)
        assertEquals(UserInfoActivity::class.java.name, profile.component!!.className)
        // UserInfoActivity is started on its own here to test its back button; the intent above
        // was only checked, never launched.
        val userInfo = start(UserInfoActivity::class.java)
        userInfo.mBinding.ivBackUserinfo.performClick()
        assertTrue(userInfo.isFinishing)
        activity.mBinding.settingsLogout.performClick()
        assertEquals("", SPStaticUtils.getString("Token"))
        assertTrue(activity.isFinishing)
        // The first settings screen is already finishing after logout, so a fresh one is needed to
        // test the back button.
        val another = start(SettingsActivity::class.java)
        another.mBinding.ivBackSettings.performClick()
        assertTrue(another.isFinishing)
    }
}
