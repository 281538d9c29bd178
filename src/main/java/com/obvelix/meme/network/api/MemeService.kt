/*
 * Declares the server's HTTP endpoints as Retrofit suspend functions for topics, favorites, likes,
 * agreements, login, profile, feedback, search history, head images and marquee text. Each call
 * returns the body parsed into ApiResult, whose code still has to be checked with isSuccess.
 * Non-2xx HTTP replies are thrown as HttpException, which ExceptionHandle maps to HTTP_ERROR.
 * Instances come from RetrofitClient.create.
 */
package com.obvelix.meme.network.api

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

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Authenticated calls pass the token in one of two headers. Posting favorites or likes, reading
 * favorites, likes and search history, and changing the profile or head image use Authorization.
 * Deleting likes or favorites and the favorite and liked lists use a header named token.
 */
interface MemeService {


    /**
     * Fetches one topic's details by its id.
     */
    @GET("topic/getInfoById")
    suspend fun getInfoById(
        @Query("topicId") topicId: String,
    ): ApiResult<TopicInfo>

    /**
     * Paged topic list filtered by title. Retrofit leaves out any query parameter whose value is
     * null, so null page values send no pageNumber or pageSize.
     */
    @GET("topic/new-topic-list")
    suspend fun getTopicList(
        @Query("pageNumber") pageNumber: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("title") title: String,
    ): ApiResult<TopicListResp>

    /**
     * Same endpoint as getTopicList, sent with only a title and read into InquireTopicListResp
     * instead.
     */
    @GET("topic/new-topic-list")
    suspend fun getInquireTopic(
        @Query("title") title: String,
    ): ApiResult<InquireTopicListResp>

    /**
     * 添加到收藏
     */
    @POST("favorite")
    suspend fun postFavorite(
        @Header("Authorization") token: String,
        @Body params: RequestBody,
    ): ApiResult<String>

    /**
     * The payload type is Any, so Gson builds untyped maps and lists, with numbers as Double.
     */
    @GET("favorite")
    suspend fun getFavorite(
        @Header("Authorization") token: String,
    ): ApiResult<List<Any>>

    /**
     * 添加点赞
     */
    @POST("liked")
    suspend fun postLiked(
        @Header("Authorization") token: String,
        @Body params: RequestBody,
    ): ApiResult<String>

    /**
     * The payload is read as a String.
     */
    @GET("liked")
    suspend fun getLiked(
        @Header("Authorization") token: String,
    ): ApiResult<String>

    /**
     * 获取协议
     */
    @GET("agreement")
    suspend fun getAgreement(
        @Query("type") type: String,
    ): ApiResult<AgreementResp>

    /**
     * 增加浏览量
     */
    @POST("browser/add")
    suspend fun postBrowserAdd(
        @Body params: RequestBody,
    ): ApiResult<String>

    /**
     * 取消点赞
     */
    @DELETE("liked")
    suspend fun deleteLiked(
        @Header("token") token: String,
        @Query("userId") userId: String,
        @Query("topicId") topicId: String,
    ): ApiResult<String>

    /**
     * 取消收藏
     */
    @DELETE("favorite")
    suspend fun deleteFavorite(
        @Header("token") token: String,
        @Query("userId") userId: String,
        @Query("topicId") topicId: String,
    ): ApiResult<String>

    /**
     * 登陆
     */
    @POST("user/login")
    suspend fun postUserLogin(
        @Body params: RequestBody,
    ): ApiResult<LoginResp>

    /**
     * 跑马灯
     */
    @GET("marquee")
    suspend fun getMarquee(): ApiResult<List<MarqueeResp>>

    /**
     *反馈
     */
    @POST("feedback")
    suspend fun postFeedback(
        @Body params: RequestBody,
    ): ApiResult<String>

    /**
     * 用户信息修改
     */
    @POST("user/profile")
    suspend fun postUserProfile(
        @Header("Authorization") token: String,
        @Body params: RequestBody,
    ): ApiResult<String>

    /**
     * 获取搜索历史
     */
    @GET("searchHistory")
    suspend fun getSearchHistory(
        @Header("Authorization") token: String,
    ): ApiResult<List<SearchHistoryResp>>

    /**
     * 获取用户头像列表
     */
    @GET("user/headImgList")
    suspend fun getUserHeadImgList(): ApiResult<List<UserImgListResp>>

    /**
     * Changes the user's head image. The RequestBody is sent unchanged, so the caller picks its
     * content type and fields.
     */
    @POST("user/changeHeadImg")
    suspend fun postUserHeadImg(
        @Header("Authorization") token: String,
        @Body params: RequestBody,
    ): ApiResult<String>

    /**
     * 收藏的话题列表
     */
    @GET("favorite/list")
    suspend fun getFavoriteList(
        @Header("token") token: String,
        @Query("userId") userId: String,
        @Query("pageNumber") pageNumber: Int?,
        @Query("pageSize") pageSize: Int?,
    ): ApiResult<FavoriteListResp>

    /**
     * 点赞的话题列表
     */
    @GET("liked/list")
    suspend fun getLikedList(
        @Header("token") token: String,
        @Query("userId") userId: String,
        @Query("pageNumber") pageNumber: Int?,
        @Query("pageSize") pageSize: Int?,
    ): ApiResult<LikedListResp>

}
