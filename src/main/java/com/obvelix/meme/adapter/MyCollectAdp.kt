/*
 * Shows the topics the user favourited, with nickname, title, like and favourite counts, and cover
 * image. The row container ll_home_adp is registered for child clicks, so the host's child-click
 * listener is told whenever it is tapped.
 */
package com.obvelix.meme.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvelix.meme.R
import com.obvelix.meme.data.me.FavoriteListResp
import com.obvelix.meme.databinding.RecyclerMyCollectBinding

class MyCollectAdp(data: MutableList<FavoriteListResp.Data>) :
    BaseQuickAdapter<FavoriteListResp.Data, BaseViewHolder>(R.layout.recycler_my_collect, data) {

    init {
        addChildClickViewIds(R.id.ll_home_adp)
    }

    override fun convert(holder: BaseViewHolder, item: FavoriteListResp.Data) {
        val binding = RecyclerMyCollectBinding.bind(holder.itemView)
        binding.meLikeNickname.text = item.nickname
        binding.meContent.text = item.title
        binding.meLikedCount.text = item.likedCount.toString()
        binding.meFavoriteCount.text = item.favoriteCount.toString()
        // A cover that fails to load falls back to the title image.
        Glide.with(holder.itemView).load(item.coverUrl).error(R.mipmap.img_title).into(binding.ivMyCollectTopic)
    }
}
