package com.solmeza.wzagriculture.util

import android.content.Context

/** Centre crop with all four corners rounded by radius dp (see RoundedCornersTransform). */
class GlideAllRoundTransform(context: Context, radius: Int) : RoundedCornersTransform(context, radius)
