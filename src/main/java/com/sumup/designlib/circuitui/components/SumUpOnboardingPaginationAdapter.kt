/*
 * Builds the onboarding pages for a ViewPager from a list of slides. For each position,
 * instantiateItem inflates a slide layout, fills its image, title and body from the matching
 * entry, and adds it to the pager. The inflated view itself is returned as the page key.
 * isViewFromObject matches on it, and destroyItem removes it.
 */
package com.sumup.designlib.circuitui.components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.models.OnboardingSlide

class SumUpOnboardingPaginationAdapter(
    private val context: Context,
    private val slideShow: List<OnboardingSlide>
) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated with attachToRoot false, so the explicit addView below attaches
        // it exactly once.
        val v = inflater.inflate(R.layout.sumup_onboarding_slide, container, false)
        val image = v.findViewById<ImageView>(R.id.iv_onboarding_slide_image)
        image.setImageDrawable(slideShow[position].image)
        val tvTitle = v.findViewById<TextView>(R.id.tv_onboarding_slide_title)
        tvTitle.text = slideShow[position].title
        val tvBody = v.findViewById<TextView>(R.id.tv_onboard_slide_body)
        tvBody.text = slideShow[position].body

        container.addView(v)
        return v
    }

    override fun getCount(): Int {
        // The page count follows the list size; an empty list gives no pages.
        return slideShow.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // This match works only because instantiateItem returns the page view itself as its key.
        return view == `object`
    }
}
