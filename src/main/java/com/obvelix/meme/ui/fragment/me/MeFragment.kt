/*
 * Builds the "me" tab: a text from the view model, a two-page pager of liked and favorite items
 * kept in step with a tab bar, an avatar and a settings entry. Tapping the avatar opens the
 * user-info screen when a token is stored. Otherwise it runs the GYManager login flow, where
 * ePreLogin fetches a number and eAccountLogin shows the auth page, then passes number and gyuid
 * to viewModel.postUserLogin. The mUserLogin result updates avatar and nickname and stores Token,
 * userId and headImgUrl, which the next avatar tap reads. Lifecycle events go to ImmersionProxy,
 * which applies the status bar styling from initImmersionBar.
 */
package com.obvelix.meme.ui.fragment.me

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.flyco.tablayout.listener.CustomTabEntity
import com.g.gysdk.GYManager
import com.g.gysdk.GYResponse
import com.g.gysdk.GyCallBack
import com.g.gysdk.cta.ELoginThemeConfig
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionOwner
import com.gyf.immersionbar.components.ImmersionProxy
import com.obvelix.meme.R
import com.obvelix.meme.adapter.TabFragmentAdapter
import com.obvelix.meme.base.BaseFragment
import com.obvelix.meme.data.TabEntity
import com.obvelix.meme.data.me.LoginGYManager
import com.obvelix.meme.data.me.LoginResp
import com.obvelix.meme.data.me.UserImgListResp
import com.obvelix.meme.databinding.FragmentNotificationsBinding
import com.obvelix.meme.ui.activity.SettingsActivity
import com.obvelix.meme.ui.activity.UserInfoActivity
import com.obvelix.meme.ui.fragment.personal.FavoritesFragment
import com.obvelix.meme.ui.fragment.personal.LikeFragment
import com.obvelix.meme.utils.addOnPageChangeListener
import com.obvelix.meme.utils.setOnTabSelectListener

class MeFragment : BaseFragment<MeViewModel, FragmentNotificationsBinding>(), ImmersionOwner {
    /**
     * Receives the forwarded lifecycle callbacks below, so ImmersionBar can decide when to call
     * initImmersionBar.
     */
    private val immersionProxy = ImmersionProxy(this)
    private lateinit var pagerAdapter: TabFragmentAdapter
    /**
     * Starts as "123456", and the avatar click treats that value as having no number from
     * pre-login yet. A successful ePreLogin overwrites it, and eAccountLogin's callback reads it.
     */
    private var number = "123456"
    /**
     * Index-aligned with fragments: tab i, pager page i and fragments[i] all refer to the same
     * page.
     */
    private val titles: MutableList<String> = mutableListOf("点赞", "收藏")

    /**
     * Created once per MeFragment instance and handed to the pager adapter as its pages.
     */
    private val fragments: List<Fragment> = mutableListOf(LikeFragment(), FavoritesFragment())
    private val tabEntities = ArrayList<CustomTabEntity>()
    /**
     * Wires the pager and tabs first, then click handlers, then the view-model observers that fill
     * the header.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val textView: TextView = mBinding.textNotifications
        viewModel.text.observe(viewLifecycleOwner) {
            textView.text = it
        }
        // One TabEntity per title, so the tab bar gets as many tabs as titles has (two).
        for (index in 0 until titles.size) {
            tabEntities.add(
                TabEntity(
                    titles[index]
                )
            )
        }


        // Uses childFragmentManager so the pages are nested inside this fragment's lifecycle.
        pagerAdapter = TabFragmentAdapter(childFragmentManager)

        pagerAdapter.setFragment(fragments)
        pagerAdapter.setTitles(titles)
        pagerAdapter.notifyDataSetChanged()
        mBinding.containerMy.adapter = pagerAdapter

        mBinding.tabMy.setTabData(tabEntities)
        // With only two pages, a limit of 2 keeps both pages alive while switching.
        mBinding.containerMy.offscreenPageLimit = 2
        // This listener and the tab listener below sync in both directions: a swipe moves the tab,
        // and a tab tap jumps the pager without smooth scrolling because of the false argument.
        mBinding.containerMy.addOnPageChangeListener {
            onPageSelected = { position -> mBinding.tabMy.currentTab = position }
        }

        mBinding.tabMy.setOnTabSelectListener {
            onTabSelect = { position ->
                mBinding.containerMy.setCurrentItem(
                    position,
                    false
                )
            }
        }
        mBinding.ivHeadMy.setOnClickListener {
            val token = SPStaticUtils.getString("Token")
            // A non-empty stored Token counts as logged in. That token is written by the
            // mUserLogin observer below.
            if (token.isNotEmpty()) {
                startActivity(Intent(requireContext(), UserInfoActivity::class.java))
            } else {
                // A still-valid pre-login result whose number this fragment holds goes straight to
                // login. Otherwise ePreLogin runs first and chains into eAccountLogin on success.
                if (GYManager.getInstance().isPreLoginResultValid && number != "123456") {
                    eAccountLogin()
                } else {
                    ePreLogin()
                }
            }
        }
        mBinding.llSettingsMy.setOnClickListener {
            startActivity(Intent(requireContext(), SettingsActivity::class.java))
        }


        viewModel.mLikedList.observe(this) { s ->
            Log.d("ltnq", "initView: $s")
        }

        // The request is started before the observer is attached. LiveData still delivers the
        // latest value once the observer becomes active.
        viewModel.getUserHeadImgList()
        viewModel.mUserHeadImgList.observe(viewLifecycleOwner) {
            Log.d("HomeFragment", "mUserHeadImgList:$it")
            // Only the first entry's myValue is loaded. An empty list, a null value or a failed
            // load shows img_title instead.
            Glide.with(this)
                .load(it.firstOrNull()?.myValue)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .fallback(R.mipmap.img_title)
                .error(R.mipmap.img_title)
                .into(mBinding.ivHeadMy)
        }

        // Receives the result of postUserLogin, which eAccountLogin triggers.
        viewModel.mUserLogin.observe(viewLifecycleOwner) {
            Log.d("MeFragment", "mUserLogin:$it")
            ToastUtils.showShort("mUserLogin:$it")

            // The avatar URL comes from the login response. A null or failing URL shows img_title.
            Glide.with(requireActivity())
                .load(it.userInfo.headImgUrl)
                .fallback(R.mipmap.img_title)
                .error(R.mipmap.img_title)
                .into(mBinding.ivHeadMy)
            mBinding.tvNicknameMy.text = it.userInfo.nickname
            // Once Token is stored, the avatar click opens UserInfoActivity instead of starting
            // login again.
            SPStaticUtils.put("Token", it.token)
            SPStaticUtils.put("userId", it.userInfo.userId)
            SPStaticUtils.put("headImgUrl", it.userInfo.headImgUrl)
        }
    }

    /**
     * 预登录
     */
    private fun ePreLogin() {
        // First step of the login chain. Success hands control to eAccountLogin, and failure ends
        // the chain.
        val gyCallBack = object : GyCallBack {
            override fun onSuccess(gyResponse: GYResponse) {
                ToastUtils.showShort("预登录成功")
                Log.d("MeFragment", "response:$gyResponse")
                // Only when isSuccess holds is msg parsed as JSON into LoginGYManager and login
                // continued. Otherwise the callback stops after the toast and log.
                if (gyResponse.isSuccess) {
                    val loginGYManager: LoginGYManager =
                        Gson().fromJson(gyResponse.msg, LoginGYManager::class.java)
                    // The number is kept in a field because eAccountLogin's callback reads it
                    // later. When login skips pre-login because an earlier result is still valid,
                    // the number from that earlier run in this fragment is reused.
                    number = loginGYManager.number
                    Log.d("MeFragment", "number:${loginGYManager.number}\ngyuid:${gyResponse.gyuid}")
                    eAccountLogin()
                }
            }

            // Only code 30005 gets a toast. Every other failure is only logged, so the user sees
            // nothing.
            override fun onFailed(gyResponse: GYResponse) {
                Log.d("MeFragment", "预登录失败:$gyResponse")
                //根据错误码进行针对性操作，例如30005，没有发现SIM卡
                if (gyResponse.code == 30005) {
                    //引导用户插入SIM卡
                    ToastUtils.showShort("请插入SIM卡:${gyResponse.msg}")
                }
            }
        }
        // Passes 5 * 1000, which is 5000, as the first argument along with the callback above.
        GYManager.getInstance()
            .ePreLogin(5 * 1000, gyCallBack)
    }

