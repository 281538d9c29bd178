/*
 * One page of feed topics. Data.kind picks the row form in HomeAdp: 1 uses url and coverUrl for
 * video, and 2 uses imgUrlArr for up to four images.
 */
package com.obvelix.meme.data.home

/**
 * One page of topics.
 */
data class TopicListResp(val list: List<Data>) {
    data class Data(
        val topicId: Int,
        val nickname: String,
        val headImgUrl: String,
        val title: String,
        val content: String,
        val kind: Int,
        val coverUrl: String,
        val url: String,
        val imgUrlArr: List<String>,
        val likedCount: Int,
        val favoriteCount: Int,
        val browseCount: Int
    )
}
