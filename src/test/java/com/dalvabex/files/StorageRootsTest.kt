/*
 * Storage roots driven through MainActivity: a folder added through the system picker (answered
 * here with a tree URI of the stand-in documents provider) is a root for every file job, survives
 * a new activity and is removed by a long press; and the direct-storage prompt.
 */
package com.dalvabex.files

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsProvider
import android.provider.Settings
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.performTextReplacement
import androidx.test.platform.app.InstrumentationRegistry
import documentsui.StorageDocumentsProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/**
 * Robolectric's ContentResolver asks providers with the pre-O query(uri, projection, selection, ...)
 * form, which DocumentsProvider refuses; the system asks with query arguments. This passes each
 * call on to the documents provider in the system's form.
 */
internal class ResolverBridge : ContentProvider() {
    /**
     * Set by installDocumentsProvider right after the bridge is created; any call before that
     * throws.
     */
    lateinit var provider: DocumentsProvider

    override fun onCreate() = true

    /**
     * The selection, its arguments and the sort order are dropped. The projection is passed with
     * no query Bundle and no cancellation signal.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? =
        provider.query(uri, projection, null as Bundle?, null)

    /**
     * DocumentsContract's create, rename and delete helpers reach a provider through call, so
     * these pass through unchanged.
     */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? = provider.call(method, arg, extras)

    override fun getType(uri: Uri): String? = provider.getType(uri)

    /**
     * Reads and writes of document content go straight to the documents provider.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? = provider.openFile(uri, mode)

    /**
     * The bridge accepts no insert, delete or update; document changes go through call.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class StorageRootsTest {
    @get:Rule val compose = createComposeRule()

    /**
     * Installs the stand-in provider as the system's is (exported, MANAGE_DOCUMENTS, answering
     * DOCUMENTS_PROVIDER), reached through ResolverBridge.
     */
    private fun installDocumentsProvider() {
        // DocumentsProvider.attachInfo rejects a provider that is not exported, does not grant URI
        // permissions, or is not guarded by MANAGE_DOCUMENTS for both reading and writing, so
        // these fields are required.
        val info = ProviderInfo().apply {
            authority = StorageDocumentsProvider.AUTHORITY
            name = StorageDocumentsProvider::class.java.name
            packageName = "com.android.externalstorage"
            exported = true
            grantUriPermissions = true
            readPermission = Manifest.permission.MANAGE_DOCUMENTS
            writePermission = Manifest.permission.MANAGE_DOCUMENTS
        }
        // The documents provider is created with the full info, so attachInfo's checks pass.
        val documents = Robolectric.buildContentProvider(StorageDocumentsProvider::class.java).create(info).get()
        // The bridge is registered under the same authority, so the resolver's calls reach it and
        // it forwards them to the documents provider.
        Robolectric.buildContentProvider(ResolverBridge::class.java).create(info.authority).get().provider = documents
        val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // Lets a lookup for DocumentsContract.PROVIDER_INTERFACE find this provider as a documents
        // provider.
        packageManager.addResolveInfoForIntent(Intent(DocumentsContract.PROVIDER_INTERFACE), ResolveInfo().apply { providerInfo = info })
    }

    /**
     * Waits for the snackbar text, then runs the clock 10 s so the snackbar times out before the
     * next message.
     */
    private fun AppHarness.message(text: String) {
        waitForText(text)
        compose.mainClock.advanceTimeBy(10_000)
        settle()
    }

    /**
     * Long press selects the entry, then rename is chosen from the more menu and the new name is
     * confirmed.
     */
    private fun AppHarness.rename(name: String, newName: String) {
        longClick("entry:$name")
        click("action:more")
        click("menu:rename")
        node("name:field").performTextReplacement(newName)
        click("name:confirm")
    }

    /**
     * Selects and copies the entry, switches to the named root and pastes into its top folder.
     */
    private fun AppHarness.copyInto(name: String, root: String) {
        longClick("entry:$name")
        click("action:copy")
        click("root:$root")
        click("clipboard:paste")
    }

    @Test
    fun pickedFolderIsARootForFileJobsSurvivesARestartAndIsRemoved() {
        installDocumentsProvider()
        val app = AppHarness(compose)
        // Picked sits in the app's storage and is served by the documents provider through its
        // tree URI; local.txt stays at the storage root.
        val picked = File(app.storage, "Picked").apply { mkdirs() }
        File(picked, "old.txt").writeText("old")
        File(app.storage, "local.txt").writeText("local")
        app.start()

        app.click("root:add")
        // The picker launch is captured instead of shown and answered with Picked's tree URI, as
        // the system picker would.
        val request = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, request.intent.action)
        shadowOf(app.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(StorageDocumentsProvider.treeUri(picked)))
        // Picking a folder opens it and lists its contents.
        app.settle { app.viewModel.currentLocation?.label == "Picked" && app.hasText("old.txt") }
        app.node("root:Picked").assertExists()

