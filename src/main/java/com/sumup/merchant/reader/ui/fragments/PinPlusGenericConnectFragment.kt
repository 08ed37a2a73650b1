/*
 * The subclass supplies the image, the text and the optional button label, and this class places
 * them into one shared layout. It keeps a reference to the primary button only for as long as the
 * view exists, so setPrimaryButtonText has an effect only between onCreateView and onDestroyView.
 * Both leave buttons act like a system back press.
 */
package com.sumup.merchant.reader.ui.fragments

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.sumup.merchant.reader.R

/**
 * The reader connection hint screen: a status image (an icon on a coloured background), a status text and a
 * primary button, each given by the subclass. The primary button (shown once a subclass names it) and a close
 * button that a subclass adds (`btn_close`) leave the hint.
 */
abstract class PinPlusGenericConnectFragment : Fragment() {

    /**
     * Null whenever no view exists, so every use goes through a safe call.
     */
    private var primaryButton: Button? = null

    /**
     * Called once each time the view is created, so a change in the text shows only after the view
     * is recreated. The same holds for the two image getters.
     */
    abstract fun getStatusText(): String

    /**
     * A null return leaves the status image with no background; a null icon likewise leaves the
     * image empty.
     */
    abstract fun getStatusImageBackground(): Drawable?

    abstract fun getStatusImageIcon(): Drawable?

    /** Names the primary button; without a name it stays hidden. */
    open fun initButtonsText() {}

    /**
     * Outside the view's lifetime primaryButton is null, so this call neither sets the text nor
     * shows the button.
     */
    fun setPrimaryButtonText(@StringRes text: Int) {
        primaryButton?.setText(text)
        primaryButton?.visibility = View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.sumup_fragment_pin_plus_generic_connect, container, false)
        view.findViewById<ImageView>(R.id.status_image).apply {
            background = getStatusImageBackground()
            setImageDrawable(getStatusImageIcon())
        }
        view.findViewById<TextView>(R.id.status_text).text = getStatusText()
        // Assigned before initButtonsText runs, so a subclass that calls setPrimaryButtonText from
        // there finds the button.
        primaryButton = view.findViewById(R.id.btn_primary)
        initButtonsText()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dispatching through onBackPressedDispatcher lets any registered back callbacks intercept
        // the click, exactly as they would a system back press.
        val leave = View.OnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        primaryButton?.setOnClickListener(leave)
        // The safe call lets a layout without btn_close work, because findViewById then returns
        // null.
        view.findViewById<View>(R.id.btn_close)?.setOnClickListener(leave)
    }

    override fun onDestroyView() {
        // Cleared because the fragment can outlive its view, and keeping the button would hold on
        // to the destroyed view tree.
        primaryButton = null
        super.onDestroyView()
    }
}
