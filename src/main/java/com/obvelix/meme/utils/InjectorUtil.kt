/*
 * Passes HomeNetWork.getInstance() to HomeRepository.getInstance and returns the result.
 */
package com.obvelix.meme.utils

import com.obvelix.meme.network.repositoy.HomeRepository
import com.obvelix.meme.network.repositoy.http.HomeNetWork

object InjectorUtil {
    fun getHomeRepository(): HomeRepository = HomeRepository.getInstance(HomeNetWork.getInstance())
}
