package jp.prideto.yuzubrowser.search.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** A search engine's icon in the engine list: the engine's favicon on its colour. */
class SearchSimpleIconView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
