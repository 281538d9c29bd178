/*
 * Shows a single image, loaded with Glide from the URL passed under the PicUrl extra, beneath a
 * black status bar with light icons.
 */
package com.obvelix.meme.ui.activity

import android.os.Bundle
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.obvelix.meme.R
import com.obvelix.meme.base.BaseActivity
import com.obvelix.meme.base.NoViewModel
import com.obvelix.meme.databinding.ActivityPicBinding

class PicActivity : BaseActivity<NoViewModel, ActivityPicBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.black)
            fitsSystemWindows(true)
            statusBarDarkFont(false)
        }.init()/*系统设置*/
        val mImageUrl = this.intent.getStringExtra("PicUrl")
        // A missing or empty URL skips loading entirely; if a load fails, Glide shows img_title
        // instead.
        if (mImageUrl != null) {
            if (mImageUrl.isNotEmpty()) {
                Glide.with(this)
                    .load(mImageUrl)
                    .fallback(R.mipmap.img_title)
                    .error(R.mipmap.img_title)
                    .into(mBinding.ivPicAct)
            }
        }

    }

    override fun initData() {
    }
}
