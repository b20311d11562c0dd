package com.health.bloodsugar.healthly.fit.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.health.bloodsugar.healthly.fit.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * Inflates every binding class's layout through its own inflate, so a layout that lacks a bound id,
 * gives it another view type or has another root type fails here.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest(private val className: String) {

    companion object {
        private const val PACKAGE = "com.health.bloodsugar.healthly.fit.databinding"

        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun bindings(): List<Array<Any>> {
            // Main and test classes share the package, so every folder of it is scanned.
            val names = BindingLayoutsTest::class.java.classLoader!!
                .getResources(PACKAGE.replace('.', '/')).toList()
                .flatMap { File(it.toURI()).list()!!.toList() }
                .filter { it.endsWith("Binding.class") }
                .map { "$PACKAGE.${it.removeSuffix(".class")}" }
                .sorted()
            assertFalse("no binding classes found", names.isEmpty())
            return names.map { arrayOf<Any>(it) }
        }
    }

    @Test
    fun inflatesItsLayout() {
        val app = RuntimeEnvironment.getApplication()
        app.setTheme(R.style.AppTheme)
        val inflater = LayoutInflater.from(app)
        val cls = Class.forName(className)
        val binding = try {
            cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, null, false)
        } catch (e: NoSuchMethodException) {
            // A <merge> root binds through inflate(inflater, parent) with a parent to merge into.
            cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                .invoke(null, inflater, android.widget.FrameLayout(app))
        } as ViewBinding
        assertNotNull(binding.root)
    }
}
