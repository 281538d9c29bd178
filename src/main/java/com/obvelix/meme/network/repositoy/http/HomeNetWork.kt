/*
 * Wraps the MemeService calls used by the home and search screens. Each suspend method turns its
 * arguments into the path values or multipart form the service expects and returns the service's
 * result unchanged. One shared instance comes from getInstance, and the Retrofit service behind it
 * is created only on the first request. Calls that need the user read Constant.token and the
 * stored userId each time they run, so they use whatever login last saved.
 */
package com.obvelix.meme.network.repositoy.http

import com.blankj.utilcode.util.SPStaticUtils
import com.obvelix.meme.common.Constant
import com.obvelix.meme.common.Favorite
import com.obvelix.meme.network.RetrofitClient
import com.obvelix.meme.network.api.MemeService
import okhttp3.MultipartBody

/**
 * 首页，搜索 请求
 * */
class HomeNetWork {

    companion object {
        @Volatile
        private var netWork: HomeNetWork? = null

        fun getInstance(): HomeNetWork = netWork ?: synchronized(this) {
            netWork ?: HomeNetWork().also { netWork = it }
        }
    }

    /**
     * Built on first use from the shared RetrofitClient, then reused by every method of this
     * instance.
     */
    private val mService by lazy { RetrofitClient.getInstance().create(MemeService::class.java) }

    /** The signed-in user's id, as stored at login, read on each call like Constant.token. */
    private val userId get() = "${SPStaticUtils.getInt("userId")}"

    suspend fun getMarquee() = mService.getMarquee()
    /**
     * The third service argument is always an empty string; only paging comes from the caller.
     */
    suspend fun getTopicList(pageNumber: Int, pageSize: Int) = mService.getTopicList(
        pageNumber,
        pageSize,
        ""
    )

    /**
     * Sends the token plus the same form that postLiked sends, so both endpoints receive identical
     * field names and values.
     */
    suspend fun postFavorite(favorite: Favorite) = mService.postFavorite(Constant.token, form(favorite))

    /**
     * Each property is written through a string template, so a null property would go out as the
     * text null rather than be left out.
     */
    private fun form(favorite: Favorite) =
        MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("userId", "${favorite.userId}")
            .addFormDataPart(
                "followedUserId",
                "${favorite.followedUserId}"
            )
            .addFormDataPart("headImgUrl", "${favorite.headImgUrl}")
            .addFormDataPart("nickname", "${favorite.nickname}")
            .addFormDataPart("type", "${favorite.type}")
            .addFormDataPart("topicId", "${favorite.topicId}")
            .addFormDataPart("topicContent", "${favorite.topicContent}")
            .addFormDataPart("coverUrl", "${favorite.coverUrl}")
            .addFormDataPart("kind", "${favorite.kind}")
            .build()

    suspend fun postLiked(favorite: Favorite) = mService.postLiked(Constant.token, form(favorite))

    /**
     * Removal is keyed by the stored userId and the topicId, not by a Favorite, so no other fields
     * are needed.
     */
    suspend fun deleteFavorite(topicId: String) = mService.deleteFavorite(
        Constant.token,
        userId,
        topicId
    )

    suspend fun deleteLiked(topicId: String) = mService.deleteLiked(
        Constant.token,
        userId,
        topicId
    )

    suspend fun getFavorite() = mService.getFavorite(Constant.token)
    suspend fun getLiked() = mService.getLiked(Constant.token)
    suspend fun getSearchHistory() = mService.getSearchHistory(Constant.token)
    suspend fun getInquireTopic(title: String) = mService.getInquireTopic(title)
    suspend fun getInfoById(topicId: String) = mService.getInfoById(topicId)
    /**
     * Sends no token; the form carries only the topicId.
     */
    suspend fun postBrowserAdd(topicId: String) = mService.postBrowserAdd(
        MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("topicId", topicId).build()
    )

    /**
     * Takes no parameters, and the single headImg part is a fixed value, so every call sends the
     * same body.
     */
    suspend fun postUserHeadImg() = mService.postUserHeadImg(
        Constant.token,
        MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart(
                "headImg",
                "https://bucket.example/burden/headImg20210727211255887"
            ).build()
    )

    /**
     * Every profile field here is fixed, so the caller cannot change what is sent.
     */
    suspend fun postUserProfile() = mService.postUserProfile(
        Constant.token,
        MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("id", "11")
            .addFormDataPart("nickname", "12")
            .addFormDataPart("sign", "人有多大胆。。。。")
            .addFormDataPart("birthday", "2020-12-02")
            .addFormDataPart("gender", "1")
            .addFormDataPart("address", "深圳市南山区")
            .build()
    )

    /**
     * The page number and size are passed through without range checks, together with the token
     * and the stored userId.
     */
    suspend fun getFavoriteList(pageNumber: Int, pageSize: Int) = mService.getFavoriteList(
        Constant.token,
        userId,
        pageNumber,
        pageSize
    )

    suspend fun getLikedList(pageNumber: Int, pageSize: Int) = mService.getLikedList(
        Constant.token,
        userId,
        pageNumber,
        pageSize
    )

    suspend fun getUserHeadImgList() = mService.getUserHeadImgList()
    /**
     * Sends no token; the phone and gyuid go as two form parts exactly as given.
     */
    suspend fun postUserLogin(phone: String, gyuid: String) = mService.postUserLogin(
        MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("phone", phone)
            .addFormDataPart("gyuid", gyuid)
            .build()
    )

    suspend fun getAgreement(type: String) = mService.getAgreement(type)
    /**
     * Sends no token header; the user is named only by the stored userId in the form.
     */
    suspend fun postFeedback(content: String) = mService.postFeedback(
        MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("userId", userId)
            .addFormDataPart("content", content).build()
    )
}
