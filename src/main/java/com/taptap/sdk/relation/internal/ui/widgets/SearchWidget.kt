/*
 * Provides a search box that swaps its icons by state. An empty, unfocused field shows a leading
 * search icon and no clear button, while typed text or focus removes the search icon. The widget
 * watches its own EditText as a TextWatcher. It reports keyword changes, focus gains, clears and
 * cancels to one SearchActionCallback. reset and clear both return the field to its empty state,
 * and reset also drops focus, hides cancel and reports cancellation.
 */
package com.taptap.sdk.relation.internal.ui.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.taptap.sdk.kit.internal.extensions.gone
import com.taptap.sdk.kit.internal.extensions.isLandscape
import com.taptap.sdk.kit.internal.extensions.toPx
import com.taptap.sdk.kit.internal.extensions.visible
import com.taptap.sdk.relation.R

class SearchWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), TextWatcher {

    private val searchEdit: EditText by lazy {
        findViewById(R.id.search_edit)
    }
    private val clearIcon: ImageView by lazy {
        findViewById(R.id.search_edit_clear_icon)
    }
    private val cancelIcon: TextView by lazy {
        findViewById(R.id.search_cancel)
    }

    /**
     * Bounds are set up front because setCompoundDrawables draws with the drawable's own bounds
     * and does not size it. Property initializers run before the init block, so this exists when
     * init first calls onClearInput.
     */
    private val searchIconDrawable: Drawable? =
        AppCompatResources.getDrawable(
            context, R.drawable.messenger_search_icon
        )?.apply {
            if (isLandscape) {
                setBounds(0, 0, 12f.toPx(), 12f.toPx())
            } else {
                setBounds(0, 0, 16f.toPx(), 16f.toPx())
            }
        }

    private val clearIconDrawable: Drawable? =
        AppCompatResources.getDrawable(context, R.drawable.messenger_edit_close_icon)
            ?.apply {
                if (isLandscape) {
                    setBounds(0, 0, 16f.toPx(), 16f.toPx())
                } else {
                    setBounds(0, 0, 24f.toPx(), 24f.toPx())
                }
            }

    private var actionCallback: SearchActionCallback? = null
    private var enableCancel: Boolean = false
    private var hasFocus: Boolean = false

    init {
        inflate(context, R.layout.layout_widget_search, this)
        searchEdit.addTextChangedListener(this)
        clearIcon.background = clearIconDrawable
        clearIcon.setOnClickListener {
            // Clearing the text already fires afterTextChanged with an empty keyword, so the
            // callback gets onKeywordChange("") before onClearInput.
            searchEdit.text.clear()
            actionCallback?.onClearInput()
        }
        onClearInput()
        if (isLandscape) {
            searchEdit.textSize = 10f
            searchEdit.setBackgroundResource(R.drawable.bg_input_edit_white_landscape)
            searchEdit.setHeight(20f.toPx())
        } else {
            searchEdit.textSize = 14f
            searchEdit.setBackgroundResource(R.drawable.bg_input_edit_gray_portrait)
            searchEdit.setHeight(32f.toPx())
        }
        // Cancel appears only when focus is gained and only if it was enabled beforehand. Losing
        // focus restores the search icon even if text remains, until the next text change hides it
        // again.
        searchEdit.setOnFocusChangeListener { _, hasFocus ->
            this.hasFocus = hasFocus
            if (hasFocus) {
                actionCallback?.onStartSearching()
                searchEdit.setCompoundDrawables(null, null, null, null)
                if (enableCancel) {
                    cancelIcon.visible()
                }
            } else {
                searchEdit.setCompoundDrawables(searchIconDrawable, null, null, null)
            }
        }
    }

    fun reset() {
        searchEdit.text.clear()
        searchEdit.clearFocus()
        cancelIcon.gone()
        onClearInput()
        actionCallback?.onCancelSearch(searchEdit)
    }

    fun setEditBackground(@DrawableRes background: Int) {
        searchEdit.setBackgroundResource(background)
    }

    fun setActionCallback(callback: SearchActionCallback) {
        this.actionCallback = callback
    }


    fun clear() {
        searchEdit.text.clear()
        onClearInput()
    }

    /**
     * Disabling does not remove an existing listener or hide a cancel view already shown.
     */
    fun setEnableCancel(enable: Boolean) {
        this.enableCancel = enable
        if (enable) {
            cancelIcon.setOnClickListener {
                reset()
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * A null Editable counts as an empty keyword. The callback is told of every change, including
     * the empty string after clearing.
     */
    override fun afterTextChanged(s: Editable?) {
        val searchKey = s?.toString() ?: ""
        actionCallback?.onKeywordChange(searchKey)
        if (searchKey.isEmpty()) {
            // Deleting all text restores the search icon even while the field keeps focus.
            onClearInput()
        } else {
            onSearching()
        }
    }

    /**
     * For example, a focused but empty box still counts as searching.
     */
    fun isSearching() =
        searchEdit.text.isNotEmpty() || hasFocus

    private fun onSearching() {
        clearIcon.visible()
        searchEdit.setCompoundDrawables(null, null, null, null)
    }

    private fun onClearInput() {
        clearIcon.gone()
        searchEdit.setCompoundDrawables(searchIconDrawable, null, null, null)
    }
}
