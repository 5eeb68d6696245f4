/*
 * Finds the app's generated ViewBinding classes by listing the directory that holds
 * SingleTextOneBinding's class file. Each one is inflated by reflection; its root must be a
 * LinearLayout, and its single TextView field must be a direct child with non-empty text. A second
 * test binds a bare LinearLayout and expects the generated error that names the missing view.
 */
package com.torvato.app.databinding

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ViewBindingsTest {
    private val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext())

    /**
     * This works only when the classes sit as files on disk, because the class file's URI is
     * turned into a File; every name ending in Binding.class is loaded from this package.
     */
    private val bindings = File(SingleTextOneBinding::class.java.getResource("SingleTextOneBinding.class")!!.toURI()).parentFile
        .list()!!.filter { it.endsWith("Binding.class") }
        .map { Class.forName("com.torvato.app.databinding." + it.removeSuffix(".class")) }

    @Test
    fun eachBindingInflatesItsLayoutAndFindsItsText() {
        // The count is fixed at 30, so adding or removing a binding layout fails this test until
        // the number is changed.
        assertEquals(30, bindings.size)
        for (type in bindings) {
            val binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            val root = binding.root as LinearLayout
            // single requires exactly one public TextView field in each binding.
            val text = type.fields.single { it.type == TextView::class.java }.get(binding) as TextView
            assertSame(root, text.parent)
            assertTrue(text.text.isNotEmpty())
        }
    }

    @Test
    fun bindingARootWithoutItsTextNamesTheMissingView() {
        val error = runCatching { SingleTextOneBinding.bind(LinearLayout(inflater.context)) }.exceptionOrNull()
        assertTrue(error is NullPointerException && error.message!!.startsWith("Missing required view with ID: "))
    }
}
