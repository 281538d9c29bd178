/*
 * Shows a vertical, paged list of topics under a banner carousel, with entry points to search,
 * feedback and a privacy notice dialog. Requests go to HomeViewModel, and its LiveData replies
 * come back through observers registered in initView. pageNumber is the state they share:
 * onResume, onRefresh and onLoadMore set it before calling getTopicList, and the mTopicList
 * observer reads it to decide whether to replace or append rows. Status bar styling is handled by
 * ImmersionProxy, which receives the fragment's lifecycle and visibility callbacks.
 */
package com.obvelix.meme.ui.fragment.simple

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionOwner
import com.gyf.immersionbar.components.ImmersionProxy
import com.obvelix.meme.R
import com.obvelix.meme.adapter.BannerImageAdp
import com.obvelix.meme.adapter.SimpleAdp
import com.obvelix.meme.base.BaseFragment
import com.obvelix.meme.common.Favorite
import com.obvelix.meme.data.home.MarqueeResp
import com.obvelix.meme.data.home.TopicListResp
import com.obvelix.meme.databinding.FragmentSimpleBinding
import com.obvelix.meme.ui.activity.FeedbackActivity
import com.obvelix.meme.ui.activity.HotSearchActivity
import com.obvelix.meme.ui.activity.PostActivity
import com.obvelix.meme.ui.fragment.home.HomeViewModel
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.indicator.RectangleIndicator

class SimpleFragment : BaseFragment<HomeViewModel, FragmentSimpleBinding>() ,ImmersionOwner, OnRefreshListener, OnLoadMoreListener {
    /**
     * Read only when a mTopicInfo reply is turned into a Favorite; 2 routes it to postFavorite, 3
     * to postLiked, and any other value sends nothing.
     */
    private var type = 0
    private val simpleAdp: SimpleAdp = SimpleAdp(arrayListOf())
    /**
     * Scratch buffer refilled from each mTopicList reply; it is cleared first, so it holds only
     * the latest page before going to setList or addData.
     */
    private val mDataList: MutableList<TopicListResp.Data> = ArrayList()
    /**
     * One-based page index; 1 means the next reply replaces the list, anything larger means it is
     * appended.
     */
    private var pageNumber = 1

    /**
     * 绑定 Immersion 代理类
     */
    private val immersionProxy = ImmersionProxy(this)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Vertical and not reversed, so items are laid out top to bottom in list order.
        val layoutManager: LinearLayoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        mBinding.rvSimpleFrag.layoutManager = layoutManager //给RecyclerView设置布局管理器
        mBinding.rvSimpleFrag.adapter = simpleAdp  //SimpleAdp绑定到RecyclerView

        mBinding.clSearchSimple.setOnClickListener {
            startActivity(Intent(requireContext(), HotSearchActivity::class.java))
        }

