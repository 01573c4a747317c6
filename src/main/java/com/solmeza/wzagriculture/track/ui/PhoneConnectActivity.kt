/*
 * Shows the device's phone contacts as a searchable, letter-indexed list and invites a tapped
 * contact into a group trip. initView binds the views and fills sortBeans from the contacts
 * provider. It then wires the adapter, search box and dialog, sorts and attaches the list, and
 * finally links the side letter bar with the list's scroll position. sortBeans holds every loaded
 * contact, while shownBeans is what the adapter currently shows: either that same list or a
 * filtered copy. Confirming the dialog calls the view model's invite, and the reply is posted on
 * the event bus and toasted.
 */
package com.solmeza.wzagriculture.track.ui

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solmeza.jetpackmvvm.callback.livedata.LiveDataBus
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.databinding.ActivityPhoneConnectBinding
import com.solmeza.wzagriculture.home.adapter.SortAdaper
import com.solmeza.wzagriculture.track.bean.SortBean
import com.solmeza.wzagriculture.track.ui.dialog.GroupPhoneNumDialog
import com.solmeza.wzagriculture.track.viewmodel.GroupSettingViewModel
import com.solmeza.wzagriculture.util.CommonUtil
import com.solmeza.wzagriculture.util.MemberSortComparator
import com.solmeza.wzagriculture.util.weight.LocationLayoutManager
import com.solmeza.wzagriculture.util.weight.slidebar.SideBarLayout
import java.util.Collections
import java.util.regex.Pattern

/**
 * Silences lint's check on reading cursor columns by an index from getColumnIndex, which can be
 * -1.
 */
