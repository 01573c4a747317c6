/*
 * Exposes one shared LocalDataManger, built on first read of instance under a lock.
 */
package ccom.solmeza.wzagriculture.base.data.repository.local

import kotlin.LazyThreadSafetyMode

class LocalDataManger {

    companion object {

        val instance : LocalDataManger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LocalDataManger()
        }
    }


}
