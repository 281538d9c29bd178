/*
 * Hosts the main screen: a home fragment and a lazily created "me" fragment that the bottom
 * navigation switches between, plus a one-time privacy dialog and a one-tap phone login chain.
 * Both fragments live in one container and are toggled with show and hide, so each keeps its state
 * across tab switches. The login chain runs ePreLogin, which stores the phone number in the number
 * field, then eAccountLogin, then initTest, which posts number and gyuid to the view model. The
 * observer set up in initData persists the token and profile fields from each mUserLogin value.
 */
package com.obvelix.meme

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.g.gysdk.GYManager
import com.g.gysdk.GYResponse
import com.g.gysdk.GyCallBack
import com.g.gysdk.cta.ELoginThemeConfig
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.obvelix.meme.base.BaseActivity
import com.obvelix.meme.common.Constant
import com.obvelix.meme.data.me.LoginGYManager
import com.obvelix.meme.databinding.ActivityMainBinding
import com.obvelix.meme.ui.fragment.me.MeFragment
import com.obvelix.meme.ui.fragment.me.MeViewModel
import com.obvelix.meme.ui.fragment.simple.SimpleFragment
import com.obvelix.meme.widgets.BottomNavigationViewHelper

/**
 * Uses MeViewModel as its view model and ActivityMainBinding for its views, both typed through
 * BaseActivity.
 */
class MainActivity : BaseActivity<MeViewModel, ActivityMainBinding>() {
    private var homeFragment: SimpleFragment? = null
    private var meFragment: MeFragment? = null
    /**
     * Holds every fragment added to the container, in insertion order, and showFragment() shows or
     * hides only fragments listed here.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Starts as a masked literal and is overwritten by a successful pre-login before eAccountLogin
     * or initTest read it.
     */
    private var number: String = "1380***0000"

    override fun initView(savedInstanceState: Bundle?) {
        // Registered in the list before showFragment() runs, so it is shown rather than left out.
        homeFragment = SimpleFragment().apply {
            fragments.add(this)
            showFragment(this, true)
        }
    }

