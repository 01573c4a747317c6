/*
 * Walks from obj's own class up its superclasses and takes the first type argument that is a
 * ViewModel class: for Home : BaseVmDbFragment<HomeVm, HomeBinding>() that is HomeVm.
 */
package com.solmeza.jetpackmvvm.base

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

/** The ViewModel class given as the first type argument somewhere up the class chain of obj. */
@Suppress("UNCHECKED_CAST")
internal fun <VM> getVmClazz(obj: Any): Class<VM> {
    var type: Class<*>? = obj.javaClass
    while (type != null) {
        val superType = type.genericSuperclass
        if (superType is ParameterizedType) {
            // Only the first argument counts; a type variable there, as in a generic base class,
            // is not a Class and is passed over.
            val first = superType.actualTypeArguments.firstOrNull()
            if (first is Class<*> && ViewModel::class.java.isAssignableFrom(first)) {
                return first as Class<VM>
            }
        }
        type = type.superclass
    }
    throw IllegalStateException("${obj.javaClass.name} names no ViewModel type argument")
}