        app.click("fab:new_file")
        // Confirming without typing gives the default name untitled.txt.
        app.click("name:confirm")
        app.message("File created")
        assertTrue(File(picked, "untitled.txt").isFile)
        app.click("fab:new_folder")
        app.node("name:field").performTextReplacement("docs")
        app.click("name:confirm")
        app.message("Folder created")
        assertTrue(File(picked, "docs").isDirectory)

        // A file and a folder take their new names; a name that the folder holds changes nothing.
        app.rename("untitled.txt", "draft.txt")
        app.message("Renamed")
        app.rename("docs", "notes")
        app.message("Renamed")
        assertTrue(File(picked, "draft.txt").isFile && File(picked, "notes").isDirectory)
        assertTrue(app.hasTag("entry:draft.txt") && app.hasTag("entry:notes") && !app.hasTag("entry:docs"))
        // notes now exists, so renaming old.txt to it is refused and old.txt keeps its name.
        app.rename("old.txt", "notes")
        app.message("An item with that name already exists")
        assertTrue(File(picked, "old.txt").isFile)

        app.click("entry:old.txt")

        // A folder pasted into its own subfolder is refused and copies nothing.
        File(picked, "notes/inner").mkdirs()
        app.longClick("entry:notes")
        app.click("action:copy")
        app.click("entry:notes")
        app.click("entry:inner")
        app.click("clipboard:paste")
        app.message("No items were pasted")
        // The refused paste leaves inner empty.
        assertEquals(emptyList<String>(), File(picked, "notes/inner").list()!!.toList())
        // Returns to the top of Picked for the remaining steps.
        app.click("root:Picked")

        app.longClick("entry:draft.txt")
        app.click("action:more")
        app.click("menu:delete")
        app.click("delete:confirm")
        app.message("Item deleted")
        assertFalse(File(picked, "draft.txt").exists())

        // Copies cross roots in both directions: from the picked folder to Storage and back.
        app.copyInto("old.txt", "Storage")
        app.message("Copied 1 item(s)")
        assertEquals("old", File(app.storage, "old.txt").readText())
        app.copyInto("local.txt", "Picked")
        app.message("Copied 1 item(s)")
        assertEquals("local", File(picked, "local.txt").readText())
        // The listing refreshes to show local.txt.
        app.settle { app.hasText("local.txt") }

        // A new activity lists Picked too, so the granted folder is saved beyond this activity.
        val second = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        app.settle { second.viewModel.roots.any { it.label == "Picked" } }

        app.longClick("root:Picked")
        app.message("Removed Picked")
        assertFalse(app.hasTag("root:Picked"))
        // Only Storage remains, and the view falls back to it once Picked is removed.
        assertEquals(listOf("Storage"), app.viewModel.roots.map { it.label })
        assertEquals("Storage", app.viewModel.currentLocation?.label)
    }

    @Test
    fun unreadableStorageAsksForAllFilesAccessUntilItIsOn() {
        val context = RuntimeEnvironment.getApplication()
        val uid = context.applicationInfo.uid
        // A primary storage that is not there can't be read; all-files access is off.
        ShadowEnvironment.setExternalStorageDirectory(File(context.cacheDir, "unmounted").toPath())
        val appOps = shadowOf(context.getSystemService(AppOpsManager::class.java))
        // MODE_ERRORED turns all-files access off for this app.
        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, context.packageName, AppOpsManager.MODE_ERRORED)
        val app = AppHarness(compose).start()
        // With unreadable storage and access off, the app shows the direct-storage prompt.
        app.waitForText("Direct storage")

        app.click("storage:saf")
        // The picker option starts a folder-tree request.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, shadowOf(app.activity).nextStartedActivityForResult.intent.action)
        app.click("storage:enable")
        val setting = shadowOf(app.activity).nextStartedActivity
        // Enable opens the all-files access setting for this package, named with a package: URI.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, setting.action)
        assertEquals("package:${context.packageName}", setting.dataString)

        // Access is turned on in the setting, and the app comes back to the front.
        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, context.packageName, AppOpsManager.MODE_ALLOWED)
        // Pausing and resuming brings the app back to the front, which is where it checks access
        // again.
        InstrumentationRegistry.getInstrumentation().run {
            callActivityOnPause(app.activity)
            callActivityOnResume(app.activity)
        }
        // Access alone clears the prompt, even though the storage directory still does not exist.
        app.settle { !app.hasTag("storage:prompt") }
    }
}