        // The underline spans the whole string; SPAN_EXCLUSIVE_INCLUSIVE would also underline text
        // appended at the end later.
        val simple = SpannableStringBuilder()
        simple.append(getString(R.string.simple_privacy))
        simple.setSpan(
            UnderlineSpan(), 0,
            simple.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        mBinding.privacyAuthoritySimple.text = simple
        val feedback = SpannableStringBuilder()
        feedback.append(getString(R.string.feedback_privacy))
        feedback.setSpan(
            UnderlineSpan(), 0,
            feedback.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        mBinding.tvFeedbackSettingsSimple.text = feedback

        // The dialog shows fixed text, and both button lambdas are empty, so either button only
        // closes it.
        mBinding.privacyAuthoritySimple.setOnClickListener {
            MaterialAlertDialogBuilder(requireContext(), R.style.RoundShapeTheme)
                .setTitle("隐私权限")
                .setMessage("""1. 为了给您提供各项服务，玩梗百科有可能自动收集您的设备信息（用于个性化推荐及相关适配）、地理位置（用于个性化推送与个性化推荐）、用户行为（如搜索记录、点赞收藏）（用于个性化推荐）、偏好设置（用于定制服务）等。

. 在您注册时，玩梗百科会记录所有您提供的账号信息，包括但不限于：昵称、手机号码、密码、头像。

3. 依据相关法律法规，在您注册后，玩梗百科将根据您提供的手机号码或三方登陆账号（如微信登录）对您进行实名认证，并收集您的真实姓名、身份证号、职业、有关身份证明等信息。

4. 除法律法规规定的特殊情况（如犯罪侦查）外，未经您的明示许可，玩梗百科不会公开披露或与第三方共享您的任何真实身份信息。

5. 为了给您提供更完善的服务，或出于宣传目的，玩梗百科有可能与合作伙伴共享或公开使用您的公开信息，包括但不限于您的头像、昵称、个人简介。

6. 为了给您提供分享等功能，玩梗百科使用了三方平台（MobTech，友盟+，个推）的相关服务。以下将详细列出我们向您提供产品和/或服务过程中收集和使用的个人信息。这些个人信息的收集仅会在您已同意，且并未提出拒绝接受服务，亦未要求改变授权/删除个人信息/注销账户的前提下进行：
  我们的基本业务功能及为实现该功能所提供的网络服务需收集部分个人信息，该收集过程会同时在本应用处于前台和后台运行状态下发生，若您拒绝提供，则可能无法使用本产品或其中部分服务，我们获取的个人信息如下：
    基于我们为您提供的服务，我们会获取：SDK版本、设备固件信息、系统信息、应用包名及版本、应用前后置信息；
    基于我们对网络链路的选择与优化，我们会获取：运营商信息、WIFI状态信息；
    基于我们为您提供的服务统计及对您的设备进行唯一性标识，我们会获取：iOS广告标识符（IDFA）、网卡（MAC）地址、国际移动设备识别码（IMEI）、匿名设备标识符(OAID)、国际移动用户识别码（IMSI）；
    基于我们需要生产可信ID为您提供可信赖、防作弊的服务，我们会获取：应用列表信息、电池使用情况；
    基于我们为检测不同区域的服务，我们会获取：基站信息；
    为了提升服务体验，我们会收集个人地理位置。
    更多信息请参考 MobTech隐私政策，友盟+隐私政策，个推隐私政策。

7. 玩梗百科使用Cookie等客户端缓存技术，并根据服务需求，调用您的设备权限（如相册）（用于下载及上传图片），您有权拒绝授权，并关闭/删除客户端缓存。但禁用这些技术后，玩梗百科将无法保证为您提供的服务质量。

8. 玩梗百科努力采取各种符合业界标准的安全措施来保护您的个人信息安全。但由于技术限制、行业内可能存在的恶意手段、其他不可抗力，玩梗百科无法保证您个人信息的绝对安全。在发生个人信息安全事件的场合，我们将按照法律法规的要求，及时通过公告、站内信、推送等方式向您告知，并积极配合相关部门进行处理。如您在玩梗百科内的个人信息安全遭到威胁，请联系我们，我们将在15个工作日内受理。

9. 您可以通过【我的】-【右上角设置】-【账号与安全】-【注销账号】申请注销您的帐号。为确保是用户或者用户授权的人申请注销账号，玩梗百科将收集和验证用户和申请人的个人身份信息，尽最大努力保护用户的权益。玩梗百科严格遵守法律、行政法规有关个人信息保护的规定，以上信息仅用于本次账号注销业务。

玩梗百科特别提示：您注销账号的行为是不可逆行为，一旦您注销您的账号，玩梗百科将删除或匿名化有关您账号的信息，同时，您也无法通过已注销的账号获得玩梗百科的服务。""")
                .setPositiveButton("取消") { _, _ -> }
                .setNegativeButton("确定") { _, _ ->

                }
                .show()
        }
        mBinding.tvFeedbackSettingsSimple.setOnClickListener {
            startActivity(Intent(requireContext(), FeedbackActivity::class.java))
        }

        // The header stays fixed behind the content while pulling, with a white primary colour and
        // a black accent colour.
        mBinding.refreshSimpleFrag.setRefreshHeader(
            ClassicsHeader(context).setSpinnerStyle(
                SpinnerStyle.FixedBehind
            ).setPrimaryColorId(android.R.color.white).setAccentColorId(android.R.color.black)
        )
        // The fragment itself implements both listener interfaces, so pulls and scrolls to the
        // bottom reach onRefresh and onLoadMore below.
        mBinding.refreshSimpleFrag.setOnRefreshListener(this)
        mBinding.refreshSimpleFrag.setOnLoadMoreListener(this)

        // Only taps on the ll_simple_adp child are handled; the tapped item's topicId is passed to
        // PostActivity as the string extra "PostTopicID".
        simpleAdp.setOnItemChildClickListener { adp, view, i ->
            Log.d("HomeFragment", i.toString())
            when (view.id) {
                R.id.ll_simple_adp -> {
                    val intent = Intent(requireContext(), PostActivity::class.java)
                    intent.putExtra("PostTopicID", simpleAdp.getItem(i).topicId.toString())
                    startActivity(intent)
                }

            }
        }

        // Each emission of either observer below appends more text, so the builder keeps growing
        // for the lifetime of the view; search history contributes only its first entry, and only
        // when the list is not empty.
        val inquireTopic: SpannableStringBuilder = SpannableStringBuilder()
        getViewModel().mSearchHistory.observe(viewLifecycleOwner) {
            Log.d("HomeFragment", "mSearchHistory:$it")
            if (it.isNotEmpty()) inquireTopic.append("mSearchHistory: ${it[0].data}")
        }
        getViewModel().mInquireTopic.observe(viewLifecycleOwner) {
            Log.d("HomeFragment", "mInquireTopic:$it")
            inquireTopic.append("mInquireTopic: $it")
        }
        // Each topic-info reply is combined with the current type into a Favorite, and type then
        // selects which view-model call sends it.
        getViewModel().mTopicInfo.observe(viewLifecycleOwner) {
            Log.d("HomeFragment", "mTopicInfo:$it")
            val favorite = Favorite(
                1246,
                it.userId,
                "https://cdn.example/burden/userInfo/headImg/20210705153633155.png",
                "user000001",
                type,
                it.topicId,
                it.content,
                it.coverUrl,
                it.kind
            )
            when (type) {
                2 -> {
                    getViewModel().postFavorite(favorite)
                }
                3 -> {
                    getViewModel().postLiked(favorite)
                }
            }
        }

        getViewModel().mUserHeadImg.observe(viewLifecycleOwner) {
            Log.d("HomeFragment", "mUserHeadImg$it")

        }
        // Tying the banner to the view lifecycle lets it pause and resume with the fragment's
        // view.
        mBinding.bannerSimpleFrag.addBannerLifecycleObserver(viewLifecycleOwner)//添加生命周期观察者
        // An empty reply becomes one placeholder MarqueeResp(0, "", "") so the banner still has a
        // page; otherwise each entry is copied field by field. A new adapter is built on every
        // emission.
        getViewModel().mBanners.observe(viewLifecycleOwner) {
            val mBanners: MutableList<MarqueeResp> = arrayListOf()
            if (it.isEmpty()) mBanners.add(MarqueeResp(0, "", ""))
            else it.map { mBanners.add(MarqueeResp(it.marqueeId, it.imgUrl, it.pageUrl)) }
            val bannerImageAdp = BannerImageAdp(mBanners)
            mBinding.bannerSimpleFrag.setIndicator(CircleIndicator(activity))
            mBinding.bannerSimpleFrag.setIndicator(RectangleIndicator(activity))
            mBinding.bannerSimpleFrag.setAdapter(bannerImageAdp)
        }

        // Example: a reply for page 3 with 10 items leaves mDataList at size 10, addData appends
        // them after the rows already shown, and finishLoadMore stops the footer spinner; with
        // pageNumber 1, setList replaces every row and finishRefresh stops the header.
        getViewModel().mTopicList.observe(viewLifecycleOwner) {
            Log.d("HomeFragment", "mTopicList$it")
            mDataList.clear()
            it.list.forEach{ data ->
                mDataList.add(data)
            }
            Log.i("HomeFragment", "size:${mDataList.size}")
            if (pageNumber == 1) {
                simpleAdp.setList(mDataList)
                mBinding.refreshSimpleFrag.finishRefresh()
            }
            else {
                simpleAdp.addData(mDataList)
                mBinding.refreshSimpleFrag.finishLoadMore()
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // The marquee reply reaches the mBanners observer, which rebuilds the banner adapter.
        getViewModel().getMarquee()
        // Requests page 1 with a page size of 10 on every resume, together with the marquee, so
        // the reply replaces the list rather than appending a page that is already shown.
        pageNumber = 1
        getViewModel().getTopicList(pageNumber, 10)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // pageNumber is reset inside the runnable, 500 ms later, so it is already 1 when the reply
        // reaches the mTopicList observer.
        mBinding.refreshSimpleFrag.layout.postDelayed({
            pageNumber = 1
            getViewModel().getTopicList(pageNumber, 10)
        }, 500)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page index moves forward only when the delayed runnable runs; after onResume has
        // loaded page 1, the first load-more asks for page 2 with 10 items.
        mBinding.refreshSimpleFrag.layout.postDelayed({
            pageNumber++
            getViewModel().getTopicList(pageNumber, 10)
        }, 500)
    }
    /**
     * search
     */

    private fun commitSearch() {
        // A query is sent only when the field's text is non-null and non-empty; its reply arrives
        // through the mInquireTopic observer.
        val s: Editable? = mBinding.etSearchSimple.text
        if (s != null) {
            if (s.isNotEmpty())
                getViewModel().getInquireTopic(mBinding.etSearchSimple.text.toString())
        }
    }

    /**
     * Immersion 初始化
     */
    override fun initImmersionBar() {
        // Yellow status bar, content padded to fit the system windows, and light status bar text.
        ImmersionBar.with(this)
            .statusBarColor(R.color.yellow) //状态栏颜色
            .fitsSystemWindows(true) //布局适配系统窗口
            .statusBarDarkFont(false) //状态栏字体不使用深色
            .init()
    }


    /**
     * 实现 Immersion 接口
     */
    override fun onLazyBeforeView() {
    }

    /**
     * These lazy-load and visibility hooks are required by ImmersionOwner and do nothing here.
     */
    override fun onLazyAfterView() {
    }

    override fun onVisible() {
    }

    override fun onInvisible() {
    }


    /**
     * Returning true turns on immersion handling for this fragment through the proxy.
     */
    override fun immersionBarEnabled(): Boolean = true

    /**
     * 和 Activity 相同的方法
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Each override below calls super first and then passes the same argument to
        // immersionProxy, so the proxy follows the fragment's visibility and lifecycle.
        immersionProxy.setUserVisibleHint(isVisibleToUser)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        immersionProxy.onActivityCreated(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The proxy is told of destruction after the fragment's own teardown.
        immersionProxy.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        immersionProxy.onHiddenChanged(hidden)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Forwarding configuration changes lets the proxy update the bar, for example after a
        // rotation.
        immersionProxy.onConfigurationChanged(newConfig)
    }
}
