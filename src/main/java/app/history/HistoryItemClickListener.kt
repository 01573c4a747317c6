/*
 * Forwards a click on one trip row of the history selection list to
 * HistotySelectAdapter.onItemClick, along with the row's data and views.
 */
package app.history

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.wzagriculture.home.adapter.HistotySelectAdapter
import com.solmeza.wzagriculture.track.bean.TripBean
import kotlin.jvm.internal.Ref

/**
 * The Ref.ObjectRef holders are shared boxes, so the handler's writes to the selected trip and its
 * start and end times reach every holder of the same refs.
 */
class HistoryItemClickListener(@JvmField val selectHistoryAdapter: HistotySelectAdapter, @JvmField val item: TripBean, @JvmField val helper : BaseViewHolder, @JvmField val selectedItemStartTime:Ref.ObjectRef<String?>, @JvmField val selectedItemEndTime:Ref.ObjectRef<String?>, @JvmField val constraintLayout: ConstraintLayout,
                               @JvmField val selectedItem:Ref.ObjectRef<TripBean?>
): View.OnClickListener {
    override fun onClick(it: View) {
        // The clicked view is passed last.
        HistotySelectAdapter.onItemClick(selectHistoryAdapter,item,helper,selectedItemStartTime,selectedItemEndTime,constraintLayout,selectedItem,it)

    }
}
