/*
 * A CommonTabLayout entry that holds only a title; both icon getters return 0.
 */
package com.obvelix.meme.data

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity(private val title: String) : CustomTabEntity {
    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = 0

    override fun getTabUnselectedIcon(): Int = 0
}
