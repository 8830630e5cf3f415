/*
 * The app's only activity: it sets up the strings, creates the view model with the Application
 * and shows BugeApp inside the app theme. It also does what needs an activity: opening a file
 * with another app, sharing, the system installer, the folder picker, the all-files access
 * setting and an update's download; and it turns haptic feedback off when the setting says so.
 * Back ends a selection or goes up a folder before it leaves the app.
 */
package com.dalvabex.files

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.webkit.MimeTypeMap
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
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
        // A recreated activity has handed its intent over already.
        if (savedInstanceState == null) receiveShared(intent)
        val actions = ActivityActions(
            openFile = ::openFile, shareFiles = ::shareFiles, installApk = ::installApk,
            addFolder = ::addFolder, requestDirectStorageAccess = ::requestDirectStorageAccess, openUrl = ::openUrl,
        )
        setContent {
            val settings by viewModel.settings.collectAsState()
            // With haptic feedback off, the long press that starts a selection gives none.
            val haptics = if (settings.hapticFeedback) LocalHapticFeedback.current else NoHapticFeedback
            BugeTheme(settings) {
                CompositionLocalProvider(LocalHapticFeedback provides haptics) { BugeApp(viewModel, actions) }
            }
        }
    }

    /** A URI other apps may read: direct files through the FileProvider, documents as they are. */
    private fun contentUri(entry: FileEntry): Uri =
        if (entry.uri.scheme == "file") FileProvider.getUriForFile(this, "$packageName.fileprovider", File(entry.uri.path!!)) else entry.uri

    private fun mimeType(entry: FileEntry): String =
        entry.mimeType ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(entry.extension) ?: "*/*"

    private fun start(intent: Intent) {
        try {
            startActivity(intent)
        } catch (error: ActivityNotFoundException) {
            viewModel.showMessage(error.message ?: intent.toString())
        }
    }

    /** Opens the file with another app. */
    fun openFile(entry: FileEntry) {
        start(Intent(Intent.ACTION_VIEW).setDataAndType(contentUri(entry), mimeType(entry)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    /** Opens a web address, such as an update's download, with another app. */
    fun openUrl(url: String) {
        start(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** Shares one file (ACTION_SEND) or several (ACTION_SEND_MULTIPLE) through the system chooser. */
    fun shareFiles(entries: List<FileEntry>) {
        if (entries.isEmpty()) return
        val types = entries.map(::mimeType).distinct()
        val intent = if (entries.size == 1) {
            Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, contentUri(entries.first()))
        } else {
            Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, entries.mapTo(ArrayList(), ::contentUri))
        }
        intent.setType(types.singleOrNull() ?: "*/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        start(Intent.createChooser(intent, viewModel.settings.value.language.t("share")))
    }

    /**
     * With the app installer on, installs through the view model (pm through root or Shizuku);
     * otherwise hands the APK to the system installer.
     */
    fun installApk(entry: FileEntry) {
        if (viewModel.settings.value.installEnabled) return viewModel.installApk(entry)
        start(
            Intent(Intent.ACTION_VIEW).setDataAndType(contentUri(entry), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        receiveShared(intent)
    }

    /** Hands the URIs of ACTION_SEND (one) or ACTION_SEND_MULTIPLE (a list) to the "save here" bar. */
    @Suppress("DEPRECATION")
    private fun receiveShared(intent: Intent?) {
        val uris = when (intent?.action) {
            Intent.ACTION_SEND -> listOfNotNull(intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
            Intent.ACTION_SEND_MULTIPLE -> intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM).orEmpty()
            else -> emptyList()
        }
        if (uris.isNotEmpty()) viewModel.receiveIncoming(uris)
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

/** The haptic feedback of the "Haptic feedback" setting turned off: none. */
private object NoHapticFeedback : HapticFeedback {
    override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {}
}
