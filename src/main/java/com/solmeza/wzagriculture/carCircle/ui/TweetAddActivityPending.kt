// Placeholder (temporary) for carCircle/ui/TweetAddActivity.kt until that file compiles: delete this file when carCircle/ui/TweetAddActivity.kt leaves
// build-excludes.txt. Only what the car circle code in the build calls.
package com.solmeza.wzagriculture.carCircle.ui

import androidx.appcompat.app.AppCompatActivity

class TweetAddActivity : AppCompatActivity()
