/*
 * Shows a single post. initView reads the post id from the launching intent, asks the view model
 * to load that post and to record a view of it, and sets up the image list. initData observes the
 * loaded TopicInfo. initUi fills the shared header fields and then chooses which of the text,
 * video and image areas are visible from the post's kind.
 */
package com.obvelix.meme.ui.activity

import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.obvelix.meme.R
import com.obvelix.meme.adapter.PostImgAdp
import com.obvelix.meme.base.BaseActivity
import com.obvelix.meme.data.home.TopicInfo
import com.obvelix.meme.databinding.ActivityPostBinding
import com.obvelix.meme.ui.fragment.home.HomeViewModel

class PostActivity : BaseActivity<HomeViewModel, ActivityPostBinding>() {

    /**
     * The adapter starts empty and later receives mImgDataList from initUi.
     */
    private val mImgAdp = PostImgAdp(ArrayList())
    /**
     * This is the backing list for the image adapter. For an image post it is cleared and refilled
     * with that one TopicInfo, so it holds at most one item.
     */
    private val mImgDataList: MutableList<TopicInfo> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.yellow)
            fitsSystemWindows(true)
            statusBarDarkFont(false)
            init()
        }

        val postId = intent.getStringExtra("PostTopicID")
        // The load is requested only when the extra is present. Its result arrives through
        // mTopicInfo, which initData observes.
        postId?.let { viewModel.getInfoById(it) }

        viewModel.postBrowserAdd(postId.toString())

        val mLayoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.rvImgPost.layoutManager = mLayoutManager
        mBinding.rvImgPost.adapter = mImgAdp
    }

    override fun initData() {
        // Each value emitted here runs initUi again, so a later reload redraws the page with the
        // newest post.
        viewModel.mTopicInfo.observe(this) {
            Log.d("PostActivityID", "$it")
            initUi(it)
        }
    }

    private fun initUi(it: TopicInfo?) {
        // A null value leaves the screen exactly as it was.
        if (it == null) return
        //共用数据
        Glide.with(this).load(it.headImgUrl)
            .fallback(R.mipmap.img_title)
            .error(R.mipmap.img_title)
            .into(mBinding.ivHeadPost)
        mBinding.tvNicknamePost.text = it.nickname
        mBinding.tvLikeCountPost.text = it.likedCount.toString()
        mBinding.tvCollectCountPost.text = it.favoriteCount.toString()

        // Kinds other than 1, 2 and 3 update only the shared header fields above.
        when (it.kind) {
            //1-video 2-image 3-text
            1 -> {//1-video
                mBinding.tvContentPost.text = Html.fromHtml(it.content)

                mBinding.rvImgPost.visibility = View.GONE
                mBinding.tvContentPost.visibility = View.VISIBLE
                mBinding.llVideoContentPost.visibility = View.VISIBLE

                // An empty cover or video URL skips that load, so the view keeps what it already
                // shows.
                if (it.coverUrl.isNotEmpty()) {
                    Glide.with(this).load(it.coverUrl).fallback(R.mipmap.img_title)
                        .error(R.mipmap.img_title).into(mBinding.ivVideoPicPost)
                }
                if (it.url.isNotEmpty()) {
                    mBinding.memeVideoPost.setUp(it.url, it.title)
                }
            }
            2 -> {//2-image
                mBinding.rvImgPost.visibility = View.VISIBLE
                mBinding.tvContentPost.visibility = View.GONE
                mBinding.llVideoContentPost.visibility = View.GONE

                // Clearing first stops a repeated emission from stacking duplicate entries.
                // setList followed by notifyDataSetChanged then redraws the list.
                mImgDataList.clear()
                mImgDataList.add(it)
                mImgAdp.setList(mImgDataList)
                mImgAdp.notifyDataSetChanged()
            }
            3 -> {//3-text
                // Text posts render their content as HTML in the same TextView that video posts
                // use.
                mBinding.tvContentPost.text = Html.fromHtml(it.content)

                mBinding.llVideoContentPost.visibility = View.GONE
                mBinding.rvImgPost.visibility = View.GONE
            }
        }
    }
}
