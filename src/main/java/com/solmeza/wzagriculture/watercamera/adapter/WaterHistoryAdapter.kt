/*
 * Binds water photo records to timeline rows, grouping consecutive rows by the year-month string
 * from dealTime2 so that only the first row of a run shows the month header and the connecting
 * line drawable changes where runs begin and end. Each row shows note, address, date, year,
 * licence and type, and loads its photo through Glide with a rounded transform. Tapping the select
 * toggle updates a private set of selected beans and recolors the text. It then loads the full
 * bitmap on an IO coroutine and passes it to clickItem on the main thread, with code 1 for select
 * and 2 for deselect. Both callbacks are lateinit, so setItemClick and setBigItemClick must run
 * before any row is tapped.
 */
package com.solmeza.wzagriculture.watercamera.adapter

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.feedback.bean.BaseImageBean
import com.solmeza.wzagriculture.util.CornerBorderTransform
import com.solmeza.wzagriculture.util.ImageViewCache
import com.solmeza.wzagriculture.util.StringUtils
import com.solmeza.wzagriculture.watercamera.bean.WaterItemBean
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class WaterHistoryAdapter(layoutResId: Int, data: MutableList<WaterItemBean>) :
    BaseQuickAdapter<WaterItemBean, WaterHistoryViewHolder>(layoutResId, data), LoadMoreModule {
    /**
     * Receives the toggle code (1 select, 2 deselect), the loaded bitmap, the photoId and the
     * bean; reading it before setItemClick has run throws UninitializedPropertyAccessException.
     */
    lateinit var clickItem: (Int, Bitmap, String, WaterItemBean) -> Unit
    /**
     * Receives the bound position and the bean when the photo view is tapped; it is assigned by
     * setBigItemClick.
     */
    lateinit var bigImage: (Int, WaterItemBean) -> Unit
    /**
     * Shared by the toggle coroutines of every row: each load overwrites it, and a failed load
     * sets it back to null.
     */
    var bitmap: Bitmap? = null

    override fun convert(holder: WaterHistoryViewHolder, item: WaterItemBean) {
        // The bean is kept on the item view so that the attach and detach callbacks can read it
        // later.
        holder.itemView.tag = item
        holder.current_month?.text = dealTime2(item.createTime)
        var txbgblue = R.drawable.txbg_blue
        val relative = holder.current_relative
        val itemCurrentLineat = holder.item_lineat
        // When this is negative, neither branch below changes the header or line views.
        val indexOf = getItemPosition(item)
        val size = data.size
        if (indexOf > 0) {
            val bean = getItem(indexOf - 1)
            LogUtils.debugInfo("dealTime2(item.createTime):${dealTime2(item.createTime)},,,99:${dealTime2(bean.createTime)},")
            // Same month as the row above, so the header stays hidden and only the line style
            // depends on the next row.
            if (dealTime2(item.createTime) == dealTime2(bean.createTime)) {
                txbgblue = R.drawable.txbg1
                // A run that reaches the end of the list, or whose next row starts a new month,
                // ends with txbg1; a row with the same month on both sides gets a plain color. For
                // example, with months [A, A, A], row 1 gets historyItemColor2 and row 2 gets
                // txbg1.
                if (indexOf + 1 >= size) {
                    relative?.visibility = View.GONE
                    itemCurrentLineat?.setBackgroundResource(txbgblue)
                } else {
                    val bean2 = getItem(indexOf + 1)
                    if (dealTime2(item.createTime) != dealTime2(bean2.createTime)) {
                        relative?.visibility = View.GONE
                        itemCurrentLineat?.setBackgroundResource(txbgblue)
                    } else {
                        relative?.visibility = View.GONE
                        itemCurrentLineat?.setBackgroundColor(context.resources.getColor(R.color.historyItemColor2))
                    }
                }
            } else {
                // This row starts a new month, so the header is shown. Because the test compares
                // against size - 1, the second-to-last row also takes this branch: with size 5,
                // index 3 gives 4 >= 4 and gets txbg_blue without checking the next row.
                if (indexOf + 1 >= size - 1) {
                    relative?.visibility = View.VISIBLE
                    itemCurrentLineat?.setBackgroundResource(txbgblue)
                } else {
                    val bean2 = getItem(indexOf + 1)
                    if (dealTime2(item.createTime) != dealTime2(bean2.createTime)) {
                        relative?.visibility = View.VISIBLE
                        itemCurrentLineat?.setBackgroundResource(txbgblue)
                    } else {
                        relative?.visibility = View.VISIBLE
                        itemCurrentLineat?.setBackgroundResource(R.drawable.txbg)
                    }
                }
            }
        } else {
            // The first row always shows the header; it uses txbg_blue when it is the only row and
            // txbg when more rows follow.
            if (indexOf == 0) {
                if (size <= 1) {
                    relative?.visibility = View.VISIBLE
                    itemCurrentLineat?.setBackgroundResource(txbgblue)
                } else {
                    relative?.visibility = View.VISIBLE
                    itemCurrentLineat?.setBackgroundResource(R.drawable.txbg)
                }
            }
        }
        val taskTitle: TextView = holder.task_title as TextView
        // A null photoNote counts as empty, which hides the title.
        if (StringUtils.isNotEmpty(item.photoNote ?: "")) {
            taskTitle.visibility = View.VISIBLE
        } else {
            taskTitle.visibility = View.GONE
        }
        taskTitle.text = item.photoNote
        val dealName: TextView? = holder.deal_name
        dealName?.text = item.photoAddress

        val monthTime: TextView? = holder.month_time
        monthTime?.text = dealTime(item.createTime)
        // Shows only the four-digit year returned by dealTime3.
        val minuteTime: TextView? = holder.getView(R.id.minuteTime)
        minuteTime?.text = dealTime3(item.createTime)
        if (StringUtils.isNotEmpty(item.vehicleLicense ?: "")) {
            holder.task_title_card?.visibility = View.VISIBLE
        } else {
            holder.task_title_card?.visibility = View.GONE
        }
        holder.task_title_card?.text = item.vehicleLicense
        val isCar: TextView? = holder.task_title_type
        val car: String = isCar?.text.toString()
        // The type label is shown only when photoType is exactly the string "0".
        if(item.photoType ==  "0"){
            holder.task_title_type?.visibility = View.VISIBLE
        }else{
            holder.task_title_type?.visibility = View.GONE
        }

        // A new transform with corner value 10f is built on every bind.
        val transform = CornerBorderTransform(context, 10f)

        val imageCover = holder.water_phone
        // The lambda captures indexOf as it was at bind time, so bigImage receives that position.
        imageCover?.setOnClickListener { bigImage.invoke(indexOf, item) }
        if (imageCover != null) {
            // DiskCacheStrategy.NONE skips the disk cache, so each bind reloads from the memory
            // cache or from the URL.
            Glide
                .with(context)
                .load(item.photoUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(RequestOptions.bitmapTransform(transform)).into(imageCover)
        }

        // Only the first and the last row set these four views here; the selection lines below
        // then override image_choose and image_choose2.
        if (getItemPosition(item) == 0) {
            holder.getView<ImageView>(R.id.item_line_gone).visibility = View.INVISIBLE
            holder.getView<ImageView>(R.id.item_line_visible).visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.image_choose).visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.image_choose2).visibility = View.INVISIBLE
        } else if (data.size - 1 == getItemPosition(item) && getItemPosition(item) != 0) {
            holder.getView<ImageView>(R.id.item_line_gone).visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.item_line_visible).visibility = View.INVISIBLE
            holder.getView<ImageView>(R.id.image_choose).visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.image_choose2).visibility = View.INVISIBLE
        }
        // Reading the state from the set, and not from the holder, lets a recycled holder show the
        // right selection for the bean it now holds.
        val selected = selectedItems.contains(item)
        holder.getView<ImageView>(R.id.image_select).setBackgroundResource(if (selected) R.mipmap.choice_yes else R.mipmap.choice_no)
        holder.getView<ImageView>(R.id.image_choose).visibility = if (selected) View.INVISIBLE else View.VISIBLE
        holder.getView<ImageView>(R.id.image_choose2).visibility = if (selected) View.VISIBLE else View.INVISIBLE
        setViewColor(selected, taskTitle, dealName, monthTime, minuteTime)
        // Selection is kept per item in selectedItems; selectItem holds the state of the last
        // toggle.
        holder.getView<ImageView>(R.id.image_select).apply {
            // Each tap flips membership in selectedItems and updates the views at once. The bitmap
            // callback follows later, and only if the load succeeds.
            setOnClickListener {
                if (selectedItems.contains(item)) {
                    holder.getView<ImageView>(R.id.image_choose).visibility = View.VISIBLE
                    holder.getView<ImageView>(R.id.image_choose2).visibility = View.INVISIBLE
                    setBackgroundResource(R.mipmap.choice_no)
                    selectItem = false
                    selectedItems.remove(item)
                    setViewColor(false, taskTitle, dealName, monthTime, minuteTime)
                    LogUtils.debugInfo("0000000 =null")
                    // submit(1080, 1920).get() blocks this IO worker until Glide finishes. Any
                    // exception gives null and skips clickItem, but the deselection stays in
                    // effect.
                    GlobalScope.launch(Dispatchers.IO) {
                        bitmap = try {
                            Glide.with(this@WaterHistoryAdapter.context)
                                .asBitmap()
                                .load(item.photoUrl)
                                .submit(1080, 1920)
                                .get()
                        } catch (e: Exception) {
                            null
                        }
                        bitmap?.let {
                            LogUtils.debugInfo("0000000 :bitmap !=null")
                            // runBlocking on Main makes the IO worker wait until clickItem has run
                            // on the main thread.
                            runBlocking(Dispatchers.Main) {
                                clickItem.invoke(2, it, item.photoId, item)
                            }
                        }
                    }
                } else {
                    // Mirror of the deselect branch. It adds the bean and reports code 1 after the
                    // same blocking bitmap load.
                    setBackgroundResource(R.mipmap.choice_yes)
                    holder.getView<ImageView>(R.id.image_choose).visibility = View.INVISIBLE
                    holder.getView<ImageView>(R.id.image_choose2).visibility = View.VISIBLE
                    setViewColor(true, taskTitle, dealName, monthTime, minuteTime)
                    selectItem = true
                    selectedItems.add(item)
                    LogUtils.debugInfo("1111 :bitmap =null")
                    GlobalScope.launch(Dispatchers.IO) {
                        bitmap = try {
                            Glide.with(this@WaterHistoryAdapter.context)
                                .asBitmap()
                                .load(item.photoUrl)
                                .submit(1080, 1920)
                                .get()
                        } catch (e: Exception) {
                            null
                        }
                        bitmap?.let {
                            LogUtils.debugInfo("1111 :bitmap !=null")
                            runBlocking(Dispatchers.Main) {
                                clickItem.invoke(1, it, item.photoId, item)
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" and returns month/day as "MM/dd". Input in any other shape
     * makes parse throw ParseException, which convert does not catch.
     */
    fun dealTime(appointmentDate: String): String {
        //做解析 就是将字符串转换成date形式的时间（年月日）
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        //上面的format只是设置了时间格式 但是没有吧spring转换成Date（加上parse）
        val date = format.parse(appointmentDate)
        //但是这个时候的时间date还是之前的格式 因此还是把它转换成string使用format
        return SimpleDateFormat("MM/dd").format(date)
    }

    /**
     * Returns the year, 年, the month and 月. convert compares these strings, so two rows share a
     * header only if both year and month match.
     */
    fun dealTime2(appointmentDate: String): String {
        //做解析 就是将字符串转换成date形式的时间（年月日）
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        //上面的format只是设置了时间格式 但是没有吧spring转换成Date（加上parse）
        val date = format.parse(appointmentDate)
        //但是这个时候的时间date还是之前的格式 因此还是把它转换成string使用format
        return SimpleDateFormat("yyyy年MM月").format(date)
    }


    /**
     * Same parse as dealTime, but it returns only the year.
     */
    fun dealTime3(appointmentDate: String): String {
        //做解析 就是将字符串转换成date形式的时间（年月日）
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        //上面的format只是设置了时间格式 但是没有吧spring转换成Date（加上parse）
        val date = format.parse(appointmentDate)
        //但是这个时候的时间date还是之前的格式 因此还是把它转换成string使用format
        return SimpleDateFormat("yyyy").format(date)
    }

    /**
     * Registers this row's photo view under bigImageId in the "page_main" cache, but only when the
     * tag set in convert is a BaseImageBean.
     */
    override fun onViewAttachedToWindow(holder: WaterHistoryViewHolder) {
        super.onViewAttachedToWindow(holder)
        val ivImage = holder.water_phone
        val itemData = holder.itemView.tag
        if (itemData is BaseImageBean) {
            ImageViewCache.getImageArray("page_main").put(itemData.bigImageId, ivImage)
        }
    }

    /**
     * Removes the entry on detach, so the cache holds only views that are attached.
     */
    override fun onViewDetachedFromWindow(holder: WaterHistoryViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val itemData = holder.itemView.tag
        if (itemData is BaseImageBean) {
            ImageViewCache.getImageArray("page_main").remove(itemData.bigImageId)
        }
    }

    fun setBigItemClick(item: (Int, WaterItemBean) -> Unit) {
        bigImage = item
    }

    var selectItem = false
    /**
     * Membership depends on WaterItemBean's equals and hashCode, so a bean that compares equal
     * after a data refresh still counts as selected.
     */
    private val selectedItems = mutableSetOf<WaterItemBean>()
    fun setItemClick(item: (Int, Bitmap, String, WaterItemBean) -> Unit) {
        clickItem = item
    }

    /**
     * When isEqual is true, all four views get explainColor. Otherwise they get historyItemColor,
     * except data2, which gets historyItemColor4; null views are skipped.
     */
    fun setViewColor(isEqual: Boolean, data1: TextView?, data2: TextView?, data3: TextView?, data4: TextView?) {
        if (isEqual) {
            data1?.setTextColor(context.resources.getColor(R.color.explainColor))
            data2?.setTextColor(context.resources.getColor(R.color.explainColor))
            data3?.setTextColor(context.resources.getColor(R.color.explainColor))
            data4?.setTextColor(context.resources.getColor(R.color.explainColor))
        } else {
            data1?.setTextColor(context.resources.getColor(R.color.historyItemColor))
            data2?.setTextColor(context.resources.getColor(R.color.historyItemColor4))
            data3?.setTextColor(context.resources.getColor(R.color.historyItemColor))
            data4?.setTextColor(context.resources.getColor(R.color.historyItemColor))
        }
    }
}
