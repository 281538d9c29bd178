/*
 * Profile screen that only colors the status bar like the other screens and closes when the back
 * icon is tapped. It has no view model, and initData loads nothing.
 */
package com.obvelix.meme.ui.activity

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.obvelix.meme.R
import com.obvelix.meme.base.BaseActivity
import com.obvelix.meme.base.NoViewModel
import com.obvelix.meme.databinding.ActivityUserInfoBinding

class UserInfoActivity : BaseActivity<NoViewModel, ActivityUserInfoBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.yellow)
            fitsSystemWindows(true)
            statusBarDarkFont(false)
            init()
        }

        mBinding.ivBackUserinfo.setOnClickListener { onBackPressed() }
    }

    override fun initData() {}
}
