/*
 * Declares the app's HTTP calls for Retrofit. Most are suspend functions whose reply bodies the
 * Retrofit instance's converter decodes, usually into the ApiResponse envelope. Callers pass
 * either caller-built RequestBody payloads or beans that the converter serializes. Uploads use
 * multipart parts, and one plain Call streams a download from an absolute URL.
 */
package app.config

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
import com.solmeza.wzagriculture.carCircle.bean.HomeBannerDataBean
import com.solmeza.wzagriculture.carCircle.bean.HomeBannerNewBean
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
import com.solmeza.wzagriculture.group.bean.JoinGroupBean
import com.solmeza.wzagriculture.group.bean.StaticLineDataBean
import com.solmeza.wzagriculture.group.bean.TripDataBean
import com.solmeza.wzagriculture.group.bean.TripStaticParBean
import com.solmeza.wzagriculture.home.bean.GroupDataBean
import com.solmeza.wzagriculture.home.bean.WeatherDataBean
import com.solmeza.wzagriculture.home.database.PortBean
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
import com.solmeza.wzagriculture.watercamera.bean.WaterItemBean
import com.solmeza.wzagriculture.watercamera.bean.WaterMarkPicBean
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

/**
 * The app's one Retrofit interface, under the names its callers use. The routes are those of
 * com.solmeza.wzagriculture.base.ApiService (the same endpoints under older names); where several
 * caller names share a route, each is declared.
 */
interface ApiService {

    // ---- login and account

    @POST("/wz/assistant/api/user/sendMassage")
    suspend fun sendMessage(@Body body: RequestBody): ApiResponse<String>

    /**
     * A suspend call returns the decoded body on a 2xx reply; under Retrofit's coroutine support
     * any other status throws HttpException, and network failures throw IOException.
     */
    @POST("/wz/assistant/api/user/login")
    suspend fun login(@Body body: RequestBody): ApiResponse<LoginCodeBean>

    /** Swaps the secret of the last login for a new token. */
    @POST("/wz/assistant/api/user/refreshToken")
    suspend fun refreshToken(@Query("secret") secret: String): ApiResponse<LoginCodeBean>

    /**
     * A RequestBody parameter is sent exactly as built and bypasses the converter, so the caller
     * sets its content type and encoding.
     */
    @POST("/wz/assistant/api/user/mobile/info/save")
    suspend fun saveMobileUserInfo(@Body body: RequestBody): ApiResponse<CommonLoginBean>

    @POST("/wz/assistant/api/user/logout")
    suspend fun logout(): ApiResponse<LoginCodeBean>

    /**
     * Also bodiless: no parameter names the account.
     */
    @POST("/wz/assistant/api/user/cancellation")
    suspend fun cancelAccount(): ApiResponse<String>

    /**
     * Add and delete take the same kind of caller-built body. ApiResponse<Any> leaves data without
     * a typed bean.
     */
    @POST("/wz/assistant/api/device/saveDeviceToken")
    suspend fun saveDeviceToken(@Body body: RequestBody): ApiResponse<Any>

    @POST("/wz/assistant/api/device/delDeviceToken")
    suspend fun deleteDeviceToken(@Body body: RequestBody): ApiResponse<Any>

    // ---- user and profile

    @GET("wz/assistant/api/user/getCurUserInfo")
    suspend fun currentUserInfo(): ApiResponse<PersonalInfoBean>

    /**
     * No leading slash here: Retrofit resolves such a path against the base URL's own path, while
     * a leading slash starts at the host root. The two forms give the same URL only when the base
     * URL has no path. This sends the same request as currentUserInfo.
     */
    @GET("wz/assistant/api/user/getCurUserInfo")
    suspend fun getCurrentUserInfo(): ApiResponse<PersonalInfoBean>

    /**
     * Relative path, like the two above.
     */
    @POST("wz/assistant/api/user/updateMy")
    suspend fun updateUserInfo(@Body body: RequestBody): ApiResponse<String>

    /**
     * All six values are needed. Retrofit leaves out only null query values, so an empty string is
     * still sent, for example as id= with no value.
     */
    @GET("/vehicle/business/business_client/client_info")
    suspend fun getClientInfo(
        @Query("timestamp") timestamp: String,
        @Query("sign") sign: String,
        @Query("id") id: String,
        @Query("otherClientId") otherClientId: String,
        @Query("vin") vin: String,
        @Query("clientPhone") clientPhone: String
    ): ApiResponse<UserBean>

    /**
     * Root-relative under the /vehicle/business path, on the same host as the /wz/assistant
     * routes.
     */
    @POST("/vehicle/business/business_points_log/upload/integral")
    suspend fun uploadIntegralLog(@Body body: RequestBody): ApiResponse<BaseBean>

