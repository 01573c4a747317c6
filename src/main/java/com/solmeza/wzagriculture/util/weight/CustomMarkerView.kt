package com.solmeza.wzagriculture.util.weight

import a2.e_2
import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.group.bean.TripDataBean
import java.math.BigDecimal
import java.util.Locale
import t1.d_2

class CustomMarkerView(context: Context) : MarkerView(context, R.layout.view_marker_layout) {
    var mValueTextView: TextView? = findViewById<TextView>(R.id.tvContent)

    override fun getOffset(): e_2? {
        // Negative half the width and the full height, so a 100 x 40 marker gives (-50, -40).
        return e_2(
            -(width / 2.0f),
            -height.toFloat()
        )
    }

    override fun b(e: Entry, highlight: d_2?) {
        val formattedValue = String.format(Locale.getDefault(), "%.1f KM", e.c())
        // The cast throws if the attached object is not a TripDataBean.
        val bean = e.a() as TripDataBean
        if (bean.currentType == 2) {
            mValueTextView?.text = bean.sumTimeFormat.toString()
        } else {
            // Built from the string form and trimmed: 12.50 shows "12.5", 3.0 shows "3", and
            // toPlainString writes 1.0E7 as "10000000".
            val decimal = BigDecimal(e.c().toString())
            mValueTextView?.text = decimal.stripTrailingZeros().toPlainString()
        }
        super.b(e, highlight)
    }
}
