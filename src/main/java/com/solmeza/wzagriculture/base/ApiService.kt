/*
 * Declares the app's HTTP endpoints for Retrofit, which builds the implementation from these
 * annotations at runtime. Routes fall into several path families: vehicle business and circle
 * features, the wz assistant user, trip, team, message and device calls, a common login, and a
 * file-removal gateway path. Most calls are suspend functions whose JSON is wrapped in
 * ApiResponse, with the payload type set per call. Request data reaches the server as query
 * parameters, as a typed bean that the configured converter turns into the body, or as a
 * RequestBody the caller builds in full.
 */
package com.solmeza.wzagriculture.base

import com.solmeza.wzagriculture.base.bean.BaseBean
import com.solmeza.wzagriculture.carCircle.bean.AccusationBean
import com.solmeza.wzagriculture.carCircle.bean.CircleHotBean
import com.solmeza.wzagriculture.carCircle.bean.CircleListBean
import com.solmeza.wzagriculture.carCircle.bean.CircleTitleBean
import com.solmeza.wzagriculture.carCircle.bean.CommentaryBackBean
import com.solmeza.wzagriculture.carCircle.bean.CommentaryBaseResponse
import com.solmeza.wzagriculture.carCircle.bean.CommentaryBean
import com.solmeza.wzagriculture.carCircle.bean.ConversionBean
import com.solmeza.wzagriculture.carCircle.bean.FansBean
import com.solmeza.wzagriculture.carCircle.bean.FollowRequestBean
import com.solmeza.wzagriculture.carCircle.bean.ReadNoticeReqBean
import com.solmeza.wzagriculture.carCircle.bean.ResponseBackMessage
import com.solmeza.wzagriculture.carCircle.bean.TweetBean
import com.solmeza.wzagriculture.carCircle.bean.UserBean
import com.solmeza.wzagriculture.data.model.bean.ApiResponse
import com.solmeza.wzagriculture.feedback.bean.BusinessFeedbackVO
import com.solmeza.wzagriculture.feedback.bean.FeedBackAllRequestBean
import com.solmeza.wzagriculture.feedback.bean.FeedBackDetaileBean
import com.solmeza.wzagriculture.feedback.bean.FeedBackListDataBean
import com.solmeza.wzagriculture.feedback.bean.UploadPhoneBean
import com.solmeza.wzagriculture.feedback.upgrade.bean.InfoDataNew
import com.solmeza.wzagriculture.feedback.upgrade.bean.UpdateRequestNew
import com.solmeza.wzagriculture.home.bean.GroupDataBean
import com.solmeza.wzagriculture.home.bean.TripQueryBean
import com.solmeza.wzagriculture.home.bean.UpateVersionBean
import com.solmeza.wzagriculture.home.bean.WeatherDataBean
import com.solmeza.wzagriculture.login.bean.CommonLoginBean
import com.solmeza.wzagriculture.login.bean.LoginCodeBean
import com.solmeza.wzagriculture.personal.bean.PersonalInfoBean
import com.solmeza.wzagriculture.track.bean.GroupMemberBean
import com.solmeza.wzagriculture.track.bean.GroupMemberDataBean
import com.solmeza.wzagriculture.track.bean.GroupSettingBean
import com.solmeza.wzagriculture.track.bean.GroupUpdateBean
import com.solmeza.wzagriculture.track.bean.MesageDataBean
import com.solmeza.wzagriculture.track.bean.MesageDetaileBean
import com.solmeza.wzagriculture.track.bean.TeamLastTripBean
import com.solmeza.wzagriculture.track.bean.TripBean
import com.solmeza.wzagriculture.track.bean.VerifyMessageBean

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {

    //获取客户个人信息
    @GET("/vehicle/business/business_client/client_info")
    suspend fun getUserInfoNew(
        @Query("timestamp") timestamp: String,
        @Query("sign") sign: String,
        @Query("id") id: String,
        @Query("otherClientId") otherClientId: String,
        @Query("vin") vin: String,
        @Query("clientPhone") clientPhone: String
    ): ApiResponse<UserBean>




    //添加反馈提交
    @POST("/vehicle/business/business_feedback/add")
    suspend fun feedBackAdd(@Body businessFeedbackVO: BusinessFeedbackVO): ApiResponse<String>


    //图片上传
    @Multipart
    @POST("/vehicle/business/business_image/upload")
    suspend fun uploadAvatar(@Part body: MultipartBody.Part): ApiResponse<UploadPhoneBean>


    //@Streaming：大文件需要加入这个判断，防止下载过程中写入到内存中
    @Streaming
    @GET
    fun downloadFileWithDynamicUrlSync(@Url fileUrl: String): Call<ResponseBody>

    //获取App更新数据
    @POST("/vehicle/business/static/app/update_version")
    suspend fun getAppUpdateInfo(@Body body: UpdateRequestNew): ApiResponse<InfoDataNew>

    //获取所有的反馈总数量
    @POST("/vehicle/business/business_feedback/listAll")
    suspend fun feedBackListAll(@Body feedBackAllRequestBean: FeedBackAllRequestBean): ApiResponse<List<FeedBackListDataBean>>


    //获取反馈详情
    @GET("/vehicle/business/business_feedback/{feedbackId}")
    suspend fun feedBackDetaile( @Path("feedbackId")  feedbackId : String): ApiResponse<FeedBackDetaileBean>

    //获取app的版本信息
    @GET("/vehicle/business/app/pagelist")
    suspend fun getPageList(
        @Query("appProviderType") appProviderType: String?,
        @Query("appType") appType: String?,
        @Query("appVersion") appVersion: String?
    ):ApiResponse<List<UpateVersionBean>>

    //上传积分
    @POST("/vehicle/business/business_points_log/upload/integral")
    suspend fun uploadItegral(@Body body: RequestBody):ApiResponse<BaseBean>

    //获取个人信息
    @GET("wz/assistant/api/user/getCurUserInfo")
    suspend fun getCurUserInfo():ApiResponse<PersonalInfoBean>

    //修改个人信息
    @POST("wz/assistant/api/user/updateMy")
    suspend fun updateMy(@Body body: RequestBody):ApiResponse<String>

    /**
     * Sends the caller-built body to request a verification code. Because the body is a raw
     * RequestBody, the caller fixes its JSON fields and media type and no converter checks them.
     * The payload comes back as a plain String.
     */
    @POST("/wz/assistant/api/user/sendMassage")
    suspend fun getCode(@Body body: RequestBody):ApiResponse<String>

    //@wz/assistant/api/user/login
    @POST("/wz/assistant/api/user/login")
    suspend fun checkCode(@Body body: RequestBody):ApiResponse<LoginCodeBean>

    //@wz/assistant/api/user/logout
    @POST("/wz/assistant/api/user/logout")
    suspend fun logout():ApiResponse<LoginCodeBean>

    //@wz/assistant/api/user/cancellation
    @POST("/wz/assistant/api/user/cancellation")
    suspend fun logoutCancel():ApiResponse<String>

    //图片上传
    @Multipart
    @POST("wz/assistant/api/common/upload")
    suspend fun uploadFile(@Part body: MultipartBody.Part):ApiResponse<UploadPhoneBean>

    //@/driver-app-gateway/v1/file/remove
    @DELETE("/driver-app-gateway/v1/file/remove")
    suspend fun deleteImage(@Query("attachmentId") attachmentId:String): ApiResponse<String>

    //保存经纬度
    @POST("/wz/assistant/api/trip/saveTrip")
    suspend fun saveTrip(@Body body: List<TripQueryBean>):ApiResponse<TripBean>

    //查询行程
    @GET("wz/assistant/api/trip/getTripDetailList")
    suspend fun getTripDetailList(@Query("tripId") tripId:String):ApiResponse<List<TripBean>>


    //查询历史行程
    @GET("wz/assistant/api/trip/getTripStatisticsList")
    suspend fun getTripStatisticsList(@Query("userId") userId:String, @Query("type") type:String,@Query("page") page:Int,@Query("limit") limit:Int):ApiResponse<List<TripBean>>

    //保存经纬度v2
    @POST("/wz/assistant/api/trip/saveTripV2")
    suspend fun saveTripV2(@Body body: List<TripQueryBean>):ApiResponse<TripBean>

    // /wz/assistant/api/trip/saveLatestLatLng
    @POST("/wz/assistant/api/trip/saveLatestLatLng")
    suspend fun saveLatestLatLng(@Body body: RequestBody): ApiResponse<Any>

    /**
     * Posts with no body and no parameters, so nothing in this declaration names the trip being
     * stopped. The ApiResponse<Any> result leaves the payload untyped, so callers can inspect only
     * the wrapper.
     */
    @POST("/wz/assistant/api/trip/stopLatestTrip")
    suspend fun stopLatestTrip():ApiResponse<Any>

    //@/wz/assistant/api/team/getMyTeam
    @GET("/wz/assistant/api/team/getMyTeam")
    suspend fun getMyTeam(@Query("userId") userId:String,@Query("page") page:Int,@Query("limit") limit:Int):ApiResponse<List<GroupDataBean>>


    //新增分组
    @POST("/wz/assistant/api/team/add")
    suspend fun groupAdd(@Body body: GroupUpdateBean): ApiResponse<Any>


    /**
     * Fetches one team's settings by its id, sent as the id query parameter, e.g.
     * /wz/assistant/api/team/getTeamDetail?id=12. The id is a non-null String, so a team must be
     * known before this call is made.
     */
    @GET("/wz/assistant/api/team/getTeamDetail")
    suspend fun getTeamDetail(@Query("id") id:String):ApiResponse<GroupSettingBean>

    @GET("/wz/assistant/api/team/getTeamUser")
    suspend fun getTeamUser(@Query("teamId") tripId:String,@Query("page") page:Int,@Query("limit") limit:Int):ApiResponse<List<GroupMemberBean>>
    /**
     * Hits the same endpoint as getTeamUser but adds two filters, authType and invitationStatus.
     * The response is mapped straight onto GroupMemberDataBean instead of ApiResponse, so that
     * bean receives the whole top-level JSON object, not just a data part.
     */
    @GET("/wz/assistant/api/team/getTeamUser")
    suspend fun getTeamUserSize(@Query("teamId")tripId:String,@Query("page")page:Int,@Query("limit")limit:Int,@Query("authType") authType: String,@Query("invitationStatus")invitationStatus:String):GroupMemberDataBean

    /**
     * Invites a user into a team. Like the other team edits below, the body is assembled by the
     * caller, so its field names are not checked at this layer.
     */
    @POST("/wz/assistant/api/team/inviteUser")
    suspend fun groupInviter(@Body body: RequestBody): ApiResponse<Any>

    //@/wz/assistant/api/team/setUserAuth
    @POST("/wz/assistant/api/team/setUserAuth")
    suspend fun groupSetUserAuth(@Body body: RequestBody): ApiResponse<Any>

    /**
     * Removes one member from a team; the team and the member are identified only inside the
     * caller's body.
     */
    @POST("/wz/assistant/api/team/removeUser")
    suspend fun groupRemoveUser(@Body body: RequestBody):ApiResponse<Any>

    /**
     * Removes a whole team, unlike removeUser above, which takes out a single member; the result
     * is untyped.
     */
    @POST("/wz/assistant/api/team/remove")
    suspend fun groupRemoved(@Body body: RequestBody):ApiResponse<Any>

    //@/wz/assistant/api/team/update
    @POST("/wz/assistant/api/team/update")
    suspend fun groupSetingUpdate(@Body body: GroupUpdateBean):ApiResponse<Any>

    //@/wz/assistant/api/team/quit_team
    @POST("/wz/assistant/api/team/quit_team")
    suspend fun groupQuitTeam(@Body body: RequestBody):ApiResponse<Any>

    //@/wz/assistant/api/team_user_collect/toCollect
    @POST("/wz/assistant/api/team_user_collect/toCollect")
    suspend fun toCollect(@Body body: RequestBody):ApiResponse<Any>

    //@wz/assistant/api/team_user_collect/cancelCollect
    @POST("/wz/assistant/api/team_user_collect/cancelCollect")
    suspend fun cancelCollect(@Body body: RequestBody):ApiResponse<Any>

    //@wz/assistant/api/team_user_collect/myCollectedList
    @GET("wz/assistant/api/team_user_collect/myCollectedList")
    suspend fun myCollectedList(@Query("teamId") teamId:String):ApiResponse<List<GroupMemberBean>>

    /**
     * Lists TeamLastTripBean entries for the team given by teamId. The argument is a non-null
     * String, so a team must be chosen before calling.
     */
    @GET("/wz/assistant/api/team/getTeamUserLastedTrip")
    suspend fun getTeamUserLastedTrip(@Query("teamId") teamId:String):ApiResponse<List<TeamLastTripBean>>


    //@/wz/assistant/api/common/getWeatherV2
    @GET("/wz/assistant/api/common/getWeatherV2")
    suspend fun getWeatherV2(@Query("lng") lng: Double, @Query("lat") lat: Double, @Query("city") city: String):ApiResponse<WeatherDataBean>


    /**
     * The older weather call returns the same WeatherDataBean payload as getWeatherV2 but without
     * the city parameter. Each Double is written into the query in its string form, e.g.
     * lng=120.65&lat=28.01.
     */
    @GET("/wz/assistant/api/common/getWeather")
    suspend fun getWeather(@Query("lng")lng:Double,@Query("lat") lat:Double):ApiResponse<WeatherDataBean>

    //@/wz/assistant/api/device/saveDeviceToken
    @POST("/wz/assistant/api/device/saveDeviceToken")
    suspend fun saveDeviceToken(@Body body: RequestBody):ApiResponse<Any>

    //@/wz/assistant/api/device/delDeviceToken
    @POST("/wz/assistant/api/device/delDeviceToken")
    suspend fun delDeviceToken(@Body body: RequestBody):ApiResponse<Any>

    //@wz/assistant/api/msg/msgCenter
    @GET("/wz/assistant/api/msg/msgCenter")
    suspend fun msgCenter():ApiResponse<MesageDataBean>

    //@/wz/assistant/api/msg/getNoReadTotal
    @GET("/wz/assistant/api/msg/getNoReadTotal")
    suspend fun msgNoReadTotal(@Query("msgType")msgType:String):ApiResponse<Int>

    //@wz/assistant/api/msg/listPage
    @GET("wz/assistant/api/msg/listPage")
    suspend fun msglistPage(@Query("msgType")msgType:String,@Query("otherId")otherId:String,@Query("page")page:Int,@Query("limit")limit:Int):ApiResponse<List<MesageDetaileBean>>

    //"/wz/assistant/api/msg/auditInvite"
    @POST("/wz/assistant/api/msg/auditInvite")
    suspend fun msgAuditInvite(@Body body: RequestBody):ApiResponse<VerifyMessageBean>

    //@/wz/assistant/api/msg/looked
    @POST("/wz/assistant/api/msg/looked")
    suspend fun messageLook(@Body body: RequestBody):ApiResponse<Any>

    //@/wz/assistant/api/msg/sendMsg
    @POST("/wz/assistant/api/msg/sendMsg")
    suspend fun sendMsg(@Body body: RequestBody):ApiResponse<Any>


    /**
     * Pages circle articles by category: pageNo and pageSize drive the paging. Because clientId,
     * categoryId, localTime and articleIsNotice are all non-null Strings, each of them always
     * appears in the URL.
     */
    @GET("/vehicle/business/kyq_portal_article/pagelist")
    suspend fun getCirclePageList(@Query("pageNo")pageNo:Int,@Query("pageSize")pageSize:Int,@Query("clientId")clientId:String,@Query("categoryId")categoryId:String,@Query("localTime")localTime:String,@Query("articleIsNotice")articleIsNotice:String):ApiResponse<List<CircleListBean>>

    /**
     * Pages one client's own articles and returns the same CircleListBean rows as the category
     * list. Unlike that list, it takes no categoryId or notice flag.
     */
    @GET("/vehicle/business/kyq_portal_article/personal_article_list")
    suspend fun getPersonalArtivleList(@Query("pageNo")pageNo:Int,@Query("pageSize")pageSize:Int,@Query("clientId")clientId:String,@Query("localTime")localTime:String):ApiResponse<List<CircleListBean>>


    /**
     * Pages circle topics filtered by topicName and returns CircleHotBean rows.
     * getCircleConversionInfo then loads a single topic by its topicId.
     */
    @GET("/vehicle/business/business_kyq_topic/pagelist")
    suspend fun getCircleTopicList(@Query("pageNo")pageNo:Int,@Query("pageSize")pageSize:Int,@Query("topicName")topicName:String,@Query("localTime")localTime:String):ApiResponse<List<CircleHotBean>>

    //@GET /vehicle/business/business_kyq_topic/info
    @GET("/vehicle/business/business_kyq_topic/info")
    suspend fun getCircleConversionInfo(@Query("topicId")topicId:String):ApiResponse<ConversionBean>

    /**
     * Loads the full circle category list in one call, with no paging and no parameters.
     */
    @GET("/vehicle/business/business_kyq_category/getCats")
    suspend fun getCats():ApiResponse<List<CircleTitleBean>>

    //@/vehicle/business/kyq_portal_article/topic/pagelist
    @GET("/vehicle/business/kyq_portal_article/topic/pagelist")
    suspend fun topPageList(@Query("pageNo")pageNo:Int,@Query("pageSize")pageSize:Int,@Query("articleTopicId")articleTopicId:String,@Query("clientId")clientId:String,@Query("localTime")localTime:String):ApiResponse<List<CircleListBean>>

    //@/vehicle/business/kyq_portal_article/add
    @POST("/vehicle/business/kyq_portal_article/add")
    suspend fun postCircleTweet(@Body body: TweetBean?):ApiResponse<ResponseBackMessage>

    //@/vehicle/business/kyq_comments/create
    @POST("/vehicle/business/kyq_comments/create")
    suspend fun postCommentary(@Body body: CommentaryBean?): CommentaryBaseResponse<CommentaryBackBean?>

    //@/vehicle/business/kyq_report/add
    @POST("/vehicle/business/kyq_report/add")
    suspend fun postAccusation(@Body body: AccusationBean?):ApiResponse<ResponseBackMessage>


    //@/vehicle/business/kyq_favorites/add
    @GET("/vehicle/business/kyq_favorites/add")
    suspend fun createShare(@Query("clientId")clientId:String,@Query("articleId")articleId:String):ApiResponse<String>


    //@/vehicle/business/kyq_favorites/delete
    @GET("/vehicle/business/kyq_favorites/delete")
    suspend fun deleteShare(@Query("clientId")clientId:String,@Query("articleId")articleId:String):ApiResponse<String>

    //@/vehicle/business/kyq_favorites/share/add
    @GET("/vehicle/business/kyq_favorites/share/add")
    suspend fun updateShare(@Query("clientId")clientId:String,@Query("articleId")articleId:String):ApiResponse<ResponseBackMessage>

    //@/vehicle/business/kyq_note_login/add
    @POST("/vehicle/business/kyq_note_login/add")
    suspend fun reportRead(@Body body: ReadNoticeReqBean):ApiResponse<String>

    //@/vehicle/business/kyq_fans/pagelist
    @GET("/vehicle/business/kyq_fans/pagelist")
    suspend fun getFansList(@Query("pageNo")pageNo:Int,@Query("pageSize")pageSize:Int,@Query("clientId")clientId:String,@Query("type")type:String,@Query("clientNickname")clientNickname:String?):ApiResponse<List<FansBean>>

    //@/vehicle/business/kyq_fans/add
    @POST("/vehicle/business/kyq_fans/add")
    suspend fun followId(@Body body: FollowRequestBean): ApiResponse<Int>


    //@/vehicle/business/business_kyq_message/article/message
    @GET("/vehicle/business/business_kyq_message/article/message")
    suspend fun getPersonalCommentMessageList(@Query("pageNo")pageNo:Int,@Query("pageSize")pageSize:Int,@Query("clientId")clientId:String,@Query("messageType")messageType:String):ApiResponse<List<CircleListBean>>

    //@/vehicle/business/kyq_fans/cancel
    @POST("/vehicle/business/kyq_fans/cancel")
    suspend fun cancelFollow(@Body body: FollowRequestBean): ApiResponse<String>

    //@/vehicle/business/business_kyq_message/fans/message
    @GET("/vehicle/business/business_kyq_message/fans/message")
    suspend fun getFansMessage(@Query("pageNo")pageNo:Int,@Query("pageSize")pageSize:Int,@Query("clientId")clientId:String):ApiResponse<List<FansBean>>

    //@/vehicle/business/business_kyq_message/user/notice
    @GET("/vehicle/business/business_kyq_message/user/notice")
    suspend fun getMessageNotice(@Query("clientId")clientId:String):ApiResponse<Boolean>

    /**
     * Login under the /common/user path, a different service family from the wz assistant login
     * above. Because the path has a leading slash, it resolves from the host root.
     */
    @POST("/common/user/user/common_login")
    suspend fun commonLogin(@Body body: RequestBody):ApiResponse<CommonLoginBean>

    /**
     * Posts to the wz assistant mobile info save path and returns the same CommonLoginBean type as
     * commonLogin, so callers can handle both replies alike.
     */
    @POST("/wz/assistant/api/user/mobile/info/save")
    suspend fun commonLoginSave(@Body body: RequestBody):ApiResponse<CommonLoginBean>
}
