// Placeholder (temporary) for personal/PersonalInfoActivity.kt until that file compiles: delete this file when
// personal/PersonalInfoActivity.kt leaves build-excludes.txt. Only what the web code in the build calls.
package com.solmeza.wzagriculture.personal

import androidx.appcompat.app.AppCompatActivity

class PersonalInfoActivity : AppCompatActivity()
