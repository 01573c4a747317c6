// Placeholder (temporary) for track/ui/MessageVerifyDetaileActivity.kt until that file compiles: delete this file when track/ui/MessageVerifyDetaileActivity.kt leaves
// build-excludes.txt. Only what the team screens in the build name (the class they open).
package com.solmeza.wzagriculture.track.ui

import androidx.appcompat.app.AppCompatActivity

class MessageVerifyDetaileActivity : AppCompatActivity()
