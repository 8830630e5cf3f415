/*
 * Holds fixed composable lambdas (icons, list headings, an empty-results message, a progress bar
 * and a few centred badge icons) that the screens pass into composable slots. None of them reads
 * or captures outside state, so each is built once when `ComposableSingletons$BugeAppKt` is first
 * used, and every call site reuses that same instance on each recomposition. The receiver type of
 * each lambda limits where it can go: plain lambdas fit icon slots, LazyItemScope ones fit lazy
 * list items, and RowScope and ColumnScope ones fit row or column content.
 */
package com.dalvabex.files

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.List
import androidx.compose.material.icons.automirrored.outlined.Sort
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Archive
import androidx.compose.material.icons.outlined.Bookmark
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material.icons.outlined.CreateNewFolder
import androidx.compose.material.icons.outlined.DeleteOutline
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.FolderOpen
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material.icons.outlined.Storage
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Shared composable lambdas without captured state, used by the screens in BugeApp.
 */
object `ComposableSingletons$BugeAppKt` {
/**
 * A null contentDescription marks the icon as decorative, so screen readers get no label from it;
 * the same holds for every plain icon lambda in this object.
 */
internal val newFileMenuIcon: @Composable () -> Unit = {
  Icon(Icons.Outlined.Description, contentDescription = null)
}

internal val newFolderMenuIcon: @Composable () -> Unit = {
  Icon(Icons.Outlined.CreateNewFolder, contentDescription = null)
}

internal val deleteDialogIcon: @Composable () -> Unit = {
  Icon(Icons.Outlined.DeleteOutline, contentDescription = null)
}

internal val addIcon: @Composable () -> Unit = {
  Icon(Icons.Outlined.Add, contentDescription = null)
}

internal val directStorageIcon: @Composable () -> Unit = {
  Icon(Icons.Outlined.Storage, contentDescription = null)
}

internal val renameIcon: @Composable () -> Unit = {
  Icon(Icons.Outlined.Edit, contentDescription = null)
}

internal val bookmarkIcon: @Composable () -> Unit = {
  Icon(Icons.Outlined.Bookmark, contentDescription = null)
}

internal val compressIcon: @Composable () -> Unit = {
  Icon(Icons.Outlined.Archive, contentDescription = null)
}

internal val shareIcon: @Composable () -> Unit = {
  Icon(Icons.Outlined.Share, contentDescription = null)
}

/**
 * Same icon as the earlier DeleteOutline lambda; it is a separate instance, so the two share no
 * identity.
 */
internal val deleteMenuIcon: @Composable () -> Unit = {
  Icon(Icons.Outlined.DeleteOutline, contentDescription = null)
}

internal val listViewIcon: @Composable () -> Unit = {
  Icon(Icons.AutoMirrored.Outlined.List, contentDescription = null)
}

internal val sortIcon: @Composable () -> Unit = {
  Icon(Icons.AutoMirrored.Outlined.Sort, contentDescription = null)
}

/**
 * The Refresh icon is declared three times as distinct instances; changing one leaves the other
 * two unchanged.
 */
internal val browseRefreshIcon: @Composable () -> Unit = {
  Icon(Icons.Outlined.Refresh, contentDescription = null)
}

internal val copyIcon: @Composable () -> Unit = {
  Icon(Icons.Outlined.ContentCopy, contentDescription = null)
}

internal val newFileFabIcon: @Composable () -> Unit = {
  Icon(Icons.Outlined.Description, contentDescription = null)
}

internal val newFolderFabIcon: @Composable () -> Unit = {
  Icon(Icons.Outlined.CreateNewFolder, contentDescription = null)
}

/**
 * An empty ColumnScope lambda that emits nothing, for a column slot that must be filled but should
 * show no content.
 */
internal val emptyColumn: @Composable ColumnScope.() -> Unit = {}

internal val searchIcon: @Composable () -> Unit = {
  Icon(Icons.Outlined.Search, contentDescription = null)
}

internal val closeIcon: @Composable () -> Unit = {
  Icon(Icons.Outlined.Close, contentDescription = null)
}

/**
 * For a lazy list item, it fills the list width with 24dp padding on every side and centres the
 * text. The onSurfaceVariant colour keeps the message less prominent than regular item text.
 */
internal val noResultsItem: @Composable LazyItemScope.() -> Unit = {
  Text("No results",
    modifier = Modifier.fillMaxWidth().padding(24.dp),
    color = MaterialTheme.colorScheme.onSurfaceVariant,
    textAlign = TextAlign.Center)
}

/**
 * The Box centres the 44dp icon inside whatever size the caller gives the slot. The
 * onPrimaryContainer tint is the Material pairing for content drawn on a primaryContainer surface.
 */
internal val emptyFolderBadge: @Composable () -> Unit = {
  Box(contentAlignment = Alignment.Center) {
    Icon(Icons.Outlined.FolderOpen, contentDescription = null,
      modifier = Modifier.size(44.dp), tint = MaterialTheme.colorScheme.onPrimaryContainer)
  }
}

internal val storageBadge: @Composable () -> Unit = {
  Box(contentAlignment = Alignment.Center) {
    Icon(Icons.Outlined.Storage, contentDescription = null,
      modifier = Modifier.size(44.dp), tint = MaterialTheme.colorScheme.onPrimaryContainer)
  }
}

internal val storageRefreshIcon: @Composable () -> Unit = {
  Icon(Icons.Outlined.Refresh, contentDescription = null)
}

/**
 * With no progress value, the material3 LinearProgressIndicator runs in indeterminate mode, so it
 * only signals that work is ongoing.
 */
internal val loadingItem: @Composable LazyItemScope.() -> Unit = {
  LinearProgressIndicator(Modifier.fillMaxWidth())
}

/**
 * The section heading uses titleLarge so it stands apart from the list items below it.
 */
internal val byTypeHeading: @Composable LazyItemScope.() -> Unit = {
  Text("By type", style = MaterialTheme.typography.titleLarge)
}

internal val largestFilesHeading: @Composable LazyItemScope.() -> Unit = {
  Text("Largest files", style = MaterialTheme.typography.titleLarge)
}

internal val detailsIcon: @Composable () -> Unit = {
  Icon(Icons.Outlined.Info, contentDescription = null)
}

/**
 * Same centred, tinted Storage badge as the 44dp lambda above, but at 34dp for a smaller
 * container.
 */
internal val capacityBadge: @Composable () -> Unit = {
  Box(contentAlignment = Alignment.Center) {
    Icon(Icons.Outlined.Storage, contentDescription = null,
      modifier = Modifier.size(34.dp), tint = MaterialTheme.colorScheme.onPrimaryContainer)
  }
}

internal val retryIcon: @Composable () -> Unit = {
  Icon(Icons.Outlined.Refresh, contentDescription = null)
}

internal val rootChipIcon: @Composable () -> Unit = {
  Icon(Icons.Outlined.Storage, contentDescription = null)
}

/**
 * Lays out an icon, a 6dp gap and a label in a row. softWrap = false with maxLines = 1 keeps the
 * label on one line, and the ellipsis cuts it off if the row is too narrow.
 */
internal val checksumButtonContent: @Composable RowScope.() -> Unit = {
  Icon(Icons.Outlined.Info, contentDescription = null)
  Spacer(Modifier.width(6.dp))
  Text("SHA-256", overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1)
}

/**
 * The text colour is fixed white rather than taken from the theme, so it stays white in both light
 * and dark themes.
 */
internal val resetZoomLabel: @Composable RowScope.() -> Unit = {
  Text("1×", color = Color.White)
}
}
