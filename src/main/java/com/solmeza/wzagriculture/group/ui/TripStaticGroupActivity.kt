/*
 * Shows the groups loaded by the view model in a list, lets the user narrow them with a search
 * box, and hands the chosen group back through LiveDataBus under the key "select_group_id" before
 * closing. initData asks the view model for the groups, and createObserver copies each delivered
 * list into groupList. groupList is the shared source for the count label, the adapter and every
 * search. The text watcher and the search button both run filter over groupList and refresh the
 * count and the adapter together. The select-all button posts a fixed GroupDataBean instead of a
 * listed one.
 */
package com.solmeza.wzagriculture.group.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.solmeza.jetpackmvvm.callback.livedata.event.LiveDataBus
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.base.ext.bindRecyclerViewWithDefaults
import com.solmeza.wzagriculture.databinding.ActivityTripStaticGroupBinding
import com.solmeza.wzagriculture.group.adapter.GroupSelectAdapter
import com.solmeza.wzagriculture.group.bean.TransferBean
import com.solmeza.wzagriculture.group.viewmodel.TripStaticViewModel
import com.solmeza.wzagriculture.home.bean.GroupDataBean
import com.solmeza.wzagriculture.util.StringUtils

import java.util.regex.Matcher
import java.util.regex.Pattern

class TripStaticGroupActivity : BaseActivity<TripStaticViewModel, ActivityTripStaticGroupBinding>() {

    private val groupSelectAdapter: GroupSelectAdapter by lazy { GroupSelectAdapter() }
    /**
     * Holds the full, unfiltered list from the last mGroupData emission. Searches always filter
     * this list, never the adapter's current data, so clearing the key restores every group.
     */
    var groupList: MutableList<GroupDataBean> = arrayListOf()

    private val transferList: MutableList<TransferBean> = arrayListOf()

    var logTag = "TripStaticGroupActivity"

    override fun createObserver() {
        super.createObserver()
        mViewModel?.run {
            mGroupData.observe(this@TripStaticGroupActivity, {
                // toMutableList makes a fresh list, so later filtering and adapter updates work on
                // a list this activity owns.
                groupList = it.toMutableList()
                setTeamCount(groupList.size)
                groupSelectAdapter.setNewInstance(groupList)
            })
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.getGroupInfo()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = SelectAllHandler()
        mDatabind.vm = mViewModel
        mDatabind.title.headerLayout.setOnClickListener { v: View? -> finish() }

        //设置标题文字
        mDatabind.title.titleText?.apply {
            this.isVisible = true
            this.text = "选择团队"
        }

        mDatabind.recyclerview.bindRecyclerViewWithDefaults(
            LinearLayoutManager(this),
            groupSelectAdapter
        )

        //Item点击事件
        groupSelectAdapter?.apply {
            setOnItemSelectClick {
                LogUtils.debugInfo(logTag, "groupAdapter:" + it.teamNo)
                // Posts the tapped group to whoever observes "select_group_id", then closes the
                // picker.
                LiveDataBus.get().with("select_group_id").value = it
                finish()
            }
        }

        initSearchListener()
    }

    fun initSearchListener() {
        mDatabind.searchGroupEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Typing before the groups arrive does nothing, since there is nothing to filter
                // yet.
                if (groupList != null && groupList.size > 0) {
                    val key = p0.toString()
                    LogUtils.debugInfo("test", "------------key=" + key)
                    // An empty key restores the full list and count. Any other key, such as "ab",
                    // keeps only the groups that have "ab" in one of the fields filter checks.
                    if (key != "") {
                        val filtered = filter(key, groupList)
                        setTeamCount(filtered.size)
                        groupSelectAdapter.setNewData(filtered)
                    } else {
                        setTeamCount(groupList.size)
                        groupSelectAdapter.setNewData(groupList)
                    }
                    groupSelectAdapter.notifyDataSetChanged()
                }
            }

        })
    }

    inner class SelectAllHandler {

        /**
         * True while the all-teams choice is unchecked; each call to doSelectAll flips it.
         */
        private var tag: Boolean = true
        private val uncheckImage: Drawable = resources.getDrawable(R.mipmap.group_unselect_img)
        private val checkImage: Drawable = resources.getDrawable(R.mipmap.group_select_img)

        fun doSelectAll() {
            if (tag) {
                tag = false
                // setCompoundDrawables draws the icon using its bounds, so the icon is sized to
                // 70x70 pixels before it is attached.
                checkImage.setBounds(0, 0, 70, 70)
                mDatabind.selectAllButton.setCompoundDrawables(null, null, checkImage, null)
                // The all-teams choice is sent as this fixed bean with teamNo "-101" rather than
                // as an entry from groupList.
                val groupDataBean = GroupDataBean(name = "全部团队", teamNo = "-101")
                LiveDataBus.get().with("select_group_id").value = groupDataBean
                finish()
            } else {
                tag = true
                uncheckImage.setBounds(0, 0, 70, 70)
                mDatabind.selectAllButton.setCompoundDrawables(null, null, uncheckImage, null)
            }
        }

        fun doSearch() {
            val key = mDatabind.searchGroupEt.text.toString()

            LogUtils.debugInfo(logTag, "kk:" + key)

            // Uses the same rule as the text watcher, but it runs even when groupList is empty. It
            // also uses setNewInstance to restore the full list.
            if (StringUtils.isNotEmpty(key)) {
                val filtered = filter(key, groupList)
                setTeamCount(filtered.size)
                groupSelectAdapter.setNewData(filtered)
                groupSelectAdapter.notifyDataSetChanged()
            } else {
                setTeamCount(groupList.size)
                groupSelectAdapter.setNewInstance(groupList)
            }

        }
    }

    fun setTeamCount(count: Int) {
        // For 3 groups this shows 全部团队(3).
        mDatabind.teamCountText.text = "全部团队" + "(" + count + ")"
    }

    //搜索核心函数
    fun filter(key: String?, models: List<GroupDataBean>): MutableList<GroupDataBean> {
        val filterDataList: MutableList<GroupDataBean> = arrayListOf()
        // Pattern.quote makes the key match literally, so "a.b" only matches the text "a.b".
        // CASE_INSENSITIVE lets "AB" match "ab".
        val pattern = Pattern.compile(Pattern.quote(key), Pattern.CASE_INSENSITIVE)
        var matcher: Matcher?
        var matcher2: Matcher?
        var matcher3: Matcher?
        var matcher4: Matcher?
        var matcher5: Matcher?
        for (i in models.indices) {
            matcher = pattern.matcher(models[i].allName)
            matcher2 = pattern.matcher(models[i].word)
            matcher3 = pattern.matcher(models[i].jianpin)
            matcher4 = pattern.matcher(models[i].lasttext)
            matcher5 = pattern.matcher(models[i].teamNo)
            // A group is kept if the key occurs anywhere in name, allName, word, jianpin, lasttext
            // or teamNo. find() looks for a substring rather than a full match, and kept groups
            // stay in the order of models.
            if (pattern.matcher(models[i].name).find() || matcher!!.find() || matcher2!!.find() || matcher4!!.find() || matcher3!!.find() || matcher5!!.find()) {
                filterDataList.add(models[i])
            }
        }
        return filterDataList
    }

    override fun layoutId(): Int = R.layout.activity_trip_static_group
}
