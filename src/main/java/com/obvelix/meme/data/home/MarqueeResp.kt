/*
 * Immutable value holding an integer id and two string URLs.
 */
package com.obvelix.meme.data.home

data class MarqueeResp(
    val marqueeId: Int,
    val imgUrl: String,
    val pageUrl: String
)