    /**
     * 登录获取number和gyuid
     */
    private fun eAccountLogin() {
        // Configures the auth page with the login_bg background and white status and navigation
        // bars.
        val eLoginThemeConfigBuilder =
            ELoginThemeConfig.Builder()
        eLoginThemeConfigBuilder.setAuthBGImgPath("login_bg")
            .setStatusBar(Color.WHITE, Color.WHITE, true)
            .setAuthNavLayout(Color.WHITE, 49, true, false)
        // Second step of the login chain. A null response is ignored.
        val gyCallBack = object : GyCallBack {
            override fun onSuccess(gyResponse: GYResponse?) {
                if (gyResponse == null) {
                    return
                }
                Log.d("ltnq", "number:$number\ngyuid:${gyResponse.gyuid}")
                Log.d(
                    "ltnq", "isSuccess:${gyResponse.isSuccess}"
                )
                ToastUtils.showShort(
                    "number:$number\ngyuid:${gyResponse.gyuid}\nisSuccess:${gyResponse.isSuccess}"
                )
                // The auth page is closed before isSuccess is checked, so it closes on any
                // response that reaches onSuccess.
                GYManager.getInstance().finishAuthActivity()
                if (gyResponse.isSuccess) {
                    // Posting to the main looper makes postUserLogin run on the main thread,
                    // whatever thread the SDK calls back on.
                    Handler(Looper.getMainLooper()).post {
                        // Sends the number from the latest successful pre-login together with this
                        // response's gyuid.
                        viewModel.postUserLogin(number, gyResponse.gyuid)
                    }
                }
            }

            // A null response shows the text "null" after the prefix, because string concatenation
            // turns null into "null".
            override fun onFailed(gyResponse: GYResponse?) {
                ToastUtils.showShort("登录失败：" + gyResponse?.msg)
            }
        }
        GYManager.getInstance().eAccountLogin(
            eLoginThemeConfigBuilder.build(),
            gyCallBack
        )
    }

    /**
     * The lazy-load and visibility hooks are required by ImmersionOwner but do nothing here.
     */
    override fun onLazyBeforeView() {
    }

    override fun onLazyAfterView() {
    }

    override fun onVisible() {
    }

    override fun onInvisible() {
    }

    /**
     * The visibility hint and the lifecycle events below are passed on so ImmersionProxy can track
     * when this fragment is shown.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        immersionProxy.setUserVisibleHint(isVisibleToUser)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        immersionProxy.onActivityCreated(savedInstanceState)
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
     * Applies a yellow status bar with light icons, and fits content to the system windows so it
     * is not drawn under the bar.
     */
    override fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColor(R.color.yellow)
        immersionBar.fitsSystemWindows(true)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()
    }

    /**
     * Returning true lets the proxy call initImmersionBar.
     */
    override fun immersionBarEnabled(): Boolean {
        return true
    }
}
