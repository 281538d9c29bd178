package com.obvelix.meme.data.me

/**
 * One page of the topics that the user favourited.
 */
data class FavoriteListResp(val list: List<Data>) {
    data class Data(
        val topicId: Int,
        val nickname: String,
        val title: String,
        val coverUrl: String,
        val likedCount: Int,
        val favoriteCount: Int
    )
}
