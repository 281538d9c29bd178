/*
 * Binds topic data to rows of the simple feed. The row container ll_simple_adp is the only child
 * view registered for clicks, and the feed opens the post screen from that click with the topic
 * id.
 */
package com.obvelix.meme.adapter

import android.text.Html
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvelix.meme.R
import com.obvelix.meme.data.home.TopicListResp
import com.obvelix.meme.databinding.RecyclerSimpleBinding

/**
 * The simple home feed's rows: cover, title, content and views.
 */
class SimpleAdp(data: MutableList<TopicListResp.Data>) :
    BaseQuickAdapter<TopicListResp.Data, BaseViewHolder>(R.layout.recycler_simple, data) {

    init {
        addChildClickViewIds(R.id.ll_simple_adp)
    }

    override fun convert(holder: BaseViewHolder, item: TopicListResp.Data) {
        val binding = RecyclerSimpleBinding.bind(holder.itemView)
        binding.tvTitleSimpleAdp.text = item.title
        // The content is parsed as HTML, so its tags format the text instead of showing literally.
        binding.tvContentSimpleAdp.text = Html.fromHtml(item.content)
        // The count is followed by a space and the fixed label; for example, 37 shows as "37 浏览".
        binding.tvViewsSimpleAdp.text = "${item.browseCount} 浏览"
        // The view is hidden only when the URL is empty. A URL that fails to load keeps it shown
        // with the title image.
        binding.ivPicSimpleAdp.visibility = if (item.coverUrl.isEmpty()) View.GONE else View.VISIBLE
        Glide.with(holder.itemView).load(item.coverUrl).error(R.mipmap.img_title).into(binding.ivPicSimpleAdp)
    }
}
