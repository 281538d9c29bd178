/*
 * Shows each search-history entry as one line of text taken from its data field; the adapter
 * registers no child views for clicks.
 */
package com.obvelix.meme.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvelix.meme.R
import com.obvelix.meme.data.home.SearchHistoryResp
import com.obvelix.meme.databinding.RecyclerHotSearchHistoryBinding

class HotSearchHistoryAdp(data: MutableList<SearchHistoryResp>) :
    BaseQuickAdapter<SearchHistoryResp, BaseViewHolder>(R.layout.recycler_hot_search_history, data) {

    override fun convert(holder: BaseViewHolder, item: SearchHistoryResp) {
        RecyclerHotSearchHistoryBinding.bind(holder.itemView).tvContentHotSearch.text = item.data
    }
}
