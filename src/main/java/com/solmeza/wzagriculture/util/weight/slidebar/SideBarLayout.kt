/*
 * Inflates the sidebar layout into itself and copies the SideBarView attributes onto the sort view
 * and the big-letter label. Letter touches travel from SideBarSortView through onLetterTouched to
 * whichever listener was set last. The list's scroll position travels the other way, into the sort
 * view.
 */
package com.solmeza.wzagriculture.util.weight.slidebar

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.databinding.ViewSidebarLayoutBinding

/**
 * The letter index (view_sidebar_layout: sort_view and the big letter tvLabel shown while a
 * letter is touched). A touched letter goes to the listener; scrollToWord / updateSelectedWord
 * mark the letter of the list's first visible row. Colours and sizes come from the SideBarView
 * attributes.
 */
class SideBarLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnSideBarLayoutListener {
        fun onSideBarScrollUpdateItem(word: String?)
    }

    interface OnSideBarListener {
        fun onLetterChanged(letter: String)
    }

    /**
     * Inflated with attachToParent set to true, so the binding's views become children of this
     * layout.
     */
    private val binding = ViewSidebarLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    val sideBarSortView: SideBarSortView = binding.sortView
    private var onLetter: ((String) -> Unit)? = null

    init {
        // Each sort-view attribute falls back to the sort view's current value, so attributes left
        // unset keep its defaults.
        val a = context.obtainStyledAttributes(attrs, R.styleable.SideBarView, defStyleAttr, 0)
        sideBarSortView.selectTextColor = a.getColor(R.styleable.SideBarView_sidebarSelectTextColor, sideBarSortView.selectTextColor)
        sideBarSortView.unselectTextColor = a.getColor(R.styleable.SideBarView_sidebarUnSelectTextColor, sideBarSortView.unselectTextColor)
        sideBarSortView.selectTextSize = a.getDimension(R.styleable.SideBarView_sidebarSelectTextSize, sideBarSortView.selectTextSize)
        sideBarSortView.unselectTextSize = a.getDimension(R.styleable.SideBarView_sidebarUnSelectTextSize, sideBarSortView.unselectTextSize)
        a.getDrawable(R.styleable.SideBarView_sidebarWordBackground)?.let { binding.tvLabel.background = it }
        // The label's colour and size change only when set in XML; otherwise the layout file's
        // values stay.
        if (a.hasValue(R.styleable.SideBarView_sidebarWordTextColor)) {
            binding.tvLabel.setTextColor(a.getColor(R.styleable.SideBarView_sidebarWordTextColor, 0))
        }
        if (a.hasValue(R.styleable.SideBarView_sidebarWordTextSize)) {
            binding.tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.SideBarView_sidebarWordTextSize, 0f))
        }
        a.recycle()
        // The big letter stays hidden until a letter is touched.
        binding.tvLabel.visibility = View.GONE
        // Each touch shows the letter in the big label. On release the label hides and the
        // listener is not called, so only letters under a touching finger reach it.
        sideBarSortView.onLetterTouched = { letter, touching ->
            binding.tvLabel.text = letter
            binding.tvLabel.visibility = if (touching) View.VISIBLE else View.GONE
            if (touching) onLetter?.invoke(letter)
        }
    }

    fun setSideBarLayout(listener: OnSideBarLayoutListener) {
        // Both overloads write the same slot, so setting one replaces the other.
        onLetter = { listener.onSideBarScrollUpdateItem(it) }
    }

    fun setSideBarLayout(listener: OnSideBarListener) {
        onLetter = { listener.onLetterChanged(it) }
    }

    fun scrollToWord(word: String?) {
        // Passes the letter of the list's first visible row to the sort view.
        sideBarSortView.onItemScrollUpdateText(word)
    }

    fun updateSelectedWord(word: String?) = scrollToWord(word)
}
