/*
 * How one file or folder is drawn in the lists: its icon by type (iconFor), the glyph box that
 * holds the icon or a picture, the secondary line with size or item count and date, and the list
 * row and grid cell that open, select or show details of the entry.
 */
package com.dalvabex.files

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.InsertDriveFile
import androidx.compose.material.icons.outlined.Android
import androidx.compose.material.icons.outlined.Archive
import androidx.compose.material.icons.outlined.AudioFile
import androidx.compose.material.icons.outlined.Code
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material.icons.outlined.Folder
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.VideoFile
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.text.DateFormat
import java.util.Date
import java.util.Locale

/**
 * FileEntry.extension is lowercased with Locale.ROOT, so "README.MD" still counts as text. iconFor
 * splits this set further: txt, md and log get the page icon, and every other member gets the code
 * icon.
 */
internal val textExtensions = setOf(
    "txt", "md", "log", "json", "xml", "csv", "ini", "cfg", "conf", "yml", "yaml", "properties",
    "kt", "kts", "java", "js", "ts", "py", "c", "h", "cpp", "hpp", "rs", "go", "sh", "html", "css", "gradle", "sql",
)
/**
 * Only zip and jar count as archives here; "apk" is not in this set and gets its own icon in
 * iconFor.
 */
internal val archiveExtensions = setOf("zip", "jar")
internal val videoExtensions = setOf("mp4", "mkv", "webm", "avi", "mov", "3gp")
internal val audioExtensions = setOf("mp3", "wav", "ogg", "flac", "m4a", "aac", "opus")
internal val documentExtensions = setOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "odt", "ods", "odp", "rtf", "epub")

/** The icon for the entry's type: folder, picture, video, audio, archive, APK, code, text or file. */
fun iconFor(entry: FileEntry): ImageVector = when {
    // The checks run top to bottom and the first match wins. A folder named "photos.png" still
    // gets the folder icon, because isDirectory is tested before any extension set.
    entry.isDirectory -> Icons.Outlined.Folder
    entry.extension in imageExtensions -> Icons.Outlined.Image
    entry.extension in videoExtensions -> Icons.Outlined.VideoFile
    entry.extension in audioExtensions -> Icons.Outlined.AudioFile
    entry.extension in archiveExtensions -> Icons.Outlined.Archive
    entry.extension == "apk" -> Icons.Outlined.Android
    // A name with no dot has the extension "", which matches no set and is not "apk". So a file
    // named "Makefile" ends at the generic file icon.
    entry.extension in textExtensions -> if (entry.extension in setOf("txt", "md", "log")) Icons.Outlined.Description else Icons.Outlined.Code
    else -> Icons.AutoMirrored.Outlined.InsertDriveFile
}

/** Bytes in B, KB, MB, GB or TB, one decimal from KB up. */
fun formatSize(bytes: Long): String {
    // Anything under 1024 bytes is shown as a whole count with no decimal; 0 gives "0 B" and 1023
    // gives "1023 B".
    if (bytes < 1024) return "$bytes B"
    var value = bytes.toDouble()
    var unit = 0
    val units = listOf("KB", "MB", "GB", "TB")
    // The loop always divides at least once, so unit counts from 1 and units[unit - 1] names the
    // scale. For 1536 bytes one pass leaves 1.5 with unit 1, giving "1.5 KB"; 5242880 bytes take
    // two passes to "5.0 MB".
    do {
        value /= 1024
        unit++
    } while (value >= 1024 && unit < units.size)
    // Locale.ROOT keeps the decimal separator a dot whatever the device language, so the result is
    // "1.5 KB" and never "1,5 KB".
    return String.format(Locale.ROOT, "%.1f %s", value, units[unit - 1])
}

/**
 * Uses the device's default locale and time zone, with a medium date and a short time; a new
 * formatter is made on each call.
 */
fun formatDate(millis: Long): String =
    DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(millis))

/** "12 items · date" for a folder, "1.5 MB · date" for a file. */
fun fileSecondaryText(entry: FileEntry, language: AppLanguage): String {
    // A folder shows the childCount stored when it was listed, not a live count, followed by the
    // translated items word, as in "12 items". A file shows formatSize of its size.
    val amount = if (entry.isDirectory) "${entry.childCount} ${language.t("items")}" else formatSize(entry.size)
    // A lastModified of zero or below drops the date part. Entries built by
    // RootLocation.toFileEntry carry 0 for size and time, so they show just "0 B".
    return if (entry.lastModified > 0) "$amount · ${formatDate(entry.lastModified)}" else amount
}

