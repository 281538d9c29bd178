/*
 * Shows the home screen: a paged topic list, a banner carousel, a search entry and a status bar
 * styled through the immersion bar library. onResume, pull-to-refresh and load-more all call the
 * view model's getTopicList with pageNumber. The mTopicList observer reads pageNumber to decide
 * whether to replace or append the rows, and which refresh animation to stop. Collect and like
 * take two steps: the click sets type and calls getInfoById, then the mTopicInfo observer builds a
 * Favorite and posts it according to type. The fields type and pageNumber are shared between the
 * click or gesture handlers and the observers that run when replies arrive.
 */
package com.obvelix.meme.ui.fragment.home

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPStaticUtils
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionOwner
import com.gyf.immersionbar.components.ImmersionProxy
import com.obvelix.meme.R
import com.obvelix.meme.adapter.BannerImageAdp
import com.obvelix.meme.adapter.HomeAdp
import com.obvelix.meme.base.BaseFragment
import com.obvelix.meme.common.Favorite
import com.obvelix.meme.data.home.MarqueeResp
import com.obvelix.meme.data.home.TopicListResp
import com.obvelix.meme.databinding.FragmentHomeBinding
import com.obvelix.meme.ui.activity.HotSearchActivity
import com.obvelix.meme.ui.activity.PicActivity
import com.obvelix.meme.ui.activity.PostActivity
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.indicator.RectangleIndicator

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>(), ImmersionOwner,
    OnRefreshListener, OnLoadMoreListener {

    /**
     * Holds every row on screen; pages are either swapped in or appended here.
     */
    private val mHomeAdp = HomeAdp(mutableListOf())   //首页列表适配器
    /**
     * A scratch buffer, cleared and refilled on each topic list reply, so it only ever holds the
     * latest page.
     */
    private val mDataList = mutableListOf<TopicListResp.Data>()
    /**
     * Each lifecycle override below forwards its event here so the library can run
     * initImmersionBar at the right time.
     */
    private val immersionProxy = ImmersionProxy(this)

    /**
     * Written by the click handler before getInfoById and read later by the mTopicInfo observer: 2
     * posts a favorite and 3 posts a like. If two clicks happen before the first reply arrives,
     * both replies use the later value.
     */
    private var type = 0
    /**
     * The page last requested, with 10 items per page. A reply for page 1 replaces the list, and
     * any other page is appended to it.
     */
    private var pageNumber = 1                           //首页分页从第1页开始


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        val textHome: TextView = mBinding.textHome
        viewModel.text.observe(viewLifecycleOwner, Observer {
            textHome.text = it
        })

        /**
         * 首   页
         * 列表加载
         */
        val manager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.rvHomeFrag.layoutManager = manager
        mBinding.rvHomeFrag.adapter = mHomeAdp

        //刷新
        mBinding.refreshHomeFrag.setRefreshHeader(
            ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.FixedBehind)
                .setPrimaryColorId(android.R.color.white)
                .setAccentColorId(android.R.color.black)
        )
        // This fragment is both listener objects; the callbacks are onRefresh and onLoadMore
        // below.
        mBinding.refreshHomeFrag.setOnRefreshListener(this)
        mBinding.refreshHomeFrag.setOnLoadMoreListener(this)

        //首页各控件事件
        mHomeAdp.setOnItemChildClickListener { _, view, i ->
            Log.d("HomeFragment", "$i")
            // Here i is the adapter position and indexes mHomeAdp.data directly.
            when (view.id) {
                R.id.home_collect -> {
                    // The topic details are fetched first; the favorite is sent only once they
                    // arrive in mTopicInfo.
                    type = 2
                    viewModel.getInfoById(mHomeAdp.data[i].topicId.toString())
                }
                R.id.home_like -> {
                    type = 3
                    viewModel.getInfoById(mHomeAdp.data[i].topicId.toString())
                }
                R.id.iv_pic_home_adp -> {
                    // Only the first image URL is used, so the item needs at least one entry in
                    // imgUrlArr.
                    Log.i("HomeFragment", mHomeAdp.data[i].imgUrlArr[0].toString())
                    val intent = Intent(requireContext(), PicActivity::class.java)
                    intent.putExtra("PicUrl", mHomeAdp.data[i].imgUrlArr[0].toString())
                    startActivity(intent)
                }

                // Tapping the whole row opens the post screen for that topic id.
                R.id.ll_home_adp -> {
                    val intent = Intent(requireContext(), PostActivity::class.java)
                    intent.putExtra("PostTopicID", mHomeAdp.data[i].topicId.toString())
                    startActivity(intent)
                }
            }
        }

        /**
         * 搜   索
         * 热搜、历史搜索
         */
        mBinding.llSearchHome.setOnClickListener{
            // Opens the hot and history search screen.
            startActivity(Intent(requireContext(),HotSearchActivity::class.java))
        }
        // Shared by both observers below and never cleared, so testApi shows all the text
        // collected so far.
        var testApiText:SpannableStringBuilder = SpannableStringBuilder()
        viewModel.mSearchHistory.observe(viewLifecycleOwner, Observer {
            Log.d("HomeFragment", "mSearchHistory:" + it)
            // An empty history list adds nothing.
            if (it.isNotEmpty()) testApiText.append("mSearchHistory: " + it[0].data)
            mBinding.testApi.text = testApiText
        })
        viewModel.mInquireTopic.observe(viewLifecycleOwner, Observer {
            Log.d("HomeFragment", "mInquireTopic:" + it)
            testApiText.append("mInquireTopic: " + it)
            mBinding.testApi.text = testApiText
        })



        /**
         * 详情页面
         * 收藏、点赞功能
         */
        viewModel.mTopicInfo.observe(viewLifecycleOwner, Observer {                       //收藏
            Log.d("HomeFragment", "mTopicInfo:" + it)
            // Combines the logged-in user's fields stored in SPStaticUtils with the topic fields
            // from the reply, and tags the result with the current type.
            val mFavorite = Favorite(
                SPStaticUtils.getInt("userId"),
                it.userId,
                SPStaticUtils.getString("headImgUrl"),
                SPStaticUtils.getString("nickname"),
                type,
                it.topicId,
                it.content,
                it.coverUrl,
                it.kind
            )
            // Any other type value, including the starting 0, posts nothing.
            when (type) {
                2 -> viewModel.postFavorite(mFavorite)
                3 -> viewModel.postLiked(mFavorite)
            }
        })
        viewModel.mUserHeadImg.observe(viewLifecycleOwner, Observer {
            Log.d("HomeFragment", "mUserHeadImg" + it)
        })

        mBinding.textHome.setOnClickListener{

        }

        // 轮播图
        mBinding.bannerHomeFrag.addBannerLifecycleObserver(viewLifecycleOwner)
        // Each emission copies the entries into a new MarqueeResp list and installs a new adapter
        // built from it.
        viewModel.mBanners.observe(viewLifecycleOwner, Observer {
            var bannerImgs = mutableListOf<MarqueeResp>()
            for (bannerImg in it) {
                bannerImgs.add(
                    MarqueeResp(
                        bannerImg.marqueeId,
                        bannerImg.imgUrl,
                        bannerImg.pageUrl
                    )
                )
            }
            val adp = BannerImageAdp(bannerImgs)
            // 设置点指示器
            mBinding.bannerHomeFrag.setIndicator(CircleIndicator(activity))  // 圆形，图片轮播功能
            mBinding.bannerHomeFrag.setIndicator(RectangleIndicator(activity))
            mBinding.bannerHomeFrag.setAdapter(adp)
        })

        /**
         * 首   页
         * 列表加载
         */
        viewModel.mTopicList.observe(viewLifecycleOwner, Observer {
            Log.d("HomeFragment", "mTopicList" + it)
            // Clearing first means addData below appends only this reply's items, after the rows
            // the adapter already has.
            mDataList.clear()
            for (item in it.list) {
                mDataList.add(item)
            }
            Log.i("HomeFragment", "size:"+mDataList.size)
            // pageNumber is read when the reply arrives, so it reflects the most recent request.
            // For example, after one load more it is 2, so the items are appended and the
            // load-more spinner stops.
            if (pageNumber == 1) {
                mHomeAdp.setList(mDataList)
                mBinding.refreshHomeFrag.finishRefresh()
            } else {
                mHomeAdp.addData(mDataList)
                mBinding.refreshHomeFrag.finishLoadMore()
            }
        })

        viewModel.mPostFavorite.observe(viewLifecycleOwner, Observer{                      //添加收藏
            Log.d("HomeFragment", "mPostFavorite:"+it)
        })
        viewModel.mPostLiked.observe(viewLifecycleOwner, Observer {                     //对话题点赞
            Log.d("HomeFragment", "mPostLiked:"+it)
        })
        viewModel.mDeleteFavorite.observe(viewLifecycleOwner, Observer{                   //删除收藏
            Log.d("HomeFragment", "mDeleteFavorite:"+it)
        })
        viewModel.mDeleteLiked.observe(viewLifecycleOwner, Observer{                    //取消点赞
            Log.d("HomeFragment", "mDeleteLiked:"+it)
        })

        viewModel.mGetFavorite.observe(viewLifecycleOwner, Observer{                            //话题被收藏查询
            Log.d("HomeFragment", "mGetFavorite:"+it)
        })
        viewModel.mGetLiked.observe(viewLifecycleOwner, Observer{                          //话题被点赞查询
            Log.d("HomeFragment", "mGetLiked:"+it)
        })
        viewModel.mUserProfile.observe(viewLifecycleOwner, Observer{
            Log.d("HomeFragment", "mUserProfile:"+it)
        })

        viewModel.mFavoriteList.observe(viewLifecycleOwner, Observer {
            Log.d("HomeFragment", "mFavoriteList:"+it)
        })
        viewModel.mLikedList.observe(viewLifecycleOwner, Observer {
            Log.d("HomeFragment", "mLikedList:"+it)
        })

        viewModel.mUserHeadImgList.observe(viewLifecycleOwner, Observer {
            Log.d("HomeFragment", "mUserHeadImgList:"+it)
        })

    }

    override fun onResume() {
        super.onResume()

        // Every resume reloads the banner along with the first page.
        viewModel.getMarquee()
        // Starts again from page 1, so the reply replaces the list rather than appending a page
        // that is already shown.
        pageNumber = 1
        viewModel.getTopicList(pageNumber,10)
    }

    /**
     * Returning true lets the proxy call initImmersionBar.
     */
    override fun immersionBarEnabled(): Boolean {
        return true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The proxy needs each visibility change to decide when to apply the bar.
        immersionProxy.setUserVisibleHint(isVisibleToUser)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        immersionProxy.onActivityCreated(savedInstanceState)
    }

    override fun onLazyBeforeView() {
    }

    override fun onLazyAfterView() {
    }

    override fun onVisible() {
    }

    override fun onInvisible() {
    }

    override fun onDestroy() {
        super.onDestroy()
        immersionProxy.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        immersionProxy.onHiddenChanged(hidden)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        immersionProxy.onConfigurationChanged(newConfig)
    }

    /**
     * 沉浸式状态栏
     */
    override fun initImmersionBar() {

        // Gives a yellow status bar with light icons; fitsSystemWindows pads the layout so it
        // starts below the status bar.
        val bar = ImmersionBar.with(this)
        bar.statusBarColor(R.color.yellow)
        bar.fitsSystemWindows(true)
        bar.statusBarDarkFont(false)
        bar.init()
    }


    /**
     * 刷新加载回调
     * @param refreshLayout
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // After a 500 ms delay, resets to page 1 and requests 10 items; the observer then replaces
        // the list and stops the refresh header.
        mBinding.refreshHomeFrag.layout.postDelayed({
            pageNumber = 1
            viewModel.getTopicList(pageNumber,10)
        },500)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mBinding.refreshHomeFrag.layout.postDelayed({
            // The page is incremented before the request, so the observer sees a number above 1
            // and appends. For example, the first load more after a refresh asks for page 2.
            pageNumber++
            viewModel.getTopicList(pageNumber,10)
        },500)
    }


}
