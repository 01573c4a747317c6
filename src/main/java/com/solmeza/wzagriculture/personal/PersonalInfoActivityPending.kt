// Placeholder (temporary) for personal/PersonalInfoActivity.kt until that file compiles: delete this file when personal/PersonalInfoActivity.kt leaves
// build-excludes.txt. Only what the home code in the build names (the class HomeFragment opens).
package com.solmeza.wzagriculture.personal

import androidx.appcompat.app.AppCompatActivity

class PersonalInfoActivity : AppCompatActivity()