/** The name, then the secondary line: two lines for search results. */
fun FileEntry.formattedInfo(language: AppLanguage): String = "$name\n${fileSecondaryText(this, language)}"

/**
 * A rounded box with the type icon, or the picture of previewEntry when one is given and can be
 * decoded (image files only).
 */
@Composable
fun FileGlyph(icon: ImageVector, isDirectory: Boolean, size: Dp = 40.dp, previewEntry: FileEntry? = null) {
    // produceState starts at null, so the type icon draws first and the picture replaces it once
    // decoded. Keying on previewEntry restarts the load when the same slot shows another entry.
    val picture by produceState<ImageBitmap?>(null, previewEntry) {
        // Only an image file behind a file-scheme URI, opened through its path, is decoded.
        // Folders, other types and document URIs leave source null and keep the icon.
        val source = previewEntry?.takeIf { !it.isDirectory && it.extension in imageExtensions && it.uri.scheme == "file" }
            ?.uri?.path?.let(::File)
        // Reading and decoding run on the IO dispatcher. Any exception from either step becomes
        // null, which also leaves the icon in place.
        value = source?.let { withContext(Dispatchers.IO) { runCatching { decodeImage(it.readBytes()) }.getOrNull() } }
    }
    val container = if (isDirectory) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.secondaryContainer
    // The corner radius is a quarter of the side, so the 40 dp default gets 10 dp corners and the
    // 56 dp grid glyph gets 14 dp.
    Box(
        Modifier.size(size).clip(RoundedCornerShape(size / 4)).background(container),
        contentAlignment = Alignment.Center,
    ) {
        // Copied into a local because picture is a delegated property, which Kotlin cannot
        // smart-cast to non-null inside the check.
        val shown = picture
        if (shown != null) {
            // Crop fills the whole square, so a picture of any aspect ratio keeps the box shape.
            Image(shown, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.size(size))
        } else {
            // The icon takes 60 percent of the box, which is 24 dp inside the default 40 dp.
            Icon(icon, contentDescription = null, modifier = Modifier.size(size * 0.6f))
        }
    }
}

/** The entry's picture when it is an image, else its type icon. */
@Composable
fun FileThumbnailOrIcon(entry: FileEntry) {
    // Passing the entry as previewEntry is what lets an image file show its own picture here; the
    // list row calls FileGlyph without it.
    FileGlyph(iconFor(entry), entry.isDirectory, 40.dp, entry)
}

/** Opens a folder or a file, or toggles the selection while one is active. */
private fun openOrToggle(
    entry: FileEntry,
    selectionActive: Boolean,
    onOpenDirectory: (FileEntry) -> Unit,
    onOpenFile: (FileEntry) -> Unit,
    onToggleSelection: (FileEntry) -> Unit,
) = when {
    // Selection is checked first, so while selecting, a tap on a folder toggles it instead of
    // opening it.
    selectionActive -> onToggleSelection(entry)
    entry.isDirectory -> onOpenDirectory(entry)
    else -> onOpenFile(entry)
}

