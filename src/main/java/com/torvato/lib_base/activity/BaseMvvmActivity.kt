package com.torvato.lib_base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * Sets the data-binding layout of [initLayout] as content, makes the view model named by the
 * second type argument, then calls [initView].
 */
abstract class BaseMvvmActivity<DB : ViewDataBinding, VM : ViewModel> : AppCompatActivity() {
    lateinit var binding: DB
    lateinit var viewModel: VM

    abstract fun initLayout(): Int

    abstract fun initView()

    abstract fun initBR(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, initLayout())
        binding.setLifecycleOwner(this)
        viewModel = ViewModelProvider(this)[viewModelClass()]
        initView()
    }

    /**
     * The class of VM as written in the subclass declaration, which must extend this class
     * directly.
     */
    @Suppress("UNCHECKED_CAST")
    private fun viewModelClass(): Class<VM> =
        (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
}
