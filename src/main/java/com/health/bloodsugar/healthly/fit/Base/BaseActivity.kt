/*
 * Base activity for screens built from a ViewBinding. onCreate styles the window, applies the
 * locale, inflates the subclass's binding as the content view, then calls initView, viewListener
 * and dataObservable in that order. Because binding is assigned first, all three hooks can use it.
 */
package com.health.bloodsugar.healthly.fit.Base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.health.bloodsugar.healthly.fit.Utils.setVibrator
import com.health.bloodsugar.healthly.fit.appnew.local.SystemUtil

abstract class BaseActivity<B : ViewBinding> : AppCompatActivity() {
    /**
     * Assigned inside getInflatedLayout during onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B
    /**
     * Starts false and becomes true in onStop; this class does not reset it, so it stays true
     * after the first stop.
     */
    var isCheck:Boolean=false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply {
            val background = ColorDrawable(Color.parseColor("#FFFFFF"))
            // Needed for the statusBarColor on the next line to take effect.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = resources.getColor(android.R.color.transparent)
            setBackgroundDrawable(background)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            // ORs in the immersive flags so the light-status-bar bit set just above is kept.
            decorView.systemUiVisibility = (decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }
        SystemUtil.setLocale(this)
        setContentView(getInflatedLayout(layoutInflater))
        initView()
        viewListener()
        dataObservable()
    }

    private fun getInflatedLayout(inflater: LayoutInflater): View {
        binding = setBinding(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

    }
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            fullScreenImmersive(this.window)
        }
    }


    open fun fullScreenImmersive(window: Window?) {
        window?.also {
            fullScreenImmersive(it.decorView)
        }
    }

    open fun fullScreenImmersive(view: View) {
        // Assigns rather than ORs, so the light-status-bar bit from onCreate is dropped once focus
        // arrives. It runs on every focus gain because the bars can reappear while another window
        // has focus.
        view.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                )
    }

    abstract fun setBinding(inflater: LayoutInflater): B
    abstract fun initView()

    abstract fun viewListener()

    abstract fun dataObservable()

    fun View.setCustomClickListener(action: () -> Unit) {
        setOnClickListener {
            setVibrator(this@BaseActivity)
            action()
        }
    }

    /**
     * The member form and the extension above would compile to the same JVM signature (View,
     * Function0), so this one needs its own JVM name.
     */
    @JvmName("setCustomClickListenerOn")
    fun setCustomClickListener(view: View, action: () -> Unit) = view.setCustomClickListener(action)

    override fun onStop() {
        super.onStop()
        isCheck=true
    }
}
