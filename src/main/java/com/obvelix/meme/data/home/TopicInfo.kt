/*
 * Immutable record of one topic's text, media URLs, counters and flags, with data-class equality
 * and copy covering all twenty-nine properties.
 */
package com.obvelix.meme.data.home

/**
 * coverSize and tagInfo are typed Any, so callers must type-check or cast them before use; no
 * property is nullable.
 */
data class TopicInfo(
    val browseCount: Int,
    val commentCount: Int,
    val content: String,
    val coverSize: Any,
    val coverUrl: String,
    val createTime: String,
    val examine: Int,
    val favoriteCount: Int,
    val grade: Int,
    val headImgUrl: String,
    val imgUrlArr: List<String>,
    val isFavorite: Boolean,
    val isLiked: Boolean,
    val kind: Int,
    val likedCount: Int,
    val locationInfo: String,
    val nickname: String,
    val resolution: String,
    val shareCount: Int,
    val tag: Int,
    val tagInfo: Any,
    val title: String,
    val topValue: Int,
    val topicId: Int,
    val updateTime: String,
    val url: String,
    val userId: Int,
    val videoDuration: Int,
    val videoSize: Int
)
