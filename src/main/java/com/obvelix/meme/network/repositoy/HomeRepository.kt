/*
 * Exposes HomeNetWork's home, topic, favorite, like, browsing, profile, login, agreement and
 * feedback calls as suspend functions, so callers must run them inside a coroutine. Each method
 * passes its arguments unchanged to the matching HomeNetWork call and unwraps the response
 * envelope, returning either its data payload or only its numeric code. Nothing is caught, so any
 * exception from HomeNetWork reaches the caller. One shared instance is built through getInstance.
 */
package com.obvelix.meme.network.repositoy

import com.obvelix.meme.base.BaseModel
import com.obvelix.meme.common.Favorite
import com.obvelix.meme.data.home.InquireTopicListResp
import com.obvelix.meme.data.home.MarqueeResp
import com.obvelix.meme.data.home.SearchHistoryResp
import com.obvelix.meme.data.home.TopicInfo
import com.obvelix.meme.data.home.TopicListResp
import com.obvelix.meme.data.me.AgreementResp
import com.obvelix.meme.data.me.FavoriteListResp
import com.obvelix.meme.data.me.LikedListResp
import com.obvelix.meme.data.me.LoginResp
import com.obvelix.meme.data.me.UserImgListResp
import com.obvelix.meme.network.repositoy.http.HomeNetWork

/**
 * The private constructor leaves getInstance as the only way to build one, so every caller shares
 * the HomeNetWork that was passed first.
 */
class HomeRepository private constructor(private val netWork: HomeNetWork) : BaseModel() {

    suspend fun getMarquee(): List<MarqueeResp> {
        return netWork.getMarquee().data
    }

    suspend fun getTopicList(pageNumber: Int, pageSize: Int): TopicListResp {
        return netWork.getTopicList(pageNumber, pageSize).data
    }

    /**
     * Only the status code comes back; any payload in the response is dropped.
     */
    suspend fun postFavorite(favorite: Favorite): Int {
        return netWork.postFavorite(favorite).code
    }

    suspend fun postLiked(favorite: Favorite): Int {
        return netWork.postLiked(favorite).code
    }
    suspend fun deleteFavorite(topicId: String): String {
        return netWork.deleteFavorite(topicId).data
    }
    suspend fun deleteLiked(topicId: String): String {
        return netWork.deleteLiked(topicId).data
    }

    suspend fun getFavorite(): Int {
        return netWork.getFavorite().code
    }
    /**
     * Unlike getFavorite just above, this returns the data payload as a String rather than the
     * code.
     */
    suspend fun getLiked(): String {
        return netWork.getLiked().data
    }

    suspend fun getSearchHistory(): List<SearchHistoryResp> {
        return netWork.getSearchHistory().data
    }

    suspend fun getInquireTopic(title: String): InquireTopicListResp {
        return netWork.getInquireTopic(title).data
    }

    suspend fun getInfoById(topicId: String): TopicInfo {
        return netWork.getInfoById(topicId).data
    }

    suspend fun postBrowserAdd(topicId: String): Int {
        return netWork.postBrowserAdd(topicId).code
    }

    suspend fun postUserHeadImg(): Int {
        return netWork.postUserHeadImg().code
    }

    suspend fun postUserProfile(): Int {
        return netWork.postUserProfile().code
    }

    suspend fun getFavoriteList(pageNumber: Int, pageSize: Int): FavoriteListResp {
        return netWork.getFavoriteList(pageNumber, pageSize).data
    }

    suspend fun getLikedList(pageNumber: Int, pageSize: Int): LikedListResp {
        return netWork.getLikedList(pageNumber, pageSize).data
    }

    suspend fun getUserHeadImgList(): List<UserImgListResp> {
        return netWork.getUserHeadImgList().data
    }

    suspend fun postUserLogin(phone: String, gyuid: String): LoginResp {
        return netWork.postUserLogin(phone, gyuid).data
    }

    suspend fun getAgreement(type: String): AgreementResp {
        return netWork.getAgreement(type).data
    }

    suspend fun postFeedback(content: String): Int =
        netWork.postFeedback(content).code


    companion object {
        /**
         * Volatile makes a write by one thread visible to the unlocked read in getInstance on
         * other threads.
         */
        @Volatile
        private var INSTANCE: HomeRepository? = null

        /**
         * Once an instance exists, the netWork argument is ignored, so a later call with a
         * different HomeNetWork still gets the first repository.
         */
        fun getInstance(netWork: HomeNetWork): HomeRepository =
            INSTANCE
                ?: synchronized(this) {
                    // Checked again under the lock because two threads may both have seen null
                    // above; only the first to enter creates the repository.
                    INSTANCE
                        ?: HomeRepository(
                            netWork
                        ).also { INSTANCE = it }
                }
    }
}