    // ---- teams

    @GET("/wz/assistant/api/team/getMyTeam")
    suspend fun getMyTeams(@Query("userId") userId: String, @Query("page") page: Int, @Query("limit") limit: Int): ApiResponse<List<GroupDataBean>>

    /** The teams the user leads or manages. */
    @GET("/wz/assistant/api/team/getMyManageTeam")
    suspend fun getMyManagedTeams(): ApiResponse<List<GroupDataBean>>

    /**
     * addGroup and addTeam send the same POST with a bean the converter serializes, so a change to
     * the route must be made to both.
     */
    @POST("/wz/assistant/api/team/add")
    suspend fun addGroup(@Body body: GroupUpdateBean): ApiResponse<Any>

    @POST("/wz/assistant/api/team/add")
    suspend fun addTeam(@Body body: GroupUpdateBean): ApiResponse<Any>

    /**
     * updateGroup and groupSettingUpdate also share one route and one body type.
     */
    @POST("/wz/assistant/api/team/update")
    suspend fun updateGroup(@Body body: GroupUpdateBean): ApiResponse<Any>

    @POST("/wz/assistant/api/team/update")
    suspend fun groupSettingUpdate(@Body body: GroupUpdateBean): ApiResponse<Any>

    /**
     * The id goes in the query string, URL-encoded by Retrofit.
     */
    @GET("/wz/assistant/api/team/getTeamDetail")
    suspend fun getTeamDetail(@Query("id") id: String): ApiResponse<GroupSettingBean>

    /** Decoded as the whole reply, which carries totalCount next to data. */
    @GET("/wz/assistant/api/team/getTeamUser")
    suspend fun getTeamUsers(
        @Query("teamId") teamId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("authType") authType: String,
        @Query("invitationStatus") invitationStatus: String,
        @Query("sharedLocationFlag") sharedLocationFlag: String
    ): GroupMemberDataBean

    /**
     * inviteMember and inviteTeamUser are one request under two names, as are the setUserAuth and
     * removeUser pairs below.
     */
    @POST("/wz/assistant/api/team/inviteUser")
    suspend fun inviteMember(@Body body: RequestBody): ApiResponse<Any>

    @POST("/wz/assistant/api/team/inviteUser")
    suspend fun inviteTeamUser(@Body body: RequestBody): ApiResponse<Any>

    @POST("/wz/assistant/api/team/setUserAuth")
    suspend fun setUserAuth(@Body body: RequestBody): ApiResponse<Any>

    @POST("/wz/assistant/api/team/setUserAuth")
    suspend fun groupSetUserAuth(@Body body: RequestBody): ApiResponse<Any>

    @POST("/wz/assistant/api/team/removeUser")
    suspend fun removeUsers(@Body body: RequestBody): ApiResponse<Any>

    @POST("/wz/assistant/api/team/removeUser")
    suspend fun groupRemoveUser(@Body body: RequestBody): ApiResponse<Any>

    /** The captain dissolves the team. */
    @POST("/wz/assistant/api/team/remove")
    suspend fun leaveTeam(@Body body: RequestBody): ApiResponse<Any>

    /**
     * Same route and body as leaveTeam; quitTeam below uses a different route.
     */
    @POST("/wz/assistant/api/team/remove")
    suspend fun groupRemoved(@Body body: RequestBody): ApiResponse<Any>

    @POST("/wz/assistant/api/team/quit_team")
    suspend fun quitTeam(@Body body: RequestBody): ApiResponse<Any>

    /** Join by team number: type 1 already a member, 2 joined, 3 waiting for approval. */
    @POST("/wz/assistant/api/team/joinTeam")
    suspend fun joinTeam(@Body body: RequestBody): ApiResponse<JoinGroupBean?>

    /** Sets sharedLocationFlag for the listed members. */
    @POST("/wz/assistant/api/team/setSharedLocation")
    suspend fun changeShareUser(@Body body: RequestBody): ApiResponse<PortBean>

    /**
     * collectMember and toCollect are the same request; cancelCollect uses its own route.
     */
    @POST("/wz/assistant/api/team_user_collect/toCollect")
    suspend fun collectMember(@Body body: RequestBody): ApiResponse<Any>

    @POST("/wz/assistant/api/team_user_collect/toCollect")
    suspend fun toCollect(@Body body: RequestBody): ApiResponse<Any>

    @POST("/wz/assistant/api/team_user_collect/cancelCollect")
    suspend fun cancelCollect(@Body body: RequestBody): ApiResponse<Any>

