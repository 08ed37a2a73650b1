/*
 * Shows onboarding slides as a paged flow inside a dialog, with Next and Previous buttons, a page
 * indicator and a toolbar close action. onCreateDialog inflates the binding and wraps its root in
 * an AlertDialog, and onCreateView hands back that same root. onViewCreated then wires the pager,
 * the indicator and the buttons. Page changes update the Next button label and the Previous button
 * layout. Next reports the current index and then either advances or, on the last slide, reports
 * finishing and dismisses.
 */
package com.sumup.designlib.circuitui.components

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.databinding.SumupOnboardingPaginationBinding
import com.sumup.designlib.circuitui.models.OnboardingSlide

/**
 * [DialogFragment] that inflates the [SumUpOnboardingPaginationAdapter]
 * @param onboardingSlides list of onboarding slides.
 * @param onNextStepButtonClicked callback when next button is pressed with index
 * @param onFinishButtonClicked callback when finish button is pressed
 * @param onDismissDialogClicked callback when dialog is dismissed
 * @param animate animate the view
 * @param cancelable whether the dialog can be cancelled
 */
class SumUpOnboardingPaginationDialog(
    private val onboardingSlides: List<OnboardingSlide>,
    private val onNextStepButtonClicked: (Int) -> Unit,
    private val onFinishButtonClicked: () -> Unit,
    private val onDismissDialogClicked: () -> Unit,
    private val animate: Boolean,
    cancelable: Boolean = true,
) : DialogFragment() {
    /**
     * Lazy because resources are only reachable once the fragment is attached; it is first read in
     * onCreateDialog.
     */
    private val isTablet: Boolean by lazy {
        resources.getBoolean(R.bool.isTablet)
    }
    /**
     * Set in onCreateDialog, which DialogFragment runs before onCreateView, so onCreateView can
     * read it.
     */
    private lateinit var binding: SumupOnboardingPaginationBinding

    init {
        this.isCancelable = cancelable
    }

    /**
     * Returns the root already given to the AlertDialog, so the views wired in initUI are the ones
     * shown in the dialog.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): LinearLayout =
        binding.root

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = SumupOnboardingPaginationBinding.inflate(LayoutInflater.from(context))
        // Tablets get the rounded-corners dialog style and other devices the full-screen style.
        val themeResId = if (isTablet) R.style.SumUpRoundedCornersDialog else R.style.SumUpFullScreenDialog
        return AlertDialog.Builder(requireContext(), themeResId).setView(binding.root).create()
    }

    /**
     * Show dialog
     * @param manager the [FragmentManager] used to show the dialog
     */
    fun show(manager: FragmentManager) {
        // The class name is used as the fragment tag.
        super.show(manager, SumUpOnboardingPaginationDialog::class.java.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window animation is set before the UI is wired, and only when animate is true.
        if (animate) setupScreenAnimation()
        initUI()
    }

    private fun setupScreenAnimation() {
        val window = dialog?.window
        window?.attributes?.windowAnimations = R.style.SumUpOnboardingDialogAnimation
    }

    private fun initUI() {
        val adapter = SumUpOnboardingPaginationAdapter(requireContext(), onboardingSlides)
        val anim = AlphaAnimation(0.0f, 1.0f)
        // onPageSelected does not fire for the starting page, so the first label is set here; this
        // needs at least one slide, since index 0 is read directly.
        binding.btnNext.setText(onboardingSlides[0].buttonText)
        binding.onboardingPager.adapter = adapter
        if (animate) binding.onboardingPager.animation = anim
        binding.onboardingPager.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

                override fun onPageSelected(position: Int) {
                    binding.btnNext.setText(onboardingSlides[position].buttonText)
                    setPreviousButtonVisibility(position)
                }

                override fun onPageScrollStateChanged(state: Int) = Unit
            },
        )
        // The indicator follows the pager's pages.
        binding.indicator.attachToViewPager(binding.onboardingPager)
        binding.btnNext.setOnClickListener {
            nextStep()
        }
        binding.btnPrevious.setOnClickListener {
            previousStep()
        }
        with(binding.toolbar) {
            setNavigationOnClickListener {
                // The caller is notified before the dialog is dismissed.
                onDismissDialogClicked()
                dismiss()
            }
        }
    }

    private fun previousStep() {
        // Does nothing on the first page.
        if (binding.onboardingPager.currentItem > 0) {
            binding.onboardingPager.setCurrentItem(binding.onboardingPager.currentItem - 1)
        }
    }

    private fun nextStep() {
        val currentItem = binding.onboardingPager.currentItem
        // The callback fires before any move, even on the last slide. With 3 slides at index 2, it
        // gets 2, then onFinishButtonClicked runs and the dialog closes.
        onNextStepButtonClicked(currentItem)
        if (currentItem == onboardingSlides.size - 1) {
            onFinishButtonClicked()
            dismiss()
        } else {
            binding.onboardingPager.setCurrentItem(currentItem + 1)
        }
    }

    /**
     * Page 0 hides Previous and stretches Next to full width; any other page shows Previous and
     * lets Next wrap its content.
     */
    internal fun setPreviousButtonVisibility(currentPosition: Int) {
        when (currentPosition) {
            0 -> {
                binding.btnPrevious.animate().alpha(0.1f).duration = 1000
                binding.btnPrevious.visibility = View.GONE
                binding.btnNext.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            else -> {
                binding.btnPrevious.animate().alpha(1.0f).duration = 1000
                binding.btnPrevious.visibility = View.VISIBLE
                binding.btnNext.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }
}
