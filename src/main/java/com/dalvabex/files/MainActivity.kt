/*
 * The app's only activity: it sets up the strings, creates the view model with the Application
 * and shows BugeApp inside the app theme. It also does what needs an activity: opening a file
 * with another app, sharing, the system installer, the folder picker and the all-files access
 * setting. Back ends a selection or goes up a folder before it leaves the app.
 */
package com.dalvabex.files

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import java.io.File

class MainActivity : ComponentActivity() {
    lateinit var viewModel: BugeViewModel
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        I18n.initialize(this)
        viewModel = ViewModelProvider.create(this, viewModelFactory { initializer { BugeViewModel(application) } })[BugeViewModel::class]
        val actions = ActivityActions(installApk = ::installApk)
        setContent {
            val settings by viewModel.settings.collectAsState()
            BugeTheme(settings) {
                BugeApp(viewModel, actions)
            }
        }
    }

    /**
     * With the app installer on, installs through the view model (pm through root or Shizuku);
     * otherwise hands the APK to the system installer, a file path through the FileProvider.
     */
    fun installApk(entry: FileEntry) {
        if (viewModel.settings.value.installEnabled) return viewModel.installApk(entry)
        val uri = entry.uri.takeIf { it.scheme == "file" }?.path?.let { FileProvider.getUriForFile(this, "$packageName.fileprovider", File(it)) } ?: entry.uri
        startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    @Deprecated("Back is handled here for every Android version the app supports")
    override fun onBackPressed() {
        if (!viewModel.goBack()) super.onBackPressed()
    }
}
