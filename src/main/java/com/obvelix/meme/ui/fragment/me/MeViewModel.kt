/*
 * Holds state for the Me fragment in LiveData fields and fills them from HomeRepository. Each
 * public method passes its arguments to one repository call inside launchGo, writes the result
 * into its matching field and returns that same field. Callers therefore observe one shared object
 * per request type, and when the value arrives depends on launchGo.
 */
package com.obvelix.meme.ui.fragment.me

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.obvelix.meme.base.BaseViewModel
import com.obvelix.meme.data.me.AgreementResp
import com.obvelix.meme.data.me.FavoriteListResp
import com.obvelix.meme.data.me.LikedListResp
import com.obvelix.meme.data.me.LoginResp
import com.obvelix.meme.data.me.UserImgListResp
import com.obvelix.meme.network.repositoy.HomeRepository
import com.obvelix.meme.utils.InjectorUtil

class MeViewModel : BaseViewModel() {

    /**
     * The repository comes from InjectorUtil only on first access, which happens inside the first
     * launchGo block that runs.
     */
    private val homeRepository by lazy {
        InjectorUtil.getHomeRepository()
    }

    /**
     * Set once at construction and exposed through the read-only text; no code here changes it
     * again.
     */
    private val _text = MutableLiveData<String>().apply {
        value = "This is MeFragment"
    }
    val text: LiveData<String> = _text


    /**
     * These fields are public and mutable, so outside code can also set values on them.
     */
    val mUserProfile = MutableLiveData<Int>()
    val mUserHeadImg = MutableLiveData<Int>()
    val mFavoriteList = MutableLiveData<List<FavoriteListResp>>()
    val mLikedList = MutableLiveData<List<LikedListResp>>()
    val mUserHeadImgList = MutableLiveData<List<UserImgListResp>>()
    val mUserLogin = MutableLiveData<LoginResp>()
    val mAgreement = MutableLiveData<AgreementResp>()
    val mFeedback = MutableLiveData<Int>()

    /**
     * Returns the field itself rather than a new LiveData, so observers added after earlier calls
     * also see the results of later ones.
     */
    fun postUserHeadImg(): MutableLiveData<Int> {

        launchGo {
            mUserHeadImg.value = homeRepository.postUserHeadImg()

        }
        return mUserHeadImg
    }

    fun postUserProfile(): MutableLiveData<Int> {

        launchGo {
            mUserProfile.value = homeRepository.postUserProfile()
        }
        return mUserProfile
    }

    fun getUserHeadImgList(): MutableLiveData<List<UserImgListResp>> {

        launchGo {
            mUserHeadImgList.value = homeRepository.getUserHeadImgList()
        }
        return mUserHeadImgList
    }

    /**
     * Calls with different phone and gyuid values all write into mUserLogin, so it holds whichever
     * result is assigned last.
     */
    fun postUserLogin(phone: String, gyuid: String): MutableLiveData<LoginResp> {

        launchGo {
            mUserLogin.value = homeRepository.postUserLogin(phone, gyuid)
        }
        return mUserLogin
    }


    fun getAgreement(type: String): MutableLiveData<AgreementResp> {

        launchGo {
            mAgreement.value = homeRepository.getAgreement(type)
        }
        return mAgreement
    }

    fun postFeedback(content: String): MutableLiveData<Int> {

        launchGo {
            mFeedback.value = homeRepository.postFeedback(content)
        }
        return mFeedback
    }

}
