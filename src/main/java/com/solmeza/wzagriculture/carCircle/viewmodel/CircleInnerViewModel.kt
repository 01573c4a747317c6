/*
 * Backs the car-circle screens. Each public method sends one API call through the base view
 * model's request helper with a success callback and an error callback. On success it posts the
 * result into a LiveData field for observers or only logs it; on failure it shows the error
 * message as a toast. The two paged loaders keep page counters and per-key timestamp maps as
 * fields. A refresh must run before load-more, because the refresh records the timestamp that
 * later pages reuse. Follow, read-notice and comment calls reuse mutable request beans held as
 * fields and fill them just before each request.
 */
package com.solmeza.wzagriculture.carCircle.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solmeza.jetpackmvvm.base.viewmodel.BaseViewModel
import com.solmeza.jetpackmvvm.ext.request
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.base.data.repository.request.HttpRequestManger
import com.solmeza.wzagriculture.carCircle.bean.CircleHotBean
import com.solmeza.wzagriculture.carCircle.bean.CircleListBean
import com.solmeza.wzagriculture.carCircle.bean.CommentaryBean
import com.solmeza.wzagriculture.carCircle.bean.FollowRequestBean
import com.solmeza.wzagriculture.carCircle.bean.HomeBannerBean
import com.solmeza.wzagriculture.carCircle.bean.HomeBannerNewBean
import com.solmeza.wzagriculture.carCircle.bean.ReadNoticeReqBean
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.util.CommonUtil
import com.solmeza.wzagriculture.util.GsonUtils
import com.solmeza.wzagriculture.util.MmkvUtils
import model.GroupListResult

class CircleInnerViewModel : BaseViewModel() {

    var banners: MutableLiveData<ArrayList<HomeBannerBean>> = MutableLiveData()

    // 评论请求实体
    var commentary = CommentaryBean()

    val homeBannerNewList: MutableLiveData<List<HomeBannerNewBean>> = MutableLiveData()

    /**
     * Receives each topic page from getCircleTopicList, wrapped in GroupListResult.
     */
    val hotTopics: MutableLiveData<GroupListResult<CircleHotBean>> = MutableLiveData()

    /**
     * Receives pages from both branches of getCirclePageList, the category feed and the personal
     * feed, so observers get the same shape from either endpoint.
     */
    var circleList: MutableLiveData<GroupListResult<CircleListBean>> = MutableLiveData()

    /**
     * Set to the server-issued comment id after submitCommentary succeeds.
     */
    val commentId: MutableLiveData<String> = MutableLiveData()

    /**
     * Holds 0 after a cancel succeeds; after a follow succeeds it holds the server reply converted
     * with toInt.
     */
    val followState: MutableLiveData<Int> = MutableLiveData()

    /**
     * Shared by followUser and cancelFollow, which overwrite both user ids on every call, so the
     * object always reflects the most recent request.
     */
    var followRequest = FollowRequestBean()

    /**
     * Maps a category id to the millisecond timestamp recorded at its last refresh; load-more
     * requests send that stored value so later pages are queried against the same moment as page
     * 1.
     */
    var categoryTimes = HashMap<String, String>()
    /**
     * Same role as categoryTimes, keyed by topic name for getCircleTopicList.
     */
    var topicTimes = HashMap<String, String>()
    /**
     * Page counter for getCirclePageList; starts at 1 and is reset to 1 on every refresh.
     */
    var pageNo = 1

    var readNoticeRequest = ReadNoticeReqBean()

    /**
     * 取消关注
     */
    fun cancelFollow(toUserId: String) {
        // fromUserId is read from the current login on each call instead of being cached.
        followRequest.fromUserId = AppData.getInstance().getUserId()
        followRequest.toUserId = toUserId
        request(
            { HttpRequestManger.getApiService().cancelFollow(followRequest) },
            {
                followState.postValue(0)
            },
            {
                // A failure only shows a toast; followState is not posted, so observers keep the
                // previous value.
                CommonUtil.makeToast(WzApplication.getContext(), it.errorMsg.toString()).show()
            }
        )
    }

