// Placeholder (temporary) for home/ui/KeepLiveSettingActivity.kt until that file compiles: delete this file when home/ui/KeepLiveSettingActivity.kt leaves
// build-excludes.txt. Only what the home code in the build names (the class HomeFragment opens).
package com.solmeza.wzagriculture.home.ui

import androidx.appcompat.app.AppCompatActivity

class KeepLiveSettingActivity : AppCompatActivity()
