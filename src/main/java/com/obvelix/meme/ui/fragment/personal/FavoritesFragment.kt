/*
 * Shows the user's favorite posts in a vertical list with pull-to-refresh, load-more paging, and
 * tap-to-open on each row. onResume, refresh and load-more set pageNumber and then request a page
 * of 10 from HomeViewModel.getFavoriteList. The reply comes back through the mFavoriteList
 * observer registered in initView. That observer reads pageNumber to decide whether the page
 * replaces the list or is appended, so pageNumber must be set before each request is sent.
 */
package com.obvelix.meme.ui.fragment.personal

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obvelix.meme.R
import com.obvelix.meme.adapter.MyCollectAdp
import com.obvelix.meme.base.BaseFragment
import com.obvelix.meme.data.me.FavoriteListResp
import com.obvelix.meme.databinding.FragmentFavoritesBinding
import com.obvelix.meme.ui.activity.PostActivity
import com.obvelix.meme.ui.fragment.home.HomeViewModel
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class FavoritesFragment : BaseFragment<HomeViewModel, FragmentFavoritesBinding>(), OnRefreshListener,OnLoadMoreListener {
    private val mCollectMyAdp = MyCollectAdp(ArrayList())
    /**
     * Holds only the items of the latest reply because it is cleared on each emission, so it is a
     * staging buffer rather than the whole shown list.
     */
    private var mDataList = mutableListOf<FavoriteListResp.Data>()
    /**
     * Page of the last request sent, where 1 means the next reply replaces the list. The observer
     * reads it when the reply arrives.
     */
    private var pageNumber = 1
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.refreshHomeFrag.setRefreshHeader(
            ClassicsHeader(context).setSpinnerStyle(
                SpinnerStyle.FixedBehind
            ).setPrimaryColorId(android.R.color.white).setAccentColorId(android.R.color.black)
        )
        mBinding.refreshHomeFrag.setOnRefreshListener(this)
        mBinding.refreshHomeFrag.setOnLoadMoreListener(this)
        val manager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL, false
        )

        mBinding.rvMyCollect.layoutManager = manager
        mBinding.rvMyCollect.adapter = mCollectMyAdp
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed. For example,
        // after one load-more pageNumber is 2, so the 10 new items go through addData and
        // finishLoadMore ends the footer spinner. On page 1 the list is replaced and the header
        // spinner is ended instead.
        viewModel.mFavoriteList.observe(viewLifecycleOwner) {
            mDataList.clear()
            mDataList.addAll(it.list)
            if (pageNumber == 1) {
                mCollectMyAdp.setList(mDataList)
                mBinding.refreshHomeFrag.finishRefresh()
            }else{
                mCollectMyAdp.addData(mDataList)
                mBinding.refreshHomeFrag.finishLoadMore()
            }


        }
        // Only taps on the child view ll_home_adp open a post. The item's topicId is sent as a
        // string under the extra key PostTopicID.
        mCollectMyAdp.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (view.id == R.id.ll_home_adp) {
                val intent = Intent(requireContext(), PostActivity::class.java)
                intent.putExtra(
                    "PostTopicID",
                    mCollectMyAdp.getItem(position).topicId.toString()
                )
                startActivity(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1, 10 items per page, so the reply replaces the list rather than
        // appending a page that is already shown.
        pageNumber = 1
        viewModel.getFavoriteList(pageNumber, 10)
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Waits 1000 ms on the layout's view, then resets to page 1 and requests. The observer
        // later calls finishRefresh when the reply arrives.
        mBinding.refreshHomeFrag.layout.postDelayed({
            pageNumber = 1
            viewModel.getFavoriteList(pageNumber, 10)
        }, 1000)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The increment happens inside the delayed block, so after page 1 a load-more requests
        // page 2 once the 1000 ms have passed.
        mBinding.refreshHomeFrag.layout.postDelayed({
            pageNumber++
            viewModel.getFavoriteList(pageNumber, 10)
        }, 1000)

    }


}
