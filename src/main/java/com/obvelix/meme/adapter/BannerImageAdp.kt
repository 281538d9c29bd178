/*
 * Binds each marquee entry to the banner's image view, loading its image URL with Glide and
 * showing the title image whenever that load fails.
 */
package com.obvelix.meme.adapter

import com.bumptech.glide.Glide
import com.obvelix.meme.R
import com.obvelix.meme.data.home.MarqueeResp
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class BannerImageAdp(data: List<MarqueeResp>) : BannerImageAdapter<MarqueeResp>(data) {

    override fun onBindView(holder: BannerImageHolder, data: MarqueeResp, position: Int, size: Int) {
        Glide.with(holder.imageView).load(data.imgUrl).error(R.mipmap.img_title).into(holder.imageView)
    }
}
