package com.health.bloodsugar.healthly.fit.appnew.ui.intro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.health.bloodsugar.healthly.fit.databinding.ItemSlideLayoutBinding

/**
 * The three intro slides. IntroActivity shows each page's title and text below the pager and
 * treats position 2 as the last page.
 */
class SlideAdapter(private val context: Context) : PagerAdapter() {

    override fun getCount(): Int = 3

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemSlideLayoutBinding.inflate(LayoutInflater.from(context), container, false)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
