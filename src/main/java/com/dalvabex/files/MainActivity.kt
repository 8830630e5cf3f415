/*
 * The app's only activity: it sets up the strings, creates the view model with the Application
 * and shows BugeApp inside the app theme. It also does what needs an activity: opening a file
 * with another app, sharing, the system installer, the folder picker and the all-files access
 * setting. Back ends a selection or goes up a folder before it leaves the app.
 */
package com.dalvabex.files

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

class MainActivity : ComponentActivity() {
    lateinit var viewModel: BugeViewModel
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        I18n.initialize(this)
        viewModel = ViewModelProvider.create(this, viewModelFactory { initializer { BugeViewModel(application) } })[BugeViewModel::class]
        val actions = ActivityActions(addFolder = ::addFolder, requestDirectStorageAccess = ::requestDirectStorageAccess)
        setContent {
            val settings by viewModel.settings.collectAsState()
            BugeTheme(settings) {
                BugeApp(viewModel, actions)
            }
        }
    }

    /** Back from the all-files access setting (or any other screen): the prompt and the list follow the new state. */
    override fun onResume() {
        super.onResume()
        viewModel.checkDirectStorage()
    }

    /** Opens the system folder picker; the chosen folder comes back in onActivityResult. */
    fun addFolder() {
        startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), REQUEST_ADD_FOLDER)
    }

    /** Opens the system setting for all-files access (Android 11+); before that, asks for the storage permissions. */
    fun requestDirectStorageAccess() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            startActivity(Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:$packageName")))
        } else {
            requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_STORAGE)
        }
    }

    /** Keeps the picked folder's grant across restarts and lists it as a root. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode != REQUEST_ADD_FOLDER || resultCode != Activity.RESULT_OK || uri == null) return
        contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        viewModel.addFolder(uri)
    }

    @Deprecated("Back is handled here for every Android version the app supports")
    override fun onBackPressed() {
        if (!viewModel.goBack()) super.onBackPressed()
    }

    private companion object {
        const val REQUEST_ADD_FOLDER = 1
        const val REQUEST_STORAGE = 2
    }
}