    /**
     * Same route as getVehicleTracks below; only the declared nullability of the list differs.
     */
    @GET("wz/assistant/api/team_user_collect/myCollectedList")
    suspend fun myCollectedList(@Query("teamId") teamId: String): ApiResponse<List<GroupMemberBean>?>

    @GET("wz/assistant/api/team_user_collect/myCollectedList")
    suspend fun getVehicleTracks(@Query("teamId") teamId: String): ApiResponse<List<GroupMemberBean>>

    @GET("/wz/assistant/api/team/getTeamUserLastedTrip")
    suspend fun getTeamUserLastTrips(@Query("teamId") teamId: String): ApiResponse<List<TeamLastTripBean>>

    // ---- trips and statistics

    @POST("/wz/assistant/api/trip/saveTrip")
    suspend fun saveTrip(@Body body: List<PortBean>): ApiResponse<PortBean>

    /**
     * saveTrip above sends a whole List<PortBean> as one converted body and gets a single PortBean
     * back. This call sends only a caller-built body.
     */
    @POST("/wz/assistant/api/trip/saveLatestLatLng")
    suspend fun saveLatestLocation(@Body body: RequestBody): ApiResponse<Any>

    /**
     * Another path without a leading slash, resolved from the base URL's path.
     */
    @GET("wz/assistant/api/trip/getTripDetailList")
    suspend fun getTripDetailList(@Query("tripId") tripId: String): ApiResponse<List<TripBean>>

    /**
     * Retrofit writes the Int parameters with toString, for example page=1&limit=20, and type is
     * sent as given.
     */
    @GET("wz/assistant/api/trip/getTripStatisticsList")
    suspend fun getTripStatistics(@Query("userId") userId: String, @Query("type") type: String, @Query("page") page: Int, @Query("limit") limit: Int): ApiResponse<List<TripBean>>

    /** As getTripStatistics, limited to trips started between the two dates (yyyy-MM-dd). */
    @GET("wz/assistant/api/trip/getTripStatisticsList")
    suspend fun getTripStatisticsListNew(
        @Query("userId") userId: String,
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("startTimeBegin") startTimeBegin: String,
        @Query("startTimeEnd") startTimeEnd: String
    ): ApiResponse<List<TripBean>>

    /** One row of totals per team member. */
    @POST("/wz/assistant/api/trip/getTripStatisticsSummary")
    suspend fun getTripStatisticsSummary(@Body body: TripStaticParBean): ApiResponse<List<TripDataBean>>

    /** One user's totals with one row per day. */
    @POST("/wz/assistant/api/trip/getTripStatisticsByDay")
    suspend fun getTripStatisticsByDay(@Body body: TripStaticParBean): ApiResponse<StaticLineDataBean>

    @POST("/wz/assistant/api/sys/log/save")
    suspend fun saveSysLog(@Body body: RequestBody): ApiResponse<Any>

    /**
     * Doubles are written with toString, for example lng=120.5&lat=30.25. city is sent even when
     * it is empty.
     */
    @GET("/wz/assistant/api/common/getWeatherV2")
    suspend fun getWeather(@Query("lng") lng: Double, @Query("lat") lat: Double, @Query("city") city: String): ApiResponse<WeatherDataBean>

    // ---- messages

    @GET("/wz/assistant/api/msg/msgCenter")
    suspend fun getMessageCenter(): ApiResponse<MesageDataBean>

    /**
     * The count comes back as a plain Int in data.
     */
    @GET("/wz/assistant/api/msg/getNoReadTotal")
    suspend fun getUnreadCount(@Query("msgType") msgType: String): ApiResponse<Int>

    /**
     * Every parameter is non-null, so all four always appear in the query.
     */
    @GET("wz/assistant/api/msg/listPage")
    suspend fun getMessageList(@Query("msgType") msgType: String, @Query("otherId") otherId: String, @Query("page") page: Int, @Query("limit") limit: Int): ApiResponse<List<MesageDetaileBean>>

    /**
     * Replies with a VerifyMessageBean rather than an untyped envelope.
     */
    @POST("/wz/assistant/api/msg/auditInvite")
    suspend fun auditInvite(@Body body: RequestBody): ApiResponse<VerifyMessageBean>

    @POST("/wz/assistant/api/msg/looked")
    suspend fun messageLook(@Body body: RequestBody): ApiResponse<Any>

    /**
     * Same route and body as messageLook.
     */
    @POST("/wz/assistant/api/msg/looked")
    suspend fun markMessagesRead(@Body body: RequestBody): ApiResponse<Any>

    // ---- car circle

