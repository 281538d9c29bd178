/*
 * Binds each topic info to its title, its first image and an optional player, setting every view
 * on each bind.
 */
package com.obvelix.meme.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvelix.meme.R
import com.obvelix.meme.data.home.TopicInfo
import com.obvelix.meme.databinding.RecyclerPostImgBinding

/**
 * The topic page's image body: the topic's title and its picture, and its video where it has one.
 */
class PostImgAdp(data: MutableList<TopicInfo>) :
    BaseQuickAdapter<TopicInfo, BaseViewHolder>(R.layout.recycler_post_img, data) {

    override fun convert(holder: BaseViewHolder, item: TopicInfo) {
        val binding = RecyclerPostImgBinding.bind(holder.itemView)
        binding.tvPostImgAdp.text = item.title
        // For an empty image list, firstOrNull gives null, and Glide then shows the fallback image
        // instead of the error image.
        Glide.with(holder.itemView).load(item.imgUrlArr.firstOrNull()).fallback(R.mipmap.img_title)
            .error(R.mipmap.img_title).into(binding.ivPostImgAdp)
        // The same emptiness test both hides the player and skips setUp, so a topic with no video
        // URL never sets up a player.
        binding.memeVideoPostImgAdp.visibility = if (item.url.isEmpty()) View.GONE else View.VISIBLE
        if (item.url.isNotEmpty()) binding.memeVideoPostImgAdp.setUp(item.url, item.title)
    }
}
