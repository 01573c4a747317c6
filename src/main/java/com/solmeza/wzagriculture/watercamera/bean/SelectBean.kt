package com.solmeza.wzagriculture.watercamera.bean

/** A choice in a pick list (a colour "RRGGBB" of the style screen) and whether it is picked. */
class SelectBean(var selectState: Boolean, var text: String)