    /**
     * 收藏文章
     */
    fun addFavorite(clientId: String, articleId: String) {
        // Success is only logged here and in deleteFavorite and updateShare; no LiveData is
        // posted, so the only visible outcome is an error toast on failure.
        request(
            { HttpRequestManger.getApiService().addFavorite(clientId, articleId) },
            {
                LogUtils.debugInfo("postCommentary $it")
            },
            {
                CommonUtil.makeToast(WzApplication.getContext(), it.errorMsg.toString()).show()
            }
        )
    }

    /**
     * 取消收藏
     */
    fun deleteFavorite(clientId: String, articleId: String) {
        request(
            { HttpRequestManger.getApiService().deleteFavorite(clientId, articleId) },
            {
                LogUtils.debugInfo("postCommentary $it")
            },
            {
                CommonUtil.makeToast(WzApplication.getContext(), it.errorMsg.toString()).show()
            }
        )
    }

    /**
     * 关注
     */
    fun followUser(toUserId: String) {
        followRequest.fromUserId = AppData.getInstance().getUserId()
        followRequest.toUserId = toUserId
        request(
            { HttpRequestManger.getApiService().addFollow(followRequest) },
            {
                followState.postValue(it.toInt())
            },
            {
                CommonUtil.makeToast(WzApplication.getContext(), it.errorMsg.toString()).show()
            }
        )
    }

    /**
     * 空实现
     */
    fun reportAdPosition(providerType: String, positionNo: String) {
    }

    /**
     * 获取汽车圈 topic文章分页列表
     */
    fun getCirclePageList(
        isRefresh: Boolean,
        categoryId: String,
        personalId: String?,
        articleIsNotice: String?
    ) {
        val pageSize = 10

        //记录当次请求时间参数
        var times = System.currentTimeMillis().toString()

        // Example: refreshing category "1" at time T sets pageNo to 1 and stores T, so page 1 is
        // requested with T. The next load-more raises pageNo to 2 and reads T back from the map,
        // so it asks for page 2 as of T.
        if (isRefresh) {
            pageNo = 1
            categoryTimes[categoryId] = times
            LogUtils.debugInfo("getCirclePageList time000:${times}")
            times = categoryTimes[categoryId].orEmpty()
            LogUtils.debugInfo("getCirclePageList time111:${times}")
        } else {
            // A load-more for a category that was never refreshed finds no entry and falls back to
            // the current time.
            times = categoryTimes[categoryId] ?: System.currentTimeMillis().toString()
            // One pageNo serves every categoryId; only the timestamp is kept per category. The
            // counter is advanced before the request and is rolled back if it fails.
            pageNo++
        }

        LogUtils.debugInfo("getCirclePageList time:${times}")
        LogUtils.debugInfo("getCirclePageList pageNo:${pageNo}")

        // The literal "personal_article" selects the personal endpoint. It takes personalId
        // instead of the user id and category and sends no notice flag. A null personalId is sent
        // as the text "null" through toString.
        if (categoryId != "personal_article") {
            request(
                {
                    HttpRequestManger.getApiService().getArticlePage(
                        pageNo,
                        pageSize,
                        AppData.getInstance().getUserId(),
                        categoryId,
                        times,
                        articleIsNotice
                    )
                },
                {
                    // For category "1" with a non-empty page, the first article is stored as JSON
                    // under "car_circle_news" in MMKV. This happens on refresh and load-more
                    // alike, so the stored value is the first item of the latest page received.
                    if (categoryId == "1" && it.size > 0) {
                        val news = GsonUtils.toJson(it.get(0))
                        LogUtils.debugInfo("nestedScrollView", "getCirclePageList:${news}")
                        MmkvUtils.put("car_circle_news", news)
                    }

                    // isFirstEmpty is true only when a refresh returns nothing. Observers can then
                    // tell an empty feed apart from an empty load-more page, where isEmpty is true
                    // and isRefresh is false.
                    var data = GroupListResult(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = it.isEmpty(),
                        hasMore = true,
                        isFirstEmpty = isRefresh && it.isEmpty(),
                        listData = it
                    )
                    LogUtils.debugInfo("nestedScrollView", "getCirclePageList00000000")
                    circleList.postValue(data)
                    LogUtils.debugInfo("nestedScrollView", "getCirclePageList ${it.size}")
                },
                {
                    CommonUtil.makeToast(WzApplication.getContext(), it.errorMsg.toString()).show()
                    LogUtils.debugInfo("getCirclePageList ${it.errorMsg}")
                    if (!isRefresh) pageNo--
                }
            )

        } else {
            request(
                {
                    HttpRequestManger.getApiService().getPersonalArticles(
                        pageNo,
                        pageSize,
                        personalId.toString(),
                        times
                    )
                },
                {
                    var data = GroupListResult(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = it.isEmpty(),
                        hasMore = true,
                        isFirstEmpty = isRefresh && it.isEmpty(),
                        listData = it
                    )
                    LogUtils.debugInfo("nestedScrollView", "getCirclePageList00000000")
                    circleList.postValue(data)
                    LogUtils.debugInfo("nestedScrollView", "getCirclePageList ${it.size}")
                },
                {
                    CommonUtil.makeToast(WzApplication.getContext(), it.errorMsg.toString()).show()
                    LogUtils.debugInfo("getCirclePageList ${it.errorMsg}")
                    if (!isRefresh) pageNo--
                }
            )
        }
    }