/**
 * A list row shows the thumbnail or glyph, the name, an optional secondary line, and a checkbox or
 * a details button. thumbnailFor gives the picture to draw or null, loadThumbnail asks for one,
 * and a change of thumbnailVersion makes the row ask again.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FileListItem(
    entry: FileEntry,
    language: AppLanguage,
    compact: Boolean,
    selected: Boolean,
    selectionActive: Boolean,
    onOpenDirectory: (FileEntry) -> Unit,
    onOpenFile: (FileEntry) -> Unit,
    onToggleSelection: (FileEntry) -> Unit,
    onInfo: (FileEntry) -> Unit,
    showThumbnails: Boolean,
    thumbnailFor: (FileEntry) -> ImageBitmap?,
    loadThumbnail: (FileEntry) -> Unit,
    thumbnailVersion: Int,
) {
    // Read on every recomposition, so a picture that becomes available appears the next time the
    // row recomposes, such as after thumbnailVersion changes.
    val thumbnail = if (showThumbnails) thumbnailFor(entry) else null
    // Keyed on the URI and thumbnailVersion, so the request repeats for a new entry or a new
    // version. It never runs while thumbnails are off.
    if (showThumbnails) LaunchedEffect(entry.uri, thumbnailVersion) { loadThumbnail(entry) }
    // A tap goes through openOrToggle. A long press always toggles the selection, even while
    // selectionActive is false.
    Surface(
        color = if (selected) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surface,
        modifier = Modifier.fillMaxWidth().testTag("entry:${entry.name}").combinedClickable(
            onClick = { openOrToggle(entry, selectionActive, onOpenDirectory, onOpenFile, onToggleSelection) },
            onLongClick = { onToggleSelection(entry) },
        ),
    ) {
        Row(
            Modifier.padding(horizontal = 12.dp, vertical = if (compact) 2.dp else 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The thumbnail takes exactly the glyph's size, 32 dp when compact and 40 dp
            // otherwise, so rows keep one height with or without pictures.
            if (thumbnail != null) {
                Image(
                    thumbnail, contentDescription = null, contentScale = ContentScale.Crop,
                    modifier = Modifier.size(if (compact) 32.dp else 40.dp).clip(RoundedCornerShape(10.dp)).testTag("thumbnail"),
                )
            } else {
                // No previewEntry is passed, so the list row never decodes the file itself; its
                // pictures come only from thumbnailFor.
                FileGlyph(iconFor(entry), entry.isDirectory, if (compact) 32.dp else 40.dp)
            }
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(entry.name, style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
                // Compact rows show only the name, with 2 dp of vertical padding instead of 6 dp.
                if (!compact) {
                    Text(
                        fileSecondaryText(entry, language), style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1, overflow = TextOverflow.Ellipsis,
                    )
                }
            }
            // During selection the checkbox replaces the details button, and checking it toggles
            // the entry just as a tap does.
            if (selectionActive) {
                Checkbox(checked = selected, onCheckedChange = { onToggleSelection(entry) })
            } else {
                IconButton(onClick = { onInfo(entry) }) { Icon(Icons.Outlined.Info, contentDescription = language.t("details")) }
            }
        }
    }
}

/**
 * A grid cell: the picture or icon above the name. thumbnailFor gives the file to draw a picture
 * from and loadThumbnail asks the view model to load the list thumbnail of the entry too.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FileGridItem(
    entry: FileEntry,
    language: AppLanguage,
    selected: Boolean,
    selectionActive: Boolean,
    onOpenDirectory: (FileEntry) -> Unit,
    onOpenFile: (FileEntry) -> Unit,
    onToggleSelection: (FileEntry) -> Unit,
    onInfo: (FileEntry) -> Unit,
    showThumbnail: Boolean,
    thumbnailFor: (FileEntry) -> File?,
    loadThumbnail: (FileEntry) -> Unit,
    thumbnailVersion: Int,
) {
    // The state restarts when the entry, showThumbnail or thumbnailVersion changes. It holds null,
    // and so shows the glyph, until a file has been decoded.
    val picture by produceState<ImageBitmap?>(null, entry.uri, showThumbnail, thumbnailVersion) {
        val source = if (showThumbnail) thumbnailFor(entry) else null
        // The list thumbnail is requested only when thumbnailFor has given a file; with null,
        // nothing is requested from here.
        if (source != null) loadThumbnail(entry)
        // This is the same decode as in FileGlyph: the file is read and decoded on IO, and any
        // failure gives null and keeps the glyph.
        value = source?.let { withContext(Dispatchers.IO) { runCatching { decodeImage(it.readBytes()) }.getOrNull() } }
    }
    // Unlike the list row, the grid cell has no info button; a double tap opens the details
    // instead.
    Surface(
        shape = RoundedCornerShape(16.dp),
        color = if (selected) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surfaceContainerLow,
        modifier = Modifier.padding(4.dp).testTag("entry:${entry.name}").combinedClickable(
            onClick = { openOrToggle(entry, selectionActive, onOpenDirectory, onOpenFile, onToggleSelection) },
            onLongClick = { onToggleSelection(entry) },
            onDoubleClick = { onInfo(entry) },
        ),
    ) {
        Column(Modifier.padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            val shown = picture
            // The square box is as wide as the cell, so a picture and a glyph take the same room
            // and names line up across a row.
            Box(Modifier.fillMaxWidth().aspectRatio(1f), contentAlignment = Alignment.Center) {
                if (shown != null) {
                    Image(shown, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(12.dp)))
                } else {
                    // The larger 56 dp glyph sits centred in the square. No previewEntry is
                    // passed, so only a file from thumbnailFor is ever drawn as a picture.
                    FileGlyph(iconFor(entry), entry.isDirectory, 56.dp)
                }
            }
            Text(entry.name, style = MaterialTheme.typography.bodyMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
            // Only the part before " · " is kept: "1.5 MB · date" shows "1.5 MB", and a text
            // without a date stays whole.
            Text(
                fileSecondaryText(entry, language).substringBefore(" · "), style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1,
            )
        }
    }
}
