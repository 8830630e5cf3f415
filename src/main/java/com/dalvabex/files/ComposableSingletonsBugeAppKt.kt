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
internal val `lambda$1326966508`: @Composable () -> Unit = {
  Icon(Icons.Outlined.Description, contentDescription = null)
}

internal val `lambda$-266762795`: @Composable () -> Unit = {
  Icon(Icons.Outlined.CreateNewFolder, contentDescription = null)
}

internal val `lambda$795984722`: @Composable () -> Unit = {
  Icon(Icons.Outlined.DeleteOutline, contentDescription = null)
}

internal val `lambda$-256823028`: @Composable () -> Unit = {
  Icon(Icons.Outlined.Add, contentDescription = null)
}

internal val `lambda$-182239549`: @Composable () -> Unit = {
  Icon(Icons.Outlined.Storage, contentDescription = null)
}

internal val `lambda$-1066107353`: @Composable () -> Unit = {
  Icon(Icons.Outlined.Edit, contentDescription = null)
}

internal val `lambda$-466695472`: @Composable () -> Unit = {
  Icon(Icons.Outlined.Bookmark, contentDescription = null)
}

internal val `lambda$-1054888222`: @Composable () -> Unit = {
  Icon(Icons.Outlined.Archive, contentDescription = null)
}

internal val `lambda$1724954827`: @Composable () -> Unit = {
  Icon(Icons.Outlined.Share, contentDescription = null)
}

/**
 * Same icon as the earlier DeleteOutline lambda; it is a separate instance, so the two share no
 * identity.
 */
internal val `lambda$54357290`: @Composable () -> Unit = {
  Icon(Icons.Outlined.DeleteOutline, contentDescription = null)
}

internal val `lambda$1430521835`: @Composable () -> Unit = {
  Icon(Icons.AutoMirrored.Outlined.List, contentDescription = null)
}

internal val `lambda$-1940883436`: @Composable () -> Unit = {
  Icon(Icons.AutoMirrored.Outlined.Sort, contentDescription = null)
}

/**
 * The Refresh icon is declared three times as distinct instances; changing one leaves the other
 * two unchanged.
 */
internal val `lambda$-691226573`: @Composable () -> Unit = {
  Icon(Icons.Outlined.Refresh, contentDescription = null)
}

internal val `lambda$558430290`: @Composable () -> Unit = {
  Icon(Icons.Outlined.ContentCopy, contentDescription = null)
}

internal val `lambda$-156691546`: @Composable () -> Unit = {
  Icon(Icons.Outlined.Description, contentDescription = null)
}

internal val `lambda$-82372643`: @Composable () -> Unit = {
  Icon(Icons.Outlined.CreateNewFolder, contentDescription = null)
}

/**
 * An empty ColumnScope lambda that emits nothing, for a column slot that must be filled but should
 * show no content.
 */
internal val `lambda$1932722327`: @Composable ColumnScope.() -> Unit = {}

internal val `lambda$1391130719`: @Composable () -> Unit = {
  Icon(Icons.Outlined.Search, contentDescription = null)
}

internal val `lambda$1234161381`: @Composable () -> Unit = {
  Icon(Icons.Outlined.Close, contentDescription = null)
}

/**
 * For a lazy list item, it fills the list width with 24dp padding on every side and centres the
 * text. The onSurfaceVariant colour keeps the message less prominent than regular item text.
 */
internal val `lambda$-410158036`: @Composable LazyItemScope.() -> Unit = {
  Text("No results",
    modifier = Modifier.fillMaxWidth().padding(24.dp),
    color = MaterialTheme.colorScheme.onSurfaceVariant,
    textAlign = TextAlign.Center)
}

/**
 * The Box centres the 44dp icon inside whatever size the caller gives the slot. The
 * onPrimaryContainer tint is the Material pairing for content drawn on a primaryContainer surface.
 */
internal val `lambda$1533756884`: @Composable () -> Unit = {
  Box(contentAlignment = Alignment.Center) {
    Icon(Icons.Outlined.FolderOpen, contentDescription = null,
      modifier = Modifier.size(44.dp), tint = MaterialTheme.colorScheme.onPrimaryContainer)
  }
}

internal val `lambda$1682572257`: @Composable () -> Unit = {
  Box(contentAlignment = Alignment.Center) {
    Icon(Icons.Outlined.Storage, contentDescription = null,
      modifier = Modifier.size(44.dp), tint = MaterialTheme.colorScheme.onPrimaryContainer)
  }
}

internal val `lambda$197378092`: @Composable () -> Unit = {
  Icon(Icons.Outlined.Refresh, contentDescription = null)
}

/**
 * With no progress value, the material3 LinearProgressIndicator runs in indeterminate mode, so it
 * only signals that work is ongoing.
 */
internal val `lambda$-797274875`: @Composable LazyItemScope.() -> Unit = {
  LinearProgressIndicator(Modifier.fillMaxWidth())
}

/**
 * The section heading uses titleLarge so it stands apart from the list items below it.
 */
internal val `lambda$-648764446`: @Composable LazyItemScope.() -> Unit = {
  Text("By type", style = MaterialTheme.typography.titleLarge)
}

internal val `lambda$1113415804`: @Composable LazyItemScope.() -> Unit = {
  Text("Largest files", style = MaterialTheme.typography.titleLarge)
}

internal val `lambda$-1238310382`: @Composable () -> Unit = {
  Icon(Icons.Outlined.Info, contentDescription = null)
}

/**
 * Same centred, tinted Storage badge as the 44dp lambda above, but at 34dp for a smaller
 * container.
 */
internal val `lambda$-483326134`: @Composable () -> Unit = {
  Box(contentAlignment = Alignment.Center) {
    Icon(Icons.Outlined.Storage, contentDescription = null,
      modifier = Modifier.size(34.dp), tint = MaterialTheme.colorScheme.onPrimaryContainer)
  }
}

internal val `lambda$-662146793`: @Composable () -> Unit = {
  Icon(Icons.Outlined.Refresh, contentDescription = null)
}

internal val `lambda$-1118997069`: @Composable () -> Unit = {
  Icon(Icons.Outlined.Storage, contentDescription = null)
}

/**
 * Lays out an icon, a 6dp gap and a label in a row. softWrap = false with maxLines = 1 keeps the
 * label on one line, and the ellipsis cuts it off if the row is too narrow.
 */
internal val `lambda$-1601473717`: @Composable RowScope.() -> Unit = {
  Icon(Icons.Outlined.Info, contentDescription = null)
  Spacer(Modifier.width(6.dp))
  Text("SHA-256", overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1)
}

/**
 * The text colour is fixed white rather than taken from the theme, so it stays white in both light
 * and dark themes.
 */
internal val `lambda$160204995`: @Composable RowScope.() -> Unit = {
  Text("1×", color = Color.White)
}
}
