/*
 * Shows two tabs, 点赞 and 收藏, each backed by its own fragment in a view pager, with the tab strip
 * and the pager kept in step in both directions. titles and fragments are matched by index, and
 * tabEntities is built from titles, so all three must keep the same length and order.
 */
package com.obvelix.meme.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.obvelix.meme.adapter.TabFragmentAdapter
import com.obvelix.meme.base.BaseActivity
import com.obvelix.meme.base.NoViewModel
import com.obvelix.meme.data.TabEntity
import com.obvelix.meme.databinding.ActivityPersonalBinding
import com.obvelix.meme.ui.fragment.personal.FavoritesFragment
import com.obvelix.meme.ui.fragment.personal.LikeFragment
import com.obvelix.meme.utils.addOnPageChangeListener
import com.obvelix.meme.utils.setOnTabSelectListener
import com.flyco.tablayout.listener.CustomTabEntity

class PersonalActivity : BaseActivity<NoViewModel, ActivityPersonalBinding>() {
    private lateinit var pagerAdapter: TabFragmentAdapter
    private val titles = mutableListOf("点赞", "收藏")
    private val fragments = mutableListOf<Fragment>(LikeFragment(), FavoritesFragment())
    private val tabEntities = ArrayList<CustomTabEntity>()
    override fun initView(savedInstanceState: Bundle?) {
        for (i in titles.indices) {
            tabEntities.add(TabEntity(titles[i]))
        }
        pagerAdapter = TabFragmentAdapter(supportFragmentManager)
        pagerAdapter.setFragment(fragments)
        pagerAdapter.setTitles(titles)
        mBinding.container.adapter = pagerAdapter
        mBinding.tabLayout.setTabData(tabEntities)
        // With two pages, a limit of 2 keeps both fragments in place while switching between them.
        mBinding.container.offscreenPageLimit = 2
        mBinding.container.addOnPageChangeListener {
            // A swipe moves the tab highlight, and a tab tap below moves the page.
            onPageSelected = { position ->
                mBinding.tabLayout.currentTab = position
            }
        }
        mBinding.tabLayout.setOnTabSelectListener {
            onTabSelect = { position ->
                mBinding.container.setCurrentItem(position,false)
            }
        }
    }

    override fun initData() {
    }
}
