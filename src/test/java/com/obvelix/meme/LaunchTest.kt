/*
 * Tests MainActivity's launch: the privacy consent dialog, whose choice is stored only when
 * accepted, and the bottom navigation switching between the simple home tab and the me tab.
 * AppTest stores consent before each test, so the dialog tests remove it first to make the dialog
 * appear.
 */
package com.obvelix.meme

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPStaticUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obvelix.meme.ui.fragment.me.MeFragment
import com.obvelix.meme.ui.fragment.simple.SimpleFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class LaunchTest : AppTest() {

    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun privacyDialog() = ShadowDialog.getLatestDialog() as AlertDialog?

    @Test
    fun privacyConsentIsStoredOnlyByConfirm() {
        // Without the stored flag, launching shows the privacy dialog.
        SPStaticUtils.remove("isPrivacyAuthority")
        launch()
        val dialog = privacyDialog()!!
        assertTrue(dialog.isShowing)
        // Here the negative button is the one that stores consent; the positive one finishes the
        // activity.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idleUntil { SPStaticUtils.getBoolean("isPrivacyAuthority") }
        // Clears the dialog record so that any dialog from the second launch would be found; none
        // should be.
        ShadowDialog.reset()
        launch()
        assertNull(privacyDialog())
    }

    @Test
    fun cancellingPrivacyClosesTheApp() {
        SPStaticUtils.remove("isPrivacyAuthority")
        val activity = launch()
        // The positive button closes the app and stores no consent.
        privacyDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { activity.isFinishing }
        assertFalse(SPStaticUtils.getBoolean("isPrivacyAuthority"))
    }

    @Test
    fun bottomNavigationSwitchesTabs() {
        val activity = launch()
        val topics = activity.findViewById<RecyclerView>(R.id.rv_simple_frag)!!
        idleUntil { (topics.adapter?.itemCount ?: 0) > 0 }
        val fragments = activity.supportFragmentManager.fragments
        val home = fragments.filterIsInstance<SimpleFragment>().single()
        val navigation = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        navigation.selectedItemId = R.id.me_fragment
        // The me fragment is added on its first selection, so the test waits for it to exist.
        idleUntil { activity.supportFragmentManager.fragments.any { it is MeFragment } }
        val me = activity.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
        // Tabs are hidden and shown rather than replaced, so the home fragment stays alive.
        assertTrue(home.isHidden)
        assertFalse(me.isHidden)
        navigation.selectedItemId = R.id.home_fragment
        idleUntil { !home.isHidden }
        assertTrue(me.isHidden)
        navigation.selectedItemId = R.id.me_fragment
        idleUntil { !me.isHidden }
        // Going back to the me tab reuses its fragment instead of adding a second one.
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is MeFragment })
    }
}