    @GET("/vehicle/business/business_kyq_category/getCats")
    suspend fun getCategories(): ApiResponse<List<CircleTitleBean>>

    /**
     * articleIsNotice is the only nullable query here. A null leaves it out of the URL, while an
     * empty string sends articleIsNotice= with no value.
     */
    @GET("/vehicle/business/kyq_portal_article/pagelist")
    suspend fun getArticlePage(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int, @Query("clientId") clientId: String, @Query("categoryId") categoryId: String, @Query("localTime") localTime: String, @Query("articleIsNotice") articleIsNotice: String?): ApiResponse<List<CircleListBean>>

    /**
     * Pages with pageNo and pageSize, like the other /vehicle/business lists, rather than page and
     * limit.
     */
    @GET("/vehicle/business/kyq_portal_article/personal_article_list")
    suspend fun getPersonalArticles(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int, @Query("clientId") clientId: String, @Query("localTime") localTime: String): ApiResponse<List<CircleListBean>>

    /**
     * Retrofit URL-encodes topicName as a query value, so spaces and non-ASCII text can be passed
     * as they are.
     */
    @GET("/vehicle/business/business_kyq_topic/pagelist")
    suspend fun getTopicPage(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int, @Query("topicName") topicName: String, @Query("localTime") localTime: String): ApiResponse<List<CircleHotBean>>

    @GET("/vehicle/business/business_kyq_topic/info")
    suspend fun getTopicInfo(@Query("topicId") topicId: String): ApiResponse<ConversionBean>

    /**
     * Same paging and localTime parameters as getArticlePage, filtered by articleTopicId instead
     * of categoryId.
     */
    @GET("/vehicle/business/kyq_portal_article/topic/pagelist")
    suspend fun getTopicArticlePage(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int, @Query("articleTopicId") articleTopicId: String, @Query("clientId") clientId: String, @Query("localTime") localTime: String): ApiResponse<List<CircleListBean>>

    /**
     * The TweetBean is serialized by the converter as the request body.
     */
    @POST("/vehicle/business/kyq_portal_article/add")
    suspend fun addArticle(@Body tweet: TweetBean?): ApiResponse<ResponseBackMessage>

    /**
     * Decoded into CommentaryBaseResponse, not ApiResponse, so callers read its reply through that
     * type.
     */
    @POST("/vehicle/business/kyq_comments/create")
    suspend fun createComment(@Body body: CommentaryBean?): CommentaryBaseResponse<CommentaryBackBean>

    @POST("/vehicle/business/kyq_report/add")
    suspend fun reportAccusation(@Body body: AccusationBean?): ApiResponse<ResponseBackMessage>

    /**
     * Adding and deleting a favorite are both GETs with the two ids in the query.
     */
    @GET("/vehicle/business/kyq_favorites/add")
    suspend fun addFavorite(@Query("clientId") clientId: String, @Query("articleId") articleId: String): ApiResponse<String>

    @GET("/vehicle/business/kyq_favorites/delete")
    suspend fun deleteFavorite(@Query("clientId") clientId: String, @Query("articleId") articleId: String): ApiResponse<String>

    @GET("/vehicle/business/kyq_favorites/share/add")
    suspend fun shareFavorite(@Query("clientId") clientId: String, @Query("articleId") articleId: String): ApiResponse<ResponseBackMessage>

    @POST("/vehicle/business/kyq_note_login/add")
    suspend fun addReadNotice(@Body body: ReadNoticeReqBean): ApiResponse<String>

    /**
     * A null clientNickname leaves that parameter out of the URL.
     */
    @GET("/vehicle/business/kyq_fans/pagelist")
    suspend fun getFansPage(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int, @Query("clientId") clientId: String, @Query("type") type: String, @Query("clientNickname") clientNickname: String?): ApiResponse<List<FansBean>>

    /** Replies with the new follow state: 1 following, 2 following each other. */
    @POST("/vehicle/business/kyq_fans/add")
    suspend fun addFollow(@Body body: FollowRequestBean): ApiResponse<Int>

    /**
     * Takes the same FollowRequestBean as addFollow but replies with a String rather than the new
     * state.
     */
    @POST("/vehicle/business/kyq_fans/cancel")
    suspend fun cancelFollow(@Body body: FollowRequestBean): ApiResponse<String>

    @GET("/vehicle/business/business_kyq_message/fans/message")
    suspend fun getFansMessages(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int, @Query("clientId") clientId: String): ApiResponse<List<FansBean>>

