/*
 * Binds each transfer row as a fixed left cell plus a horizontally scrollable strip of values
 * shown by a nested TransferRightScrollAdapter. Every bound holder is kept in holderList, so
 * scrolling one row's CustomHorizontalScrollView scrolls every other kept row to the same x, which
 * is also stored in scrollX and reported to scrollListener. Each bind restores scrollX on the
 * row's first layout so newly bound rows line up. Left-cell taps go to clickItem, and edits from
 * the nested adapter are relayed through wrapContentText.
 */
package com.solmeza.wzagriculture.group.adapter

import android.annotation.SuppressLint
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.group.bean.TransferBean
import com.solmeza.wzagriculture.util.weight.CustomHorizontalScrollView

class TransferContentAdapter : BaseQuickAdapter<TransferBean, BaseViewHolder>(R.layout.item_agricutural_left_leaf_transfer),
    LoadMoreModule {
    /**
     * Both callbacks are lateinit: clickItem must be set before a left cell is tapped and
     * wrapContentText before a nested edit is relayed, or the access throws.
     */
    lateinit var clickItem: (String, TransferBean, Int) -> Unit
    lateinit var wrapContentText: (String, String, Int) -> Unit
    /**
     * Last horizontal offset of any row; written only by the scroll listener and read when a row
     * is first laid out.
     */
    var scrollX = 0
        private set

    private var scrollListener: ScrollListener? = null

    fun setOnClickItem(data: (String, TransferBean, Int) -> Unit) {
        clickItem = data
    }

    fun setScrollListener(listener: ScrollListener?) {
        scrollListener = listener
    }

    var TAG = "TransferContentAdapter"

    /**
     * Holders are added once each and never removed, so the list grows to every holder this
     * adapter has bound.
     */
    val holderList: MutableList<BaseViewHolder> = ArrayList<BaseViewHolder>()

    private var initialScrollDone = false

    private var lastViewHolder: BaseViewHolder? = null

    @SuppressLint("ClickableViewAccessibility")
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun convert(holder: BaseViewHolder, item: TransferBean) {
        lastViewHolder = holder
        holder.setText(R.id.tv_left_data, item?.leftData)
        holder.setText(R.id.left_id, item?.phoneNum)

        val llItemLeft = holder.getView<LinearLayout>(R.id.ll_item_left)
        /**
         *左边 tab点击
         */
        llItemLeft.setOnClickListener {
            // An empty id and -1 mark a tap on the left cell rather than on a value cell.
            clickItem.invoke("", item, -1)
        }

        var layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL

        val mRvRight = holder.getView<RecyclerView>(R.id.rv_right)

        mRvRight.layoutManager = layoutManager
        mRvRight.setHasFixedSize(true)

        // A new nested adapter is created on every bind and filled with this row's rightData.
        val rightScrollAdapter = TransferRightScrollAdapter()

        val itemPosition = getItemPosition(item)

        mRvRight.adapter = rightScrollAdapter

        rightScrollAdapter.setNewInstance(item.rightData)

        rightScrollAdapter.setOnWrapText { parid, data, dt ->
            wrapContentText.invoke(parid, data, dt)
        }


        // The contains check stops a recycled holder from being listed twice when it is bound
        // again.
        if (!holderList.contains(holder)) {
            holderList.add(holder)
        }
        LogUtils.debugInfo(TAG, "mViewHolderList::" + holderList.size)

        val hvScrollView = holder.getView<CustomHorizontalScrollView>(R.id.hv_scroll_view)
        hvScrollView.setOnCustomScrollChangeListener(object : CustomHorizontalScrollView.ScrollChangeListener {
            override fun onScrollChanged2(
                view: CustomHorizontalScrollView?,
                x: Int,
                y: Int,
                oldX: Int,
                oldY: Int
            ) {
                // Example: with kept holders A, B and C and the user dragging row B to x=240, rows
                // A and C get scrollTo(240, 0) and B is skipped.
                val viewHolderListSize = holderList.size
                for (i in 0 until viewHolderListSize) {
                    val recyclerViewHolder = holderList[i]
                    if (recyclerViewHolder == holder) {
                        continue
                    }
                    val scrollView =
                        recyclerViewHolder.getView<CustomHorizontalScrollView>(R.id.hv_scroll_view)
                    scrollView.scrollTo(x, 0)
                }
                scrollListener?.onScrolled(x)
                scrollX = x //当前ScrollView移动的水平方向的距离

            }
        })

        // Each bind restores scrollX on the first layout pass of its row.
        hvScrollView.getViewTreeObserver().addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
            // Each bind adds a new listener with its own flag.
            private var restored = false
            override fun onGlobalLayout() {
                //恢复上次X轴的滚动距离
                if (!restored) {
                    // The flag makes this run on the first layout only, so later layouts leave the
                    // user's scroll alone.
                    hvScrollView.scrollTo(scrollX, 0)
                    restored = true
                    initialScrollDone = true
                }

            }
        })

    }

    // 定义接口
    interface ScrollListener {
        fun onScrolled(scrollX: Int)
    }
}
