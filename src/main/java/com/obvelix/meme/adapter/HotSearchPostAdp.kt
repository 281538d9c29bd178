/*
 * Lists the topics a search returned, one row each with the author's nickname, the title, the like
 * and favourite counts, and the author's head image. The adapter registers no child views for
 * clicks, so a tap can reach only listeners set on the adapter itself.
 */
package com.obvelix.meme.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvelix.meme.R
import com.obvelix.meme.data.home.InquireTopicListResp
import com.obvelix.meme.databinding.RecyclerHotSearchTopicBinding

class HotSearchPostAdp(data: MutableList<InquireTopicListResp.Data>) :
    BaseQuickAdapter<InquireTopicListResp.Data, BaseViewHolder>(R.layout.recycler_hot_search_topic, data) {

    override fun convert(holder: BaseViewHolder, item: InquireTopicListResp.Data) {
        val binding = RecyclerHotSearchTopicBinding.bind(holder.itemView)
        binding.tvNicknameSearchHistoryTopic.text = item.nickname
        binding.tvContentSearchHistoryTopic.text = item.title
        binding.tvLikeSearchHistoryTopic.text = item.likedCount.toString()
        binding.tvCollectSearchHistoryTopic.text = item.favoriteCount.toString()
        // A head image that fails to load shows the title image instead.
        Glide.with(holder.itemView).load(item.headImgUrl).error(R.mipmap.img_title).into(binding.ivSearchHistoryTopic)
    }
}
