package com.solmeza.wzagriculture.watercamera.viewmodel

import com.solmeza.jetpackmvvm.base.viewmodel.BaseViewModel

/** The screen keeps its state in the stored watermark settings; nothing here. */
class EditWaterMarkViewModel : BaseViewModel()
