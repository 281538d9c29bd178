/*
 * Lists the posts the user has liked, with pull-to-refresh, paged loading, and opening a post when
 * its row is tapped. Every request goes to HomeViewModel.getLikedList with a page size of 10 after
 * pageNumber has been set. The mLikedList observer registered in initView then uses that same
 * pageNumber to choose between replacing the rows and finishing the refresh, or appending them and
 * finishing load-more.
 */
package com.obvelix.meme.ui.fragment.personal

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obvelix.meme.R
import com.obvelix.meme.adapter.MyLikeAdp
import com.obvelix.meme.base.BaseFragment
import com.obvelix.meme.data.me.LikedListResp
import com.obvelix.meme.databinding.FragmentLikeBinding
import com.obvelix.meme.ui.activity.PostActivity
import com.obvelix.meme.ui.fragment.home.HomeViewModel
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class LikeFragment : BaseFragment<HomeViewModel, FragmentLikeBinding>(), OnRefreshListener,
    OnLoadMoreListener {
    private val mLikeMyAdp = MyLikeAdp(ArrayList())
    /**
     * Cleared and refilled on each reply, so it only ever holds the newest page. The adapter is
     * what accumulates rows across pages.
     */
    private val mDataList = mutableListOf<LikedListResp.Data>()
    /**
     * Request page counter, starting at 1. Its value when a reply arrives decides replace versus
     * append.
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
        mBinding.rvMyLike.layoutManager = manager
        mBinding.rvMyLike.adapter = mLikeMyAdp
        // Tied to viewLifecycleOwner, so emissions stop with the view. For example, with
        // pageNumber at 3 the third page is appended via addData and the load-more footer is
        // closed. With pageNumber at 1 setList swaps in the rows and the header is closed.
        viewModel.mLikedList.observe(viewLifecycleOwner) {
            mDataList.clear()
            mDataList.addAll(it.list)
            if (pageNumber == 1) {
                mLikeMyAdp.setList(mDataList)
                mBinding.refreshHomeFrag.finishRefresh()
            }else{
                mLikeMyAdp.addData(mDataList)
                mBinding.refreshHomeFrag.finishLoadMore()
            }
        }
        // Reacts only to the ll_home_adp child view and opens PostActivity with the tapped item's
        // topicId as a string under PostTopicID.
        mLikeMyAdp.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (view.id == R.id.ll_home_adp) {
                val intent = Intent(requireContext(), PostActivity::class.java)
                intent.putExtra(
                    "PostTopicID",
                    mLikeMyAdp.getItem(position).topicId.toString()
                )
                startActivity(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Requests page 1 again with size 10, so the result replaces what is shown.
        pageNumber = 1
        viewModel.getLikedList(pageNumber, 10)
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Posted with a 1000 ms delay on the layout's view. The page is reset to 1 only when the
        // block runs.
        mBinding.refreshHomeFrag.layout.postDelayed({
            pageNumber = 1
            viewModel.getLikedList(pageNumber, 10)
        }, 1000)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mBinding.refreshHomeFrag.layout.postDelayed({
            // Incremented inside the delayed block just before the request, so each load-more asks
            // for the page after the last one requested.
            pageNumber++
            viewModel.getLikedList(pageNumber,10)
        }, 1000)

    }


}
