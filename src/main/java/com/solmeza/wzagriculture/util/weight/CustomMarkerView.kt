/*
 * Shows a chart entry's value in a popup drawn above the highlighted point. The text comes from
 * the trip bean attached to the entry, and the offset centres the popup horizontally with its
 * bottom edge on the point.
 */
package com.solmeza.wzagriculture.util.weight

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.group.bean.TripDataBean
import java.math.BigDecimal
import java.util.Locale

class CustomMarkerView(context: Context) : MarkerView(context, R.layout.view_marker_layout) {
    var mValueTextView: TextView? = findViewById<TextView>(R.id.tvContent)

    override fun getOffset(): MPPointF? {
        return MPPointF(
            -(width / 2.0f),
            -height.toFloat()
        )
    }

    override fun refreshContent(e: Entry, highlight: Highlight?) {
        val formattedValue = String.format(Locale.getDefault(), "%.1f KM", e.y)
        // Every highlighted entry must carry a TripDataBean as its data, or this cast throws.
        val bean = e.data as TripDataBean
        if (bean.currentType == 2) {
            mValueTextView?.text = bean.sumTimeFormat.toString()
        } else {
            // Building from the float's string form keeps its printed digits, so after stripping
            // zeros 12.5f shows as 12.5 and 3.0f as 3.
            val decimal = BigDecimal(e.y.toString())
            mValueTextView?.text = decimal.stripTrailingZeros().toPlainString()
        }
        // Called after the text is set so the base marker measures and lays out the view for the
        // new content.
        super.refreshContent(e, highlight)
    }
}
