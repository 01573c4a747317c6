/*
 * A bottom-navigation item made of an icon above a label. On construction it inflates its own
 * layout into itself and finds both child views. It then applies the icon and text from the
 * BottomBarItemCustomView styleable attributes. After that, setSelectState changes the label color
 * and setText changes the label.
 */
package com.solmeza.wzagriculture.util.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.solmeza.wzagriculture.R

/**
 * @ClassName  BottomBarItemCustomView
 * @Description 底部导航自定义View
 */
class BottomBarItemCustomView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    lateinit var iconIv: ImageView
    lateinit var contentTv: TextView

    /**
     * initView assigns the lateinit views, so it must run before any member that reads iconIv or
     * contentTv.
     */
    init {
        initView(context, attrs)
    }

    /**
     * Read-only access to the same icon view as iconIv.
     */
    val imageView: ImageView get() = iconIv

    private fun initView(context: Context, attrs: AttributeSet) {
        LayoutInflater.from(context).inflate(R.layout.bottom_bar_package_item_custom_view_layout, this, true)
        // The !! throws if the inflated layout lacks either id.
        iconIv = findViewById<ImageView>(R.id.bottomIconIV)!!
        contentTv = findViewById<TextView>(R.id.bottomContentTV)!!
        val array = context.obtainStyledAttributes(attrs, R.styleable.BottomBarItemCustomView)

        // Without an icon attribute, the item shows jetpackmvvm_ic_launcher.
        val res = array.getResourceId(R.styleable.BottomBarItemCustomView_icon, R.drawable.jetpackmvvm_ic_launcher)
        iconIv.setImageResource(res)

        // The text is set only when the attribute is given; otherwise the label keeps whatever
        // text the layout defines.
        val text = array.getString(R.styleable.BottomBarItemCustomView_text)
        if (text != null) {
            contentTv.text = text
        }

        // Recycled only after all attribute reads, since the array can't be read once it is
        // recycled.
        array.recycle()

    }

    fun setSelectState(state: Boolean) {
        // true gives colorAccent and false gives color_999; only the label color changes, not the
        // icon.
        contentTv.setTextColor(resources.getColor(if (state) R.color.colorAccent else R.color.color_999))
    }

    fun setText(text: String) {
        contentTv.text = text
    }

}
