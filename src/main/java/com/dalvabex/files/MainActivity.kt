/*
 * The app's only activity: it sets up the strings, creates the view model with the Application
 * and shows BugeApp inside the app theme. It also does what needs an activity: opening a file
 * with another app, sharing, the system installer, the folder picker and the all-files access
 * setting. Back ends a selection or goes up a folder before it leaves the app.
 */
package com.dalvabex.files

import android.content.Intent
import android.net.Uri
import android.os.Bundle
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
        // A recreated activity has handed its intent over already.
        if (savedInstanceState == null) receiveShared(intent)
        val actions = ActivityActions()
        setContent {
            val settings by viewModel.settings.collectAsState()
            BugeTheme(settings) {
                BugeApp(viewModel, actions)
            }
        }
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
