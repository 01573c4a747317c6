/*
 * Fetches a supervisor's managed teams, daily trip chart data and paged trip or sign-in summaries
 * from the API service, and publishes each result through a LiveData field for the UI to observe.
 * Every call goes through request with three blocks: the API call, a success block that posts to
 * LiveData, and an error block that logs and shows a toast. The only shared state is page, which
 * loadTripStatic moves before each request and moves back when a later page fails. The summary
 * call turns each server row into a table row before posting.
 */
package com.solmeza.wzagriculture.group.viewmodel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.solmeza.jetpackmvvm.base.viewmodel.BaseViewModel
import com.solmeza.jetpackmvvm.ext.request
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.base.data.repository.request.HttpRequestManger
import com.solmeza.wzagriculture.group.bean.StaticLineDataBean
import com.solmeza.wzagriculture.group.bean.TransferBean
import com.solmeza.wzagriculture.group.bean.TransferEditBean
import com.solmeza.wzagriculture.group.bean.TripStaticParBean
import com.solmeza.wzagriculture.home.bean.GroupDataBean
import com.solmeza.wzagriculture.track.bean.MesageDetaileBean
import com.solmeza.wzagriculture.track.bean.VerifyMessageBean
import model.GroupListResult
import java.text.DecimalFormat

class TripStaticViewModel : BaseViewModel() {

    //行程统计反馈结果的监听
    val transferData: MutableLiveData<GroupListResult<TransferBean>> = MutableLiveData()
    val detailData: MutableLiveData<GroupListResult<MesageDetaileBean>> = MutableLiveData()
    val messageData: MutableLiveData<String> = MutableLiveData()
    val verifyData: MutableLiveData<VerifyMessageBean> = MutableLiveData()

    //俺的管辖的团队
    val mGroupData:MutableLiveData<List<GroupDataBean>> = MutableLiveData()


    //按天统计的折线图数据
    val staticLineData:MutableLiveData<StaticLineDataBean> = MutableLiveData()

    //分页
    var page=1
    var initialPage = 1
    var pageSize = 10

    //获取我管辖的团队
    fun getGroupInfo(){
        // The team list is posted unchanged; postValue delivers it on the main thread whichever
        // thread runs the success block.
        request(
            { HttpRequestManger.getApiService().getMyManagedTeams() },
            {
                LogUtils.debugInfo("getMyManagerTeam")
                mGroupData?.postValue(it)
            },
            {
                LogUtils.debugInfo("getConnectData:"+it)
                // The application context is used because the ViewModel holds no Activity, so the
                // toast does not depend on any screen still being alive.
                Toast.makeText(WzApplication.context,it.errorMsg.toString(),Toast.LENGTH_SHORT).show()
            }
        )
    }


    //按天查询行程统计折线图
    fun loadStatisticsByDay(mTripStaticParBean: TripStaticParBean){
        request(
            { HttpRequestManger.getApiService().getTripStatisticsByDay(mTripStaticParBean) },
            {
                LogUtils.debugInfo("getMyManagerTeam")
                // The chart bean is posted as received, with no reshaping.
                staticLineData?.postValue(it)
            },
            {
                LogUtils.debugInfo("getConnectData:"+it)
                Toast.makeText(WzApplication.context,it.errorMsg.toString(),Toast.LENGTH_SHORT).show()
            }
        )
    }


    /**
     * canRefresh true restarts at page 1, false asks for the next page; page changes before the
     * request is sent, and a failed next page steps it back.
     */
    fun loadTripStatic(parBean: TripStaticParBean,isFirst: Boolean){
        if(isFirst){
            page = 1
        } else {
            page++
        }
        // page is written into the caller's parameter bean, so the same bean carries the current
        // page number after the call returns.
        parBean.page=page
        request(
            { HttpRequestManger.getApiService().getTripStatisticsSummary(parBean) },
            {
                LogUtils.debugInfo("tripStatic")
                val droneDatas = ArrayList<TransferBean>()
                var  df =  DecimalFormat("#.00")
                // Each server item becomes one row: nickname in the left column, and the username
                // and user id kept alongside for later use.
                it.forEach {item->
                   val transferData = TransferBean()
                    transferData.leftData = item.nickname
                    transferData.phoneNum = item.username
                    transferData.userId = item.userId
                    val editDatas = ArrayList<TransferEditBean>()
                    //签到统计
                    if(parBean.queryType == "2"){
                        // queryType "2" gives three sign-in cells; any other value, null included,
                        // gives the seven trip cells below. Adding order fixes column order, so it
                        // must match the table header. A null field would show as the text "null".
                        var transferEdit1 = TransferEditBean(false, item.sumSignInDays.toString()) //总天数
                        var transferEdit2 = TransferEditBean(false, item.sumSignInCount.toString()) //总签到次数
                        var transferEdit3 = TransferEditBean(false, item.latestSignInTime.toString()) //最新签到
                        editDatas.add(transferEdit1)
                        editDatas.add(transferEdit2)
                        editDatas.add(transferEdit3)
                    }else{
                        // Trip cells, in order: days, trips, duration, total miles, average miles,
                        // steps, start time.
                        var transferEdit1 = TransferEditBean(false, item.sumDays.toString()) //总天数
                        var transferEdit2 = TransferEditBean(false, item.sumRecords.toString()) //总行程数
                        var transferEdit3 = TransferEditBean(false, item.sumTimeFormat.toString()) //总时间时长（时分）
                        var transferEdit4 = TransferEditBean(false, item.sumTotalMiles.toString()) //总里程
                        var transferEdit5 = TransferEditBean(false, item.avgMiles.toString()) //人均公里
                        var transferEdit6 = TransferEditBean(false, item.sumSteps.toString()) //总步数
                        var transferEdit7 = TransferEditBean(false, item.maxStartTime.toString()) //出工时点
                        editDatas.add(transferEdit1)
                        editDatas.add(transferEdit2)
                        editDatas.add(transferEdit3)
                        editDatas.add(transferEdit4)
                        editDatas.add(transferEdit5)
                        editDatas.add(transferEdit6)
                        editDatas.add(transferEdit7)
                    }

                    transferData.rightData = editDatas
                    droneDatas.add(transferData)
                }

                // The flags passed are isFirst, whether this page was empty, and both together.
                // For example, a first load with no rows gives true, true, true, while an empty
                // later page gives false, true, false.
                val result = GroupListResult<TransferBean>(true,null,isFirst,it.isEmpty(),true,isFirst && it.isEmpty(),droneDatas)
                transferData.postValue(result)
            },
            {
                if(!isFirst){
                    // A failed first load leaves page at 1, so the next non-first call still asks
                    // for page 2.
                    page--
                }
                LogUtils.debugInfo("getConnectData:"+it)
                Toast.makeText(WzApplication.context,it.errorMsg.toString(),Toast.LENGTH_SHORT).show()
            }
        )
    }

}