@SuppressLint("Range")
class PhoneConnectActivity :
    BaseActivity<GroupSettingViewModel, ActivityPhoneConnectBinding>() {

    var tag = "PhoneConnectActivity"
    var sideBarLayout: SideBarLayout? = null
    private var editText: EditText? = null
    var recyclerView: RecyclerView? = null
    /**
     * -1 means no scroll-state change has been seen since the list last settled; any other value
     * is the last RecyclerView scroll state reported.
     */
    private var scrollState = -1
    var sortBeans: ArrayList<SortBean> = arrayListOf()
    val sortAdapter: SortAdaper by lazy { SortAdaper(sortBeans) }
    /**
     * Starts as the very same list object as sortBeans, so before any search the side bar reads
     * positions from the full list.
     */
    private var shownBeans: MutableList<SortBean> = sortBeans
    var groupTripId = ""

    val groupPhoneNumDialog: GroupPhoneNumDialog by lazy {
        GroupPhoneNumDialog(this)
    }

    fun setupScrollListeners() {
        // 点击侧边栏字母时滚动到对应联系人
        sideBarLayout?.setSideBarLayout(object : SideBarLayout.OnSideBarListener {
            override fun onLetterChanged(string: String) {
                // Scans the full list for the first contact whose word equals the tapped letter;
                // if none matches, nothing scrolls.
                for (i in sortBeans.indices) {
                    if (sortBeans[i].word == string) {
                        LogUtils.debugInfo(tag, "onSideBarScrollUpdateItem:${sortBeans[i].word}")
                        // Jumps straight to the row first, then asks the layout manager for a
                        // smooth scroll to the same index.
                        recyclerView?.scrollToPosition(i)
                        val mLayoutManager = recyclerView?.layoutManager
                        mLayoutManager?.smoothScrollToPosition(recyclerView, RecyclerView.State(), i)
                        break
                    }
                }
            }
        })

        // 滚动列表时同步侧边栏字母
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrollState = newState
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The side bar is synced only after a scroll-state change, so onScrolled calls
                // arriving while scrollState is still -1 are ignored.
                if (scrollState != -1) {
                    val pos: Int = if (recyclerView.layoutManager is LinearLayoutManager) {
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    } else {
                        0
                    }

                    // getOrNull covers an empty list, where findFirstVisibleItemPosition gives -1,
                    // and any position past the end of shownBeans.
                    shownBeans.getOrNull(pos)?.let { sideBarLayout?.scrollToWord(it.word) }

                    // Once an onScrolled arrives in the idle state, the flag is cleared, so later
                    // scroll events are ignored until the next state change.
                    if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        scrollState = -1
                    }
                }
            }
        })
    }

    fun loadContacts(context: Context): List<SortBean> {
        val startTime = System.currentTimeMillis()

        // Clears rather than replaces the list, so sortAdapter and shownBeans, which hold this
        // same object, see the new rows.
        sortBeans.clear()

        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
        )

        val contentResolver = context.contentResolver
        var cursor: Cursor? = null
        try {
            // SORT_KEY_PRIMARY gives only the provider's order; setupRecyclerView re-sorts with
            // MemberSortComparator afterwards.
            cursor = contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection,
                null,
                null,
                ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY,
            )

            if (cursor != null) {
                val nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                val numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)

                while (cursor.moveToNext()) {
                    // Rows with a null number or name are skipped instead of ending the loop.
                    val phoneNumber: String = cursor.getString(numberIndex) ?: continue
                    val name: String = cursor.getString(nameIndex) ?: continue

                    // 只保留号码长度大于10位的联系人
                    if (phoneNumber.length > 10) {
                        // The length test uses the untrimmed number, so "1380013800 " with a
                        // trailing space (11 chars) passes while the stored value has 10 digits.
                        sortBeans.add(SortBean(name, phoneNumber.trim()))
                    }
                }
            }
        } catch (e: Exception) {
            // A failing query, such as one refused for lack of the contacts permission, is only
            // printed, and whatever rows were already added are kept.
            e.printStackTrace()
        } finally {
            // Timing and row count are logged only when a cursor was obtained; the count includes
            // rows dropped by the checks above.
            if (cursor != null) {
                val endTime = System.currentTimeMillis()
                Log.d(tag, "获取所有联系人耗时: ${endTime - startTime}，共计：${cursor.count}")
                cursor.close()
            }
        }

        // Returns the shared field itself; initView ignores the result and reads sortBeans
        // directly.
        return sortBeans
    }

    fun setupRecyclerView() {
        // Sorts sortBeans in place after loading, so the side bar's index lookup and the adapter's
        // rows follow the same order.
        Collections.sort(sortBeans, MemberSortComparator())
        recyclerView?.layoutManager = LocationLayoutManager(this)
        recyclerView?.adapter = sortAdapter
        recyclerView?.isNestedScrollingEnabled = false
    }

    fun initListeners() {
        sortAdapter.setOnSortItemClick { _: Int, item: SortBean ->
            item.telephone?.let {
                // The dialog is shown before the number is set on it; contacts without a telephone
                // do nothing when tapped.
                groupPhoneNumDialog.show()
                groupPhoneNumDialog.setPhoneNumText(it)
            }
        }

        editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // No filtering happens until contacts have loaded, which also keeps sortBeans[0]
                // below from failing.
                if (sortBeans.size > 0) {
                    val key = s.toString()
                    LogUtils.debugInfo("test", "------------key=" + key)
                    if (key != "") {
                        // A non-empty key narrows the list, moves the side bar to the first
                        // match's letter and gives the adapter the filtered copy.
                        val findBeans = filterContacts(key, sortBeans)
                        if (findBeans.size > 0) {
                            sideBarLayout?.scrollToWord(filterContacts(key, sortBeans).firstOrNull()?.word)
                        }
                        shownBeans = filterContacts(key, sortBeans)
                        sortAdapter.setNewData(shownBeans)
                    } else {
                        // Clearing the box restores the full list and moves the side bar back to
                        // the first contact's letter.
                        sideBarLayout!!.scrollToWord(sortBeans[0].word)
                        shownBeans = sortBeans
                        sortAdapter.setNewData(sortBeans)
                    }
                    sortAdapter.notifyDataSetChanged()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // 弹窗确认后发起邀请
        groupPhoneNumDialog.setRequestState { code: Int, msg: String ->
            if (code == 1) {
                // Only result code 1 sends an invite, with the dialog's message text passed as the
                // second argument.
                mViewModel.inviteMember(groupTripId, msg)
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.inviteMessage.observe(mDatabind.lifecycleOwner!!) {
            // Posted as sticky data, so a screen that subscribes to update_group_member later
            // still receives it.
            LiveDataBus.with("update_group_member").postStickyData("1")
            CommonUtil.makeToast(this@PhoneConnectActivity, "$it！").show()
        }
    }

    fun filterContacts(keyword: String, results: List<SortBean>): MutableList<SortBean> {
        val filteredContacts = ArrayList<SortBean>()

        // Pattern.quote makes the keyword literal, so "1.3" matches only "1.3" and not "123"; with
        // CASE_INSENSITIVE and find() this becomes a case-blind substring test.
        val pattern = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE)
        for (item in results) {
            // 不区分大小写的子串匹配
            val wordMatcher = pattern.matcher(item.word)
            val pinyinMatcher = pattern.matcher(item.pinyin)
            val jianPinMatcher = pattern.matcher(item.jianpin)
            val nameMatcher = pattern.matcher(item.name)
            val phoneNumberMatcher = pattern.matcher(item.telephone)

            // A contact is kept when any one of the five fields contains the keyword; the
            // remaining fields are then not checked.
            if (wordMatcher.find() ||
                pinyinMatcher.find() ||
                nameMatcher.find() ||
                jianPinMatcher.find() ||
                phoneNumberMatcher.find()
            ) {
                filteredContacts.add(item)
            }
        }
        return filteredContacts
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.presenter = ClickProxy()
        mDatabind.viewModel = mViewModel

        // A missing extra falls back to an empty trip id, which is still passed to inviteMember.
        groupTripId = intent.getStringExtra("group_trip_id") ?: ""

        mDatabind.titleLayout.let {
            it.titleText.text = "通讯录好友"
            it.headerLayout.setOnClickListener { finish() }
        }
        sideBarLayout = mDatabind.sideBar
        editText = mDatabind.searchEdit
        recyclerView = mDatabind.contactList

        // The views must be bound before this sequence, since the listener setup uses
        // sideBarLayout, editText and recyclerView, and the safe calls silently skip them while
        // null; the query runs on the calling thread.
        loadContacts(this)

        initListeners()
        setupRecyclerView()
        setupScrollListeners()
    }

    inner class ClickProxy {

    }

    override fun layoutId(): Int = R.layout.activity_phone_connect
}