    /** Likes (messageType "0") or comments ("1") others left on the user's posts and comments. */
    @GET("/vehicle/business/business_kyq_message/article/message")
    suspend fun getArticleMessages(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int, @Query("clientId") clientId: String, @Query("messageType") messageType: String): ApiResponse<List<CircleListBean>>

    @GET("/vehicle/business/business_kyq_message/user/notice")
    suspend fun getNoticeStatus(@Query("clientId") clientId: String): ApiResponse<Boolean>

    // ---- watermark camera

    /** The server's clock in millis (the watermark time does not follow the phone's clock). */
    @GET("/wz/assistant/api/common/getSystemTime")
    suspend fun getSystemTime(): ApiResponse<Long>

    /** The advert groups of a position ("1" logo, "2" bottom picture, "3" QR code) of an app. */
    @GET("/vehicle/business/business_advert/position/list")
    suspend fun getAdvertBanner(@Query("appProviderType") appProviderType: String, @Query("positionNo") positionNo: String): ApiResponse<List<HomeBannerNewBean>>

    /** The advert (a logo) while it can be used; an empty advertId when it cannot. */
    @GET("/vehicle/business/business_advert/canUse")
    suspend fun getAdvertCanUse(@Query("advertId") advertId: String): ApiResponse<HomeBannerDataBean>

    /** The logos the camera offers: the caller's uploaded ones, then the logo adverts. */
    @GET("/vehicle/business/business_advert/camera/logos")
    suspend fun getCameraLogos(@Query("appProviderType") appProviderType: String): ApiResponse<List<WaterMarkPicBean>>

    /** Uploads a picture of the caller's as a logo (its size in pixels). */
    @Multipart
    @POST("/vehicle/business/business_advert/camera/logo/upload")
    suspend fun uploadCameraLogo(@Part body: MultipartBody.Part, @Query("height") height: Int, @Query("width") width: Int): ApiResponse<WaterMarkPicBean>

    /** Records an uploaded watermark photo (photoType "0" check-in, "1" photo); replies with its id. */
    @POST("/wz/assistant/api/watermark/savePhoto")
    suspend fun saveWaterPhoto(@Body body: RequestBody): ApiResponse<String>

    /** A user's watermark photos, newest first; photoType "" = every type. */
    @GET("/wz/assistant/api/watermark/photoPage")
    suspend fun getWaterPhotoPage(@Query("userId") userId: String, @Query("photoType") photoType: String, @Query("page") page: Int, @Query("limit") limit: Int): ApiResponse<List<WaterItemBean>>

    // ---- feedback, files, app update

    @POST("/vehicle/business/business_feedback/add")
    suspend fun submitFeedback(@Body body: BusinessFeedbackVO): ApiResponse<String>

    /**
     * A POST whose parameters travel in the bean body instead of the query.
     */
    @POST("/vehicle/business/business_feedback/listAll")
    suspend fun listAllFeedback(@Body body: FeedBackAllRequestBean): ApiResponse<List<FeedBackListDataBean>>

    /**
     * Retrofit URL-encodes the path value, so a slash in feedbackId becomes %2F and stays inside
     * one segment.
     */
    @GET("/vehicle/business/business_feedback/{feedbackId}")
    suspend fun getFeedbackDetail(@Path("feedbackId") feedbackId: String): ApiResponse<FeedBackDetaileBean>

    @Multipart
    @POST("wz/assistant/api/common/upload")
    suspend fun uploadCommonFile(@Part body: MultipartBody.Part): ApiResponse<UploadPhoneBean>

    /**
     * Same upload route as uploadCommonFile, resolved relative to the base URL's path.
     */
    @Multipart
    @POST("wz/assistant/api/common/upload")
    suspend fun uploadFileImage(@Part body: MultipartBody.Part): ApiResponse<UploadPhoneBean>

    /**
     * Root-relative upload under /vehicle/business that replies with the same UploadPhoneBean.
     */
    @Multipart
    @POST("/vehicle/business/business_image/upload")
    suspend fun uploadBusinessImage(@Part body: MultipartBody.Part): ApiResponse<UploadPhoneBean>

    /**
     * A DELETE under a third root path; the id travels in the query because no body is sent.
     */
    @DELETE("/driver-app-gateway/v1/file/remove")
    suspend fun removeAttachment(@Query("attachmentId") attachmentId: String): ApiResponse<String>

    /** Null data: no newer version. */
    @POST("/vehicle/business/static/app/update_version")
    suspend fun checkAppUpdate(@Body body: UpdateRequestNew): ApiResponse<InfoDataNew?>

    /** Streams a file from an absolute URL (the APK download). */
    @Streaming
    @GET
    fun downloadFile(@Url url: String): Call<ResponseBody>
}
