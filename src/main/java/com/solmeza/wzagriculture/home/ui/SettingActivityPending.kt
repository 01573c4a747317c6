// Placeholder (temporary) for home/ui/SettingActivity.kt until that file compiles: delete this file when
// home/ui/SettingActivity.kt leaves build-excludes.txt. Only what the web and home code in the build call (ActivityHtmlBinding, HomeFragment).
package com.solmeza.wzagriculture.home.ui

import androidx.appcompat.app.AppCompatActivity

class SettingActivity : AppCompatActivity() {
    inner class SettingEventHandler
}
