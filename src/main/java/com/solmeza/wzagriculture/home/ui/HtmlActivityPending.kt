// Placeholder (temporary) for home/ui/HtmlActivity.kt until that file compiles: delete this file when home/ui/HtmlActivity.kt leaves
// build-excludes.txt. Only what the start/login/main code in the build calls.
package com.solmeza.wzagriculture.home.ui

import androidx.appcompat.app.AppCompatActivity

class HtmlActivity : AppCompatActivity()
