package com.solmeza.wzagriculture.util

/**
 * MMKV的基本操作，注意：在application中要在OncCreate中要有初始化
 *
 * One object with MmkvUtil: both names serve their callers from the same store.
 */
typealias MmkvUtils = MmkvUtil
