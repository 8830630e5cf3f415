/*
 * The app's only activity: it sets up the strings, creates the view model with the Application
 * and shows BugeApp inside the app theme. It also does what needs an activity: opening a file
 * with another app, sharing, the system installer, the folder picker and the all-files access
 * setting. Back ends a selection or goes up a folder before it leaves the app.
 */
package com.dalvabex.files

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.MimeTypeMap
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
        // A recreated activity has handed its intent over already.
        if (savedInstanceState == null) receiveShared(intent)
        val actions = ActivityActions(openFile = ::openFile, shareFiles = ::shareFiles, installApk = ::installApk)
        setContent {
            val settings by viewModel.settings.collectAsState()
            BugeTheme(settings) {
                BugeApp(viewModel, actions)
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

    @Deprecated("Back is handled here for every Android version the app supports")
    override fun onBackPressed() {
        if (!viewModel.goBack()) super.onBackPressed()
    }
}
