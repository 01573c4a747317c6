// Placeholder (temporary) for home/ui/SettingActivity.kt until that file compiles: delete this file when
// home/ui/SettingActivity.kt leaves build-excludes.txt. Only what the web code in the build calls (ActivityHtmlBinding).
package com.solmeza.wzagriculture.home.ui

import androidx.appcompat.app.AppCompatActivity

class SettingActivity : AppCompatActivity() {
    inner class SettingEventHandler
}
