/*
 * Wraps the MemeService calls for the "me" page, using the same lazily created service and single
 * shared instance as HomeNetWork. Several methods build their form inside the method and return
 * nothing, so callers get no response back. Only getUserHeadImgList and getAgreement hand the
 * service's result to the caller.
 */
package com.obvelix.meme.network.repositoy.http

import com.blankj.utilcode.util.SPStaticUtils
import com.obvelix.meme.common.Constant
import com.obvelix.meme.network.RetrofitClient
import com.obvelix.meme.network.api.MemeService
import okhttp3.MultipartBody

/**
 * 我的页 请求
 * */
class MeNetWork {

    /**
     * Same double-checked locking as HomeNetWork: volatile read, then a second check under the
     * lock.
     */
    companion object {
        @Volatile
        private var netWork: MeNetWork? = null
        fun getInstance(): MeNetWork = netWork ?: synchronized(this) {
            netWork ?: MeNetWork().also { netWork = it }
        }
    }

    private val mService by lazy { RetrofitClient.getInstance().create(MemeService::class.java) }

    /**
     * All field values are fixed; the token is read when the call runs.
     */
    suspend fun postUserProfile() {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("id", "53")
            .addFormDataPart("nickname", "名人")
            .addFormDataPart("sign", "人有多大胆。。。。")
            .addFormDataPart("birthday", "2020-12-02")
            .addFormDataPart("gender", "1")
            .addFormDataPart("address", "深圳市南山区")
            .build()
        mService.postUserProfile(Constant.token, body)
    }

    suspend fun getUserHeadImgList() = mService.getUserHeadImgList()

    /**
     * The form holds only one fixed account part, and no token is sent.
     */
    suspend fun postUserLogin() {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("account", "10000000000")
            .build()
        mService.postUserLogin(body)
    }

    /**
     * Always asks for agreement type "2"; callers cannot choose another type.
     */
    suspend fun getAgreement() = mService.getAgreement("2")

    /**
     * Reads the userId straight from SPStaticUtils each time, as HomeNetWork's userId property
     * does.
     */
    suspend fun postFeedback(content: String) {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("userId", "${SPStaticUtils.getInt("userId")}")
            .addFormDataPart("content", content)
            .build()
        mService.postFeedback(body)
    }
}
