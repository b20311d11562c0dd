/*
 * Fragment counterpart of BaseActivity. onCreateView applies the locale to the host activity and
 * stores the subclass's binding. onViewCreated then calls initView, viewListener and
 * dataObservable in that order, so each hook can rely on binding already being set.
 */
package com.health.bloodsugar.healthly.fit.Base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.health.bloodsugar.healthly.fit.Utils.setVibrator
import com.health.bloodsugar.healthly.fit.appnew.local.SystemUtil

abstract class BaseFragment<B : ViewBinding> : Fragment() {
    lateinit var binding: B

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireActivity throws if the fragment is detached, but onCreateView only runs while it
        // is attached.
        SystemUtil.setLocale(requireActivity())
        binding = setViewBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        viewListener()
        dataObservable()
    }

    abstract fun setViewBinding(inflater: LayoutInflater, container: ViewGroup?): B
    abstract fun initView()
    abstract fun viewListener()
    abstract fun dataObservable()

    fun View.setCustomClickListener(action: () -> Unit) {
        setOnClickListener {
            // The context is looked up at click time, when the fragment must still be attached.
            setVibrator(requireContext())
            action()
        }
    }

    @JvmName("setCustomClickListenerOn")
    fun setCustomClickListener(view: View, action: () -> Unit) = view.setCustomClickListener(action)

}
