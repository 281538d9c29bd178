/*
 * Holds one immutable record of nine values, with generated equality, hashing and copying.
 */
package com.obvelix.meme.common

data class Favorite(val userId:Int,val followedUserId:Int,val headImgUrl:String,val nickname:String,
                    val type:Int,val topicId:Int,val topicContent:String,val coverUrl:String,val kind:Int)
