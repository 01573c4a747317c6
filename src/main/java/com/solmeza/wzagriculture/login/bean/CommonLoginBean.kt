package com.solmeza.wzagriculture.login.bean

/**
 * Reply of the device-info save after login; no field of it is read.
 */
class CommonLoginBean
