// Placeholder (temporary) for watercamera/WaterMarkHistoryActivity.kt until that file compiles: delete this file when watercamera/WaterMarkHistoryActivity.kt leaves
// build-excludes.txt. Only what the home code in the build calls (HistoryTrackActivity opens it).
package com.solmeza.wzagriculture.watercamera

import androidx.appcompat.app.AppCompatActivity

class WaterMarkHistoryActivity : AppCompatActivity()
