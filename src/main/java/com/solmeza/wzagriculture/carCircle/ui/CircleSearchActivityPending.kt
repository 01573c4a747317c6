// Placeholder (temporary) for carCircle/ui/CircleSearchActivity.kt until that file compiles: delete this file when carCircle/ui/CircleSearchActivity.kt leaves
// build-excludes.txt. Only what the car circle code in the build calls.
package com.solmeza.wzagriculture.carCircle.ui

import androidx.appcompat.app.AppCompatActivity

class CircleSearchActivity : AppCompatActivity()
