package com.sumup.merchant.reader.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * The reader component names this class in inject(); only its name and supertype are known.
 */
class ClearableAutoCompleteTextView(context: Context, attrs: AttributeSet? = null) : AppCompatAutoCompleteTextView(context, attrs)