    /**
     * Page counter for getCircleTopicList, shared by every topic name while topicTimes keeps one
     * timestamp per name; it is reset to 1 on refresh.
     */
    var topicPageNo = 1
    /**
     * Uses the same timestamp-pinning scheme as getCirclePageList. The default empty topicName is
     * stored as a key of its own in topicTimes.
     */
    fun getCircleTopicList(isRefresh: Boolean, topicName: String = "") {
        val pageSize = 10

        //记录当次请求时间参数
        var times = System.currentTimeMillis().toString()

        if (isRefresh) {
            topicPageNo = 1
            topicTimes[topicName] = times
            LogUtils.debugInfo("getCircleTopicList time000:${times}")
            times = topicTimes[topicName].orEmpty()
            LogUtils.debugInfo("getCircleTopicList time111:${times}")
        } else {
            times = topicTimes[topicName] ?: System.currentTimeMillis().toString()
            // Raised before the request; the error callback lowers it again for load-more, so a
            // failed page is retried with the same number.
            topicPageNo++
        }

        LogUtils.debugInfo("getCircleTopicList pageNo:${topicPageNo}")

        request(
            { HttpRequestManger.getApiService().getTopicPage(topicPageNo, pageSize, topicName, times) },
            {
                LogUtils.debugInfo("getCircleTopicList size:${it.size}")
                var data = GroupListResult(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = true,
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it
                )
                hotTopics.postValue(data)
                LogUtils.debugInfo("getCircleTopicList $it")
            },
            {
                CommonUtil.makeToast(WzApplication.getContext(), it.errorMsg.toString()).show()
                LogUtils.debugInfo("getCircleTopicList ${it.errorMsg}")
                if (!isRefresh) topicPageNo--
            }
        )
    }

    /**
     * 上报已读
     */
    fun readNotice() {
        // clientId and loginType are rewritten on the shared bean before every call.
        readNoticeRequest.clientId = AppData.getInstance().getUserId()
        readNoticeRequest.loginType = "1"
        request(
            { HttpRequestManger.getApiService().addReadNotice(readNoticeRequest) },
            {
                LogUtils.debugInfo("reportRead $it")
            },
            {
                CommonUtil.makeToast(WzApplication.getContext(), it.errorMsg.toString()).show()
            }
        )
    }

    /**
     * 发表评论
     */
    fun submitCommentary(text: String) {
        // Only content is set here; every other field of commentary keeps whatever the caller
        // assigned beforehand.
        commentary.content = text
        request(
            { HttpRequestManger.getApiService().createComment(commentary) },
            {
                LogUtils.debugInfo("postCommentary ${it.commentsId}")
                // postValue lets observers receive the id on the main thread whatever thread the
                // success callback runs on.
                commentId.postValue(it.commentsId)
            },
            {
                CommonUtil.makeToast(WzApplication.getContext(), it.errorMsg.toString()).show()
            }
        )
    }

    /**
     * 文章分享计数
     */
    fun updateShare(clientId: String, articleId: String) {
        request(
            { HttpRequestManger.getApiService().shareFavorite(clientId, articleId) },
            {
                LogUtils.debugInfo("postCommentary $it")
            },
            {
                CommonUtil.makeToast(WzApplication.getContext(), it.errorMsg.toString()).show()
            }
        )
    }

}
