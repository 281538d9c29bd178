/*
 * Fills the home feed's rows from topic data, rebinding every view on each convert call so that a
 * recycled row shows only the current topic. The init block registers four child views for clicks,
 * so the host's child-click listener learns of likes, favourites, the large image and the row
 * itself.
 */
package com.obvelix.meme.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvelix.meme.R
import com.obvelix.meme.data.home.TopicListResp
import com.obvelix.meme.databinding.RecyclerHomeBinding

/**
 * The home feed's rows: author, title, counts and, by kind, the video (1) or the images (2).
 */
class HomeAdp(data: MutableList<TopicListResp.Data>) :
    BaseQuickAdapter<TopicListResp.Data, BaseViewHolder>(R.layout.recycler_home, data) {

    init {
        // Only views with these ids reach the child-click listener, so a newly clickable view
        // needs its id added here.
        addChildClickViewIds(R.id.home_collect, R.id.home_like, R.id.iv_pic_home_adp, R.id.ll_home_adp)
    }

    override fun convert(holder: BaseViewHolder, item: TopicListResp.Data) {
        val binding = RecyclerHomeBinding.bind(holder.itemView)
        binding.homeName.text = item.nickname
        binding.homeContentHomeAdp.text = item.title
        binding.homeLikeCount.text = item.likedCount.toString()
        binding.homeCollectCount.text = item.favoriteCount.toString()
        Glide.with(holder.itemView).load(item.headImgUrl).error(R.mipmap.img_title).into(binding.homeHeadImg)
        // For any other kind, both areas are hidden and the row shows only text, counts and the
        // head image.
        binding.llVideoContentHomeAdp.visibility = if (item.kind == 1) View.VISIBLE else View.GONE
        binding.llImgContentHomeAdp.visibility = if (item.kind == 2) View.VISIBLE else View.GONE
        if (item.kind == 1) {
            binding.memeVideoHomeAdp.setUp(item.url, item.title)
            Glide.with(holder.itemView).load(item.coverUrl).error(R.mipmap.img_title).into(binding.ivVideoHomeAdp)
        }
        if (item.kind == 2) {
            // The first image is shown large, the next three below it.
            val images = listOf(binding.ivPicHomeAdp, binding.ivPic1HomeAdp, binding.ivPic2HomeAdp, binding.ivPic3HomeAdp)
            // Every slot is set on every bind. With two URLs, for example, slots 0 and 1 load and
            // slots 2 and 3 are hidden, so a recycled row keeps no stale picture.
            images.forEachIndexed { i, image ->
                val url = item.imgUrlArr.getOrNull(i)
                image.visibility = if (url == null) View.GONE else View.VISIBLE
                if (url != null) Glide.with(holder.itemView).load(url).error(R.mipmap.img_title).into(image)
            }
        }
    }
}
