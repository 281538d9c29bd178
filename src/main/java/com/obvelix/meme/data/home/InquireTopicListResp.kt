package com.obvelix.meme.data.home

/**
 * One page of the topics whose title holds the searched text.
 */
data class InquireTopicListResp(val list: List<Data>) {
    data class Data(
        val topicId: Int,
        val nickname: String,
        val headImgUrl: String,
        val title: String,
        val likedCount: Int,
        val favoriteCount: Int
    )
}
