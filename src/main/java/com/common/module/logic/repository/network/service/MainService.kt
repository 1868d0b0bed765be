/*
 * Declares a second Retrofit interface for the same app/quiz_game/v1 server, covering home,
 * course, profile, team, income, invite, chat, level and location data. As in HttpService, every
 * call is a POST that returns an unexecuted Call wrapping a BaseBean payload, which the caller
 * executes or enqueues. Six list methods take a PageTypeBody as their POST body. submitWechatCode,
 * captchaVerify and uploadLocation also send a body, and the rest send none.
 */
package com.common.module.logic.repository.network.service

import com.common.module.logic.bean.main.request.MineWechatBody
import com.common.module.logic.bean.main.request.PageTypeBody
import com.common.module.logic.bean.main.response.BillDetailData
import com.common.module.logic.bean.main.response.ChatListData
import com.common.module.logic.bean.main.response.ChatPageData
import com.common.module.logic.bean.main.response.CipherData
import com.common.module.logic.bean.main.response.HomeData
import com.common.module.logic.bean.main.response.IncomeDetailData
import com.common.module.logic.bean.main.response.InviteData
import com.common.module.logic.bean.main.response.MentorData
import com.common.module.logic.bean.main.response.MineData
import com.common.module.logic.bean.main.response.MineIncomeData
import com.common.module.logic.bean.main.response.MineTeamData
import com.common.module.logic.bean.main.response.MineTeamListCountData
import com.common.module.logic.bean.main.response.MineTeamListCtrbData
import com.common.module.logic.bean.main.response.MineTeamListData
import com.common.module.logic.bean.main.response.MineWechatData
import com.common.module.logic.bean.main.response.NewLevelCenterData
import com.common.module.logic.bean.main.response.NewUserActivityData
import com.common.module.logic.bean.main.response.PosterData
import com.common.module.logic.bean.main.response.VideoListData
import com.common.module.logic.bean.main.response.VideoTypeData
import com.common.module.logic.bean.old.BaseBean
import com.common.module.logic.bean.old.EncryptDataRequestBean

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit builds each interface independently, so this one and HttpService can both be created
 * from one Retrofit instance. They share types and one path.
 */
interface MainService {

    @POST("app/quiz_game/v1/user/mentor")
    fun getMentorData(): Call<BaseBean<MentorData>>

    /**
     * Duplicates HttpService.getHomeData, with the same path and the same HomeData payload.
     */
    @POST("app/quiz_game/v1/index/sources")
    fun getHomeData(): Call<BaseBean<HomeData>>

    @POST("app/quiz_game/v1/index/checkin")
    fun doCheckInAction(): Call<BaseBean<Any>>

    /**
     * getOssSettingData and captchaVerify return a CipherData payload rather than a data-specific
     * bean. Any decoding CipherData needs happens outside this interface.
     */
    @POST("app/quiz_game/v1/oss/setting")
    fun getOssSettingData(): Call<BaseBean<CipherData>>

    @POST("app/quiz_game/v1/school/categories")
    fun getVideoTypeData(): Call<BaseBean<VideoTypeData>>

    /**
     * The same PageTypeBody type feeds the course, team, income, bill, ctrb and count lists.
     * Changing a field in it alters all six requests.
     */
    @POST("app/quiz_game/v1/school/courses")
    fun getVideoListData(@Body body: PageTypeBody): Call<BaseBean<VideoListData>>

    @POST("app/quiz_game/v1/user/mine")
    fun getMineData(): Call<BaseBean<MineData>>

    @POST("app/quiz_game/v1/user/team/list")
    fun getMineTeamListData(@Body body: PageTypeBody): Call<BaseBean<MineTeamListData>>

    @POST("app/quiz_game/v1/user/team/data")
    fun getMineTeamData(): Call<BaseBean<MineTeamData>>

    @POST("app/quiz_game/v1/user/profit/data")
    fun getMineIncomeData(): Call<BaseBean<MineIncomeData>>

    @POST("app/quiz_game/v1/user/profit/records")
    fun getIncomeDetailData(@Body body: PageTypeBody): Call<BaseBean<IncomeDetailData>>

    @POST("app/quiz_game/v1/user/profit/bills")
    fun getBillDetailData(@Body body: PageTypeBody): Call<BaseBean<BillDetailData>>

    @POST("app/quiz_game/v1/user/invite/data")
    fun getInviteData(): Call<BaseBean<InviteData>>

    @POST("app/quiz_game/v1/user/poster")
    fun getPosterData(): Call<BaseBean<PosterData>>

    @POST("app/quiz_game/v1/chat/panel")
    fun loadChatPageData(): Call<BaseBean<ChatPageData>>

    @POST("app/quiz_game/v1/chat/flow")
    fun loadChatListData(): Call<BaseBean<ChatListData>>

    @POST("app/quiz_game/v1/user/wechat/edit_page")
    fun getMineWechatData(): Call<BaseBean<MineWechatData>>

    /**
     * Pairs with getMineWechatData, which loads wechat/edit_page. This method posts a
     * MineWechatBody to wechat/edit_action and gets back an untyped Any payload.
     */
    @POST("app/quiz_game/v1/user/wechat/edit_action")
    fun submitWechatCode(@Body body: MineWechatBody): Call<BaseBean<Any>>

    @POST("app/quiz_game/v1/user/level/benefits")
    fun getMineLevelData(): Call<BaseBean<NewLevelCenterData>>

    @POST("app/quiz_game/v1/user/member/ctrb")
    fun getMineTeamCtrbData(@Body body: PageTypeBody): Call<BaseBean<MineTeamListCtrbData>>

    @POST("app/quiz_game/v1/user/member/count")
    fun getMineTeamCountData(@Body body: PageTypeBody): Call<BaseBean<MineTeamListCountData>>

    @POST("app/quiz_game/v1/user/perk/panel")
    fun getNewUserActiveData(): Call<BaseBean<NewUserActivityData>>

    /**
     * Sends an EncryptDataRequestBean and returns CipherData. HttpService.verification posts to
     * the different human/verify path.
     */
    @POST("app/quiz_game/v1/human/verifying")
    fun captchaVerify(@Body body: EncryptDataRequestBean): Call<BaseBean<CipherData>>

    /**
     * The position is sent inside an EncryptDataRequestBean, so the caller must build that bean
     * first. The Any payload means no response shape is declared.
     */
    @POST("app/quiz_game/v1/user/position/upload")
    fun uploadLocation(@Body body: EncryptDataRequestBean): Call<BaseBean<Any>>
}
