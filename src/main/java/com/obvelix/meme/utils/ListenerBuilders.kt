/*
 * Lets a ViewPager page change or a CommonTabLayout tab selection be handled with a lambda block.
 * Each builder forwards a single callback to an optional lambda and ignores the others.
 */
package com.obvelix.meme.utils

import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener

class OnPageChangeListenerBuilder : ViewPager.OnPageChangeListener {
    /**
     * Stays null unless set inside the init block, in which case a selection does nothing.
     */
    var onPageSelected: ((Int) -> Unit)? = null

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        onPageSelected?.invoke(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}
}

class OnTabSelectListenerBuilder : OnTabSelectListener {
    var onTabSelect: ((Int) -> Unit)? = null

    override fun onTabSelect(position: Int) {
        onTabSelect?.invoke(position)
    }

    override fun onTabReselect(position: Int) {}
}

/**
 * Each call adds a new builder, so calling it twice registers two listeners, and both run.
 */
fun ViewPager.addOnPageChangeListener(init: OnPageChangeListenerBuilder.() -> Unit) =
    addOnPageChangeListener(OnPageChangeListenerBuilder().apply(init))

fun CommonTabLayout.setOnTabSelectListener(init: OnTabSelectListenerBuilder.() -> Unit) =
    setOnTabSelectListener(OnTabSelectListenerBuilder().apply(init))