    override fun initData() {
        // Each login result stores the token, user id, nickname and avatar URL, and refreshes the
        // shared Constant.token.
        viewModel.mUserLogin.observe(this) {
            Log.d("ltnq", "mUserLogin:$it")
            SPStaticUtils.put("Token", it.token)
            SPStaticUtils.put("userId", it.userInfo.userId)
            SPStaticUtils.put("nickname", it.userInfo.nickname)
            SPStaticUtils.put("headImgUrl", it.userInfo.headImgUrl)
            Constant.token = it.token
        }
        // The flag reads as false until the user confirms, so the dialog reappears on every launch
        // until then.
        if (!SPStaticUtils.getBoolean("isPrivacyAuthority")) {
            MaterialAlertDialogBuilder(this, R.style.RoundShapeTheme)
                .setTitle("隐私权限")
                .setMessage(
                    "1. 为了给您提供各项服务，玩梗百科有可能自动收集您的设备信息（用于个性化推荐及相关适配）、地理位置（用于个性化推送与个性化推荐）、用户行为（如搜索记录、点赞收藏）（用于个性化推荐）、偏好设置（用于定制服务）等。\n\n" +
                            ". 在您注册时，玩梗百科会记录所有您提供的账号信息，包括但不限于：昵称、手机号码、密码、头像。\n\n" +
                            "3. 依据相关法律法规，在您注册后，玩梗百科将根据您提供的手机号码或三方登陆账号（如微信登录）对您进行实名认证，并收集您的真实姓名、身份证号、职业、有关身份证明等信息。\n\n" +
                            "4. 除法律法规规定的特殊情况（如犯罪侦查）外，未经您的明示许可，玩梗百科不会公开披露或与第三方共享您的任何真实身份信息。\n\n"
                            + "5. 为了给您提供更完善的服务，或出于宣传目的，玩梗百科有可能与合作伙伴共享或公开使用您的公开信息，包括但不限于您的头像、昵称、个人简介。\n\n" +
                            "6. 为了给您提供分享等功能，玩梗百科使用了三方平台（MobTech，友盟+，个推）的相关服务。以下将详细列出我们向您提供产品和/或服务过程中收集和使用的个人信息。这些个人信息的收集仅会在您已同意，且并未提出拒绝接受服务，亦未要求改变授权/删除个人信息/注销账户的前提下进行：\n" +
                            "\u00a0\u00a0我们的基本业务功能及为实现该功能所提供的网络服务需收集部分个人信息，该收集过程会同时在本应用处于前台和后台运行状态下发生，若您拒绝提供，则可能无法使用本产品或其中部分服务，我们获取的个人信息如下：\n" +
                            "\u00a0\u00a0\u00a0\u00a0基于我们为您提供的服务，我们会获取：SDK版本、设备固件信息、系统信息、应用包名及版本、应用前后置信息；\n" +
                            "\u00a0\u00a0\u00a0\u00a0基于我们对网络链路的选择与优化，我们会获取：运营商信息、WIFI状态信息；\n" +
                            "\u00a0\u00a0\u00a0\u00a0基于我们为您提供的服务统计及对您的设备进行唯一性标识，我们会获取：iOS广告标识符（IDFA）、网卡（MAC）地址、国际移动设备识别码（IMEI）、匿名设备标识符(OAID)、国际移动用户识别码（IMSI）；\n" +
                            "\u00a0\u00a0\u00a0\u00a0基于我们需要生产可信ID为您提供可信赖、防作弊的服务，我们会获取：应用列表信息、电池使用情况；\n" +
                            "\u00a0\u00a0\u00a0\u00a0基于我们为检测不同区域的服务，我们会获取：基站信息；\n" +
                            "\u00a0\u00a0\u00a0\u00a0为了提升服务体验，我们会收集个人地理位置。\n" +
                            "\u00a0\u00a0\u00a0\u00a0更多信息请参考\u00a0MobTech隐私政策，友盟+隐私政策，个推隐私政策。\n\n" +
                            "7. 玩梗百科使用Cookie等客户端缓存技术，并根据服务需求，调用您的设备权限（如相册）（用于下载及上传图片），您有权拒绝授权，并关闭/删除客户端缓存。但禁用这些技术后，玩梗百科将无法保证为您提供的服务质量。\n\n" +
                            "8. 玩梗百科努力采取各种符合业界标准的安全措施来保护您的个人信息安全。但由于技术限制、行业内可能存在的恶意手段、其他不可抗力，玩梗百科无法保证您个人信息的绝对安全。在发生个人信息安全事件的场合，我们将按照法律法规的要求，及时通过公告、站内信、推送等方式向您告知，并积极配合相关部门进行处理。如您在玩梗百科内的个人信息安全遭到威胁，请联系我们，我们将在15个工作日内受理。\n\n" +
                            "9. 您可以通过【我的】-【右上角设置】-【账号与安全】-【注销账号】申请注销您的帐号。为确保是用户或者用户授权的人申请注销账号，玩梗百科将收集和验证用户和申请人的个人身份信息，尽最大努力保护用户的权益。玩梗百科严格遵守法律、行政法规有关个人信息保护的规定，以上信息仅用于本次账号注销业务。\n\n"
                            +
                            "玩梗百科特别提示：您注销账号的行为是不可逆行为，一旦您注销您的账号，玩梗百科将删除或匿名化有关您账号的信息，同时，您也无法通过已注销的账号获得玩梗百科的服务。"
                )
                .setPositiveButton("取消") { di, i -> finish() }
                .setNegativeButton("确定") { di, i ->
                    SPStaticUtils.put("isPrivacyAuthority", true)
                }
                .show()
        }

        // A null tint list keeps each menu icon's own colours instead of recolouring them by
        // selection state.
        mBinding.bottomNavigation.itemIconTintList = null
        BottomNavigationViewHelper.closeAnimation(this, mBinding.bottomNavigation)
        mBinding.bottomNavigation.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.home_fragment -> {
                    // Relies on initView having set homeFragment; the !! throws if it is still
                    // null.
                    showFragment(homeFragment!!, false)
                    return@setOnNavigationItemSelectedListener true
                }

                R.id.me_fragment -> {
                    // The first selection creates and adds the fragment once; later selections
                    // only change visibility, so the container never gets a second copy.
                    if (meFragment == null) {
                        MeFragment().apply {
                            meFragment = this
                            fragments.add(this)
                            showFragment(this, true)
                        }
                    } else {
                        showFragment(meFragment!!, false)
                    }
                    return@setOnNavigationItemSelectedListener true
                }
            }
            // Returning false for an unknown item leaves it unselected in the bottom bar.
            return@setOnNavigationItemSelectedListener false
        }

    }

    private fun initLogin() {
        // Posts the current number with a fixed second argument, whereas initTest passes the gyuid
        // in that position.
        viewModel.postUserLogin(number, "123456")
    }

    /**
     * With add true the fragment is added and shown in one commit; with add false it is only made
     * visible.
     */
    private fun showFragment(fragment: Fragment, add: Boolean) {
        val ft = supportFragmentManager.beginTransaction()
        if (add) {
            ft.add(R.id.fragmentContainer, fragment)
        }
        // For example, with home and me both listed, showing home shows home and hides me, and a
        // fragment absent from the list is neither shown nor hidden.
        fragments.forEach {
            if (fragment == it)
                ft.show(fragment)
            else
                ft.hide(it)
        }
        ft.commit()
    }

    private fun ePreLogin() {
        GYManager.getInstance().ePreLogin(2000, object : GyCallBack {
            override fun onSuccess(response: GYResponse) {
                ToastUtils.showShort("预登录成功")
                Log.d("MeFragment", "response:$response")
                // 弹出自定义Activity授权页
                if (response.isSuccess) {
                    // The response msg is parsed as JSON into LoginGYManager, whose number
                    // replaces the field before eAccountLogin runs.
                    val loginGYManager =
                        Gson().fromJson(response.msg, LoginGYManager::class.java)
                    number = loginGYManager.number
                    Log.d("MeFragment", "number:${loginGYManager.number}\ngyuid:${response.gyuid}")
                    eAccountLogin()
                }
            }

            override fun onFailed(response: GYResponse) {
                Log.d("MeFragment", "预登录失败:$response")
                // Only code 30005 gets a toast; any other failure is just logged.
                if (response.code == 30005) {
                    ToastUtils.showShort("请插入SM卡" + ":" + response.msg)
                }
            }
        })
    }

    private fun eAccountLogin() {
        // A new theme config is built on every call and passed straight to eAccountLogin.
        val eLoginThemeConfig: ELoginThemeConfig =
            ELoginThemeConfig.Builder()
                .setAuthBGImgPath("login_bg")
                .setStatusBar(Color.WHITE, Color.WHITE, true)
                .setAuthNavLayout(Color.WHITE, 49, true, false)
                .build()

        GYManager.getInstance().eAccountLogin(eLoginThemeConfig, object : GyCallBack {
            override fun onSuccess(response: GYResponse?) {
                // A null response is ignored entirely, so the auth activity is closed only when a
                // response arrives.
                response?.let {
                    Log.d("ltnq", "number:$number\ngyuid:${response.gyuid}")
                    Log.d("ltnq", "isSuccess:${response.isSuccess}")
                    ToastUtils.showShort("number:$number\ngyuid:${response.gyuid}\nisSuccess:${response.isSuccess}")
                    // The gyuid is stored and the auth page closed even when isSuccess is false;
                    // only the server login waits on isSuccess.
                    SPStaticUtils.put("UID", response.gyuid)
                    GYManager.getInstance().finishAuthActivity()
                    if (response.isSuccess) {
                        initTest(response.gyuid)
                    }
                }
            }

            override fun onFailed(response: GYResponse?) {
                // A null response prints the literal text "null" after the prefix.
                ToastUtils.showShort("登录失败：${response?.msg}")
            }

        })
    }

    /**
     * Posts the number from pre-login together with the gyuid; the two log lines bracket the call.
     */
    private fun initTest(gyuid: String) {
        Log.d("ltnq", "isSuccess: 5555")
        viewModel.postUserLogin(number, gyuid)
        Log.d("ltnq", "isSuccess: 6666")
    }

}
