// Placeholder (temporary) for carCircle/ui/CircleConversionActicity.kt until that file compiles: delete this file when carCircle/ui/CircleConversionActicity.kt leaves
// build-excludes.txt. Only what the car circle code in the build calls.
package com.solmeza.wzagriculture.carCircle.ui

import androidx.appcompat.app.AppCompatActivity

class CircleConversionActicity : AppCompatActivity()
