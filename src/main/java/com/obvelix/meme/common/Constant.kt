package com.obvelix.meme.common

import com.blankj.utilcode.util.SPStaticUtils

object Constant {
    /**
     * The token that requests carry: the stored one at start, replaced on each login.
     */
    var token: String = SPStaticUtils.getString("Token")
}
