/*
 * Holds the home screen's data as LiveData holders and fills them from a home repository. Each
 * request method hands its repository call to launchGo, writes the result into its own matching
 * field and returns that same field, so the caller observes it to get the result. Holders are
 * shared across calls: calling a method again reuses the same holder, and its value is whatever
 * assignment ran last.
 */
package com.obvelix.meme.ui.fragment.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.obvelix.meme.base.BaseViewModel
import com.obvelix.meme.common.Favorite
import com.obvelix.meme.data.home.InquireTopicListResp
import com.obvelix.meme.data.home.MarqueeResp
import com.obvelix.meme.data.home.SearchHistoryResp
import com.obvelix.meme.data.home.TopicInfo
import com.obvelix.meme.data.home.TopicListResp
import com.obvelix.meme.data.me.FavoriteListResp
import com.obvelix.meme.data.me.LikedListResp
import com.obvelix.meme.data.me.UserImgListResp
import com.obvelix.meme.utils.InjectorUtil

class HomeViewModel : BaseViewModel() {


    /**
     * Created on first access, so building the view model does no repository work; the first
     * request method call is what triggers InjectorUtil.
     */
    private val homeRepository by lazy { InjectorUtil.getHomeRepository() }
    /**
     * Private holder seeded at construction with fixed text; only the read-only text view below is
     * exposed, so outside code can observe it but not set it.
     */
    private val _text = MutableLiveData<String>().apply {
        value = "This is home Fragment"
    }

    val text: LiveData<String> = _text

    /**
     * Each holder below backs exactly one request method and keeps its most recent result; being
     * public MutableLiveData, views can also write to them directly.
     */
    val mBanners = MutableLiveData<List<MarqueeResp>>()
    val mTopicList = MutableLiveData<TopicListResp>()
    val mPostFavorite = MutableLiveData<Int>()
    val mPostLiked = MutableLiveData<Int>()
    val mDeleteFavorite = MutableLiveData<String>()
    val mDeleteLiked = MutableLiveData<String>()
    val mGetFavorite = MutableLiveData<Int>()
    val mGetLiked = MutableLiveData<String>()
    val mSearchHistory = MutableLiveData<List<SearchHistoryResp>>()
    val mInquireTopic = MutableLiveData<InquireTopicListResp>()
    val mTopicInfo = MutableLiveData<TopicInfo>()
    val mBrowserAdd = MutableLiveData<Int>()
    val mUserProfile = MutableLiveData<Int>()
    val mUserHeadImg = MutableLiveData<Int>()
    val mFavoriteList = MutableLiveData<FavoriteListResp>()
    val mLikedList = MutableLiveData<LikedListResp>()
    val mUserHeadImgList = MutableLiveData<List<UserImgListResp>>()

    /**
     * Pattern shared by every method below: the repository call and the assignment both sit inside
     * the launchGo block, and the method returns the field itself rather than a new holder, so an
     * observer on the returned object sees the value once the block assigns it.
     */
    fun getMarquee(): MutableLiveData<List<MarqueeResp>> {
        launchGo { mBanners.value = homeRepository.getMarquee() }
        return mBanners
    }

    /**
     * Paging arguments go to the repository unchanged; each new page replaces the previous value
     * rather than appending to it, so keeping earlier pages is up to the observer.
     */
    fun getTopicList(pageNumber: Int, pageSize: Int): MutableLiveData<TopicListResp> {
        launchGo { mTopicList.value = homeRepository.getTopicList(pageNumber, pageSize) }
        return mTopicList
    }

    fun postFavorite(favorite: Favorite): MutableLiveData<Int> {
        launchGo { mPostFavorite.value = homeRepository.postFavorite(favorite) }
        return mPostFavorite
    }

    fun postLiked(favorite: Favorite): MutableLiveData<Int> {
        launchGo { mPostLiked.value = homeRepository.postLiked(favorite) }
        return mPostLiked
    }

    /**
     * Removal is keyed by topic id alone, while adding a favorite takes a whole Favorite object.
     */
    fun deleteFavorite(topicId: String): MutableLiveData<String> {
        launchGo { mDeleteFavorite.value = homeRepository.deleteFavorite(topicId) }
        return mDeleteFavorite
    }

    fun deleteLiked(topicId: String): MutableLiveData<String> {
        launchGo { mDeleteLiked.value = homeRepository.deleteLiked(topicId) }
        return mDeleteLiked
    }

    fun getFavorite(): MutableLiveData<Int> {
        launchGo { mGetFavorite.value = homeRepository.getFavorite() }
        return mGetFavorite
    }

    fun getLiked(): MutableLiveData<String> {
        launchGo { mGetLiked.value = homeRepository.getLiked() }
        return mGetLiked
    }

    fun getSearchHistory(): MutableLiveData<List<SearchHistoryResp>> {
        launchGo { mSearchHistory.value = homeRepository.getSearchHistory() }
        return mSearchHistory
    }

    fun getInquireTopic(title: String): MutableLiveData<InquireTopicListResp> {
        launchGo { mInquireTopic.value = homeRepository.getInquireTopic(title) }
        return mInquireTopic
    }

    fun getInfoById(topicId: String): MutableLiveData<TopicInfo> {
        launchGo { mTopicInfo.value = homeRepository.getInfoById(topicId) }
        return mTopicInfo
    }

    fun postBrowserAdd(topicId: String): MutableLiveData<Int> {
        launchGo { mBrowserAdd.value = homeRepository.postBrowserAdd(topicId) }
        return mBrowserAdd
    }

    fun postUserHeadImg(): MutableLiveData<Int> {
        launchGo { mUserHeadImg.value = homeRepository.postUserHeadImg() }
        return mUserHeadImg
    }

    fun postUserProfile(): MutableLiveData<Int> {
        launchGo { mUserProfile.value = homeRepository.postUserProfile() }
        return mUserProfile
    }

    /**
     * Same replace-not-append paging as getTopicList.
     */
    fun getFavoriteList(pageNumber: Int, pageSize: Int): MutableLiveData<FavoriteListResp> {
        launchGo { mFavoriteList.value = homeRepository.getFavoriteList(pageNumber,pageSize) }
        return mFavoriteList
    }

    fun getLikedList(pageNumber: Int, pageSize: Int): MutableLiveData<LikedListResp> {
        launchGo { mLikedList.value = homeRepository.getLikedList(pageNumber,pageSize) }
        return mLikedList
    }

    fun getUserHeadImgList() : MutableLiveData<List<UserImgListResp>>{
        launchGo { mUserHeadImgList.value = homeRepository.getUserHeadImgList()}
        return mUserHeadImgList
    }

}
