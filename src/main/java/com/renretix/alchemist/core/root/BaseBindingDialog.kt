package com.renretix.alchemist.core.root

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import java.lang.reflect.ParameterizedType

/**
 * Base of the dialogs whose view is a data-binding layout. The binding class is the type argument
 * the subclass gives; its generated static `inflate` creates the view in [onCreateView], and
 * [getBinding] reads it while the view exists.
 */
abstract class BaseBindingDialog<V : ViewDataBinding> : DialogFragment() {

    private var binding: V? = null

    fun getBinding(): V = checkNotNull(binding) { "The binding of ${javaClass.simpleName} is only available while its view exists" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = inflateBinding(inflater, container)
        created.lifecycleOwner = viewLifecycleOwner
        binding = created
        return created.root
    }

    override fun onDestroyView() {
        binding?.unbind()
        binding = null
        super.onDestroyView()
    }

    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): V {
        var type: Class<*> = javaClass
        while (type.superclass != BaseBindingDialog::class.java) {
            type = type.superclass
        }
        val bindingClass = (type.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        val inflate = bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        return inflate.invoke(null, inflater, container, false) as V
    }
}
