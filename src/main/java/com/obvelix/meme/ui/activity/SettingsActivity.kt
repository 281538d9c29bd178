/*
 * Handles the settings screen. Its rows open the user info screen, fetch an agreement text through
 * the view model, or log out by removing the stored token and closing. initData shows each fetched
 * agreement in a dialog. The dialog's title depends on which agreement row was tapped last.
 */
package com.obvelix.meme.ui.activity

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.SPStaticUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.gyf.immersionbar.ImmersionBar
import com.obvelix.meme.R
import com.obvelix.meme.base.BaseActivity
import com.obvelix.meme.databinding.ActivitySettingsBinding
import com.obvelix.meme.ui.fragment.me.MeViewModel

class SettingsActivity : BaseActivity<MeViewModel, ActivitySettingsBinding>() {

    /**
     * Holds the id of the last requested agreement, "1" or "2". The observer in initData reads it
     * to pick the dialog title.
     */
    private var type: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.yellow)
            fitsSystemWindows(true)
            statusBarDarkFont(false)
            init()
        }

        mBinding.ivBackSettings.setOnClickListener { onBackPressed() }
        val doubleArrow = resources.getDrawable(R.mipmap.img_right_arrow, null)
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds must be set
        // first. This single 40 by 40 instance is shared by all four rows.
        doubleArrow.setBounds(0, 0, 40, 40)
        mBinding.tvNicknameSettings.setCompoundDrawables(null, null, doubleArrow, null)
        mBinding.tvFeedbackSettings.setCompoundDrawables(null, null, doubleArrow, null)
        mBinding.tvAgreementSettings.setCompoundDrawables(null, null, doubleArrow, null)
        mBinding.tvPrivacySettings.setCompoundDrawables(null, null, doubleArrow, null)

        mBinding.tvNicknameSettings.setOnClickListener {
            startActivity(Intent(this, UserInfoActivity::class.java))
        }

        //User Agreement
        mBinding.tvAgreementSettings.setOnClickListener {
            // type is set before the request so that the dialog shown for the reply uses the
            // matching title.
            type = "2"
            viewModel.getAgreement("2")
        }
        //Privacy Agreement
        mBinding.tvPrivacySettings.setOnClickListener {
            type = "1"
            viewModel.getAgreement("1")
        }
        //Logout
        mBinding.settingsLogout.setOnClickListener {
            // Removing the stored token ends the session, and finish then reveals the screen
            // underneath.
            SPStaticUtils.remove("Token")
            finish()
        }
    }

    override fun initData() {
        viewModel.mAgreement.observe(this) {
            // A new dialog opens for every agreement value received. Any type other than "2" gets
            // the privacy title.
            MaterialAlertDialogBuilder(this)
                .setTitle(if (type == "2") "用户协议" else "隐私协议")
                .setMessage(it.content)
                .setPositiveButton("确定") { _, _ -> }
                .show()
        }
    }
}
