/*
 * Runs a three-page onboarding pager. Each page selection swaps the title and body text, shows or
 * hides the shared native ad container by that page's config flag, relabels the button and asks
 * for that page's native ad. Next moves one page forward until the last page, then routes to
 * profile setup, the home screen or the permission screen. onStart redraws the current page
 * because ViewPager does not call onPageSelected for the page shown first. isNativeLoading is
 * shared between page changes and the ad callbacks so that only one native request is outstanding.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.intro

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.health.bloodsugar.healthly.fit.Base.BaseActivity
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.Utils.AdsConfig
import com.health.bloodsugar.healthly.fit.Utils.AdsManager
import com.health.bloodsugar.healthly.fit.Utils.PreferencesUtils
import com.health.bloodsugar.healthly.fit.appnew.local.SystemUtil
import com.health.bloodsugar.healthly.fit.appnew.ui.HomeActivityNew
import com.health.bloodsugar.healthly.fit.appnew.ui.intro.adapter.SlideAdapter
import com.health.bloodsugar.healthly.fit.appnew.ui.permission.PermissionActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.profile.ProfileActivity
import com.health.bloodsugar.healthly.fit.databinding.ActivityIntroBinding
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.AppOpenManager
import com.nlbn.ads.util.ConsentHelper
import java.util.Objects
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class IntroActivity : BaseActivity<ActivityIntroBinding>() {
    /**
     * Both arrays are indexed by page position and filled in onCreate, before onStart first reads
     * them; reading either earlier would throw because they are lateinit.
     */
    lateinit var title: Array<String>
    lateinit var content: Array<String>

    /**
     * Set just before a native request starts, and cleared by its success or failure callback, or
     * at once when no request is sent.
     */
    private var isNativeLoading = false

    override fun setBinding(layoutInflater: LayoutInflater): ActivityIntroBinding {
        return ActivityIntroBinding.inflate(layoutInflater)
    }

    override fun initView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtil.setLocale(this)
        // The strings are read after SystemUtil.setLocale runs, so any configuration change it
        // makes applies to them.
        title = arrayOf(getString(R.string.title1), getString(R.string.title2), getString(R.string.title3))

        content = arrayOf(getString(R.string.content1),
            getString(R.string.content2),
            getString(R.string.content3))

        binding.tvSkip.setOnClickListener {
            goToHome()
        }
        val slideAdapter = SlideAdapter(this)
        // changeContentInit indexes three-element arrays, so the adapter must only produce
        // positions 0 to 2.
        binding.viewPager2.adapter = slideAdapter

        binding.viewPager2.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                changeContentInit(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        binding.dotsIndicator.setViewPager(binding.viewPager2)

        binding.btnNext.setOnClickListener {

            // Position 2 is treated as the last page. The profile branch leaves this activity on
            // the back stack, while the home and permission branches finish it.
            if (binding.viewPager2.currentItem == 2) {
                if (PreferencesUtils.getUser() == null) {
                    val intent = Intent(this@IntroActivity, ProfileActivity::class.java)
                    intent.putExtra("isEdit", false)
                    startActivity(intent)
                } else {
                    if (PreferencesUtils.getBoolean("pre_permission_opened")) {
                        goToHome()
                    } else {
                        startActivity(Intent(this@IntroActivity, PermissionActivity::class.java))
                        finish()
                    }
                }


            } else {
                // Advancing the pager fires onPageSelected, which updates the text, button and ad
                // for the new page.
                binding.viewPager2.currentItem += 1
            }
        }

    }

    override fun dataObservable() {
    }

    override fun viewListener() {
    }

    /**
     * Example: position 1 shows title2 and content2, makes the container VISIBLE only when
     * isLoadNativeIntro2 is true, sets the label to next, then calls loadNativeIntro(1).
     */
    private fun changeContentInit(position: Int) {
        binding.tvTitle.text = title[position]
        binding.tvContent.text = content[position]
        when (position) {
            0 -> {
                if (AdsConfig.isLoadNativeIntro1()) {
                    binding.nativeAds.visibility = View.VISIBLE
                } else {
                    binding.nativeAds.visibility = View.GONE
                }
                binding.btnNext.text = getString(R.string.next)
            }

            1 -> {
                if (AdsConfig.isLoadNativeIntro2()) {
                    binding.nativeAds.visibility = View.VISIBLE
                } else {
                    binding.nativeAds.visibility = View.GONE
                }
                binding.btnNext.text = getString(R.string.next)
            }

            // The preload runs every time page 2 is selected, including the redraw from onStart.
            // The job belongs to lifecycleScope, so it is cancelled when the activity is
            // destroyed.
            2 -> {

                // Preload the native ads of the following screens in parallel
                lifecycleScope.launch {
                    listOf(
                        async { AdsConfig.loadNativeHome(this@IntroActivity) },
                        async { AdsConfig.loadNativeInfor1(this@IntroActivity) }
                    ).awaitAll()
                }

                if (AdsConfig.isLoadNativeIntro3()) {
                    binding.nativeAds.visibility = View.VISIBLE
                } else {
                    binding.nativeAds.visibility = View.GONE
                }
                binding.btnNext.text = getString(R.string.Get_Started)

            }
        }
        // This runs after the visibility is set. When the page's flag is off, loadNativeIntro
        // returns at once and the container stays GONE.
        loadNativeIntro(position)

    }


    /**
     * Finishing means Back from the home screen does not come back to the intro.
     */
    private fun goToHome() {
        startActivity(Intent(this@IntroActivity, HomeActivityNew::class.java))
        finish()
    }

    override fun onStart() {
        super.onStart()
        // Example: after returning from ProfileActivity with page 2 still current, this restores
        // the third title and the Get_Started label, and asks for that page's ad again.
        changeContentInit(binding.viewPager2.currentItem)
    }
    private var isLoading = false
    override fun onResume() {
        super.onResume()
            AppOpenManager.getInstance().enableAppResumeWithActivity(IntroActivity::class.java)
            // On API 30 and above, the controller comes from the decor view and may be null, in
            // which case onResume ends here and no visibility listener is set. Older versions wrap
            // the window and root view instead.
            val windowInsetsController =
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ViewCompat.getWindowInsetsController(
                    window.decorView
                )
                else WindowInsetsControllerCompat(window, binding.root)) ?: return

            windowInsetsController.apply {
                // With this behavior, a swipe shows the hidden bars only briefly.
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                hide(WindowInsetsCompat.Type.navigationBars())
            }

            // A new listener replaces the previous one on each resume. When the reported
            // visibility equals SYSTEM_UI_FLAG_VISIBLE, the navigation bar is hidden again 3000 ms
            // later.
            window.decorView.setOnSystemUiVisibilityChangeListener { visibility: Int ->
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    Handler().postDelayed({
                        // The controller is looked up again when the delayed task runs, not
                        // captured when it is scheduled.
                        Objects.requireNonNull(
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ViewCompat.getWindowInsetsController(
                                window.decorView
                            )
                            else WindowInsetsControllerCompat(window, binding.root)
                        )
                            ?.hide(WindowInsetsCompat.Type.navigationBars())
                    }, 3000)
                }
            }

    }
    /**
     * The flag list is indexed by position, so position 2 reads isLoadNativeIntro3. A disabled
     * page returns before the loading flag or the container is touched.
     */
    private fun loadNativeIntro(position: Int) {
        if (!listOf(
                AdsConfig.isLoadNativeIntro1(),
                AdsConfig.isLoadNativeIntro2(),
                AdsConfig.isLoadNativeIntro3()
        ).get(position)) return

        // Only one request runs at a time. A page change during a load leaves the earlier page's
        // request in place, and the flag is cleared by its callbacks, or at once when nothing is
        // requested.
        if (isNativeLoading) return


        isNativeLoading = true
        // Every position other than 0 and 1 uses the third ad unit.
        val idNative = when(position){
            0 -> getString(R.string.native_intro1)
            1 -> getString(R.string.native_intro2)
            else -> getString(R.string.native_intro3)
        }
        // The shimmer placeholder replaces anything already in the container, so it holds one
        // child while the request is pending.
        val view: View = LayoutInflater.from(this)
            .inflate(R.layout.custom_native_shimer, null)
        binding.nativeAds.visibility = View.VISIBLE
        binding.nativeAds.removeAllViews()
        binding.nativeAds.addView(view)


        // A request is sent only when there is a network connection and consent allows ad
        // requests.
        if (AdsManager.haveNetworkConnection(this@IntroActivity)
            && ConsentHelper.getInstance(this@IntroActivity).canRequestAds()) {
                Admob.getInstance().loadNativeAd(
                    this,
                    idNative,
                    object : NativeCallback() {
                        // The flag is cleared before inflation, so a later page can still request
                        // even if the block below throws.
                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            isNativeLoading = false
                            try {
                                val adView = LayoutInflater.from(this@IntroActivity).inflate(
                                    R.layout.layout_native_intro,
                                    null
                                ) as NativeAdView

                                // The ad goes into the shared container whatever page is showing
                                // now, replacing the placeholder or any earlier content.
                                binding.nativeAds.removeAllViews()
                                binding.nativeAds.addView(adView)

                                Admob.getInstance().pushAdsToViewCustom(
                                    nativeAd,
                                    adView
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        // INVISIBLE, unlike the GONE used for disabled pages, keeps the
                        // container's space in the layout.
                        override fun onAdFailedToLoad() {
                            isNativeLoading = false
                            binding.nativeAds.removeAllViews()
                            binding.nativeAds.visibility = View.INVISIBLE
                        }

                    }
                )
        }else {
            // Nothing is requested in this case, so the placeholder is removed straight away and a
            // later page may request again.
            isNativeLoading = false
            binding.nativeAds.removeAllViews()
            binding.nativeAds.visibility = View.INVISIBLE
        }


    }
}
