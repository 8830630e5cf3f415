/*
 * The Storage destination: scans the current root when shown (and on the refresh button), then
 * lists a header with the root, the totals card (total size, "N files · M folders", free space and
 * capacity of that storage), one bar per category (documents, images, videos, audio, archives,
 * other) sized against the total, and the largest files, which open when tapped.
 */
package com.dalvabex.files

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.InsertDriveFile
import androidx.compose.material.icons.outlined.Archive
import androidx.compose.material.icons.outlined.AudioFile
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material.icons.outlined.VideoFile
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Holder of the prebuilt composable pieces used below: the loading item, the two headings, the
 * header badge, the capacity badge and the refresh icon.
 */
private val icons = `ComposableSingletons$BugeAppKt`

/** The string keys of the categories, in the order of the bars; also their test tags. */
private val categoryKeys = listOf("documents", "images", "videos", "audio", "archives", "other")

/** The six categories of a breakdown with their labels, colours and icons. */
private fun StorageBreakdown.categories(language: AppLanguage): List<StorageCategory> = listOf(
    StorageCategory(language.t("documents"), documents, documentFiles, Color(0xFF4F7DD9), Icons.Outlined.Description),
    StorageCategory(language.t("images"), images, imageFiles, Color(0xFF3FA66A), Icons.Outlined.Image),
    StorageCategory(language.t("videos"), videos, videoFiles, Color(0xFFE0604E), Icons.Outlined.VideoFile),
    StorageCategory(language.t("audio"), audio, audioFiles, Color(0xFFA066D3), Icons.Outlined.AudioFile),
    StorageCategory(language.t("archives"), archives, archiveFiles, Color(0xFFE3A23B), Icons.Outlined.Archive),
    StorageCategory(language.t("other"), other, otherFiles, Color(0xFF7D8590), Icons.AutoMirrored.Outlined.InsertDriveFile),
)

/**
 * One refresh callable serves both the automatic scan and the header's button, and the list is
 * rebuilt from the view model's path, storage and storageLoading on every recomposition. The
 * header always shows. The loading row and the breakdown rows are separate conditions, so both
 * appear together whenever a breakdown is present while storageLoading is true.
 */
@Composable
fun StorageScreen(viewModel: BugeViewModel, language: AppLanguage, actions: ActivityActions) {
    // Kept per view model, so the effect and the header get the same callable across
    // recompositions instead of a new one each time.
    val onRefresh = remember(viewModel) { RefreshStorageRef(viewModel) }
    // The first path element is the root being browsed. With an empty path it is null, and the
    // header then shows only its heading.
    val root = viewModel.path.firstOrNull()
    // Keyed on the root's uri: the scan runs when the screen enters composition and again only
    // when the root changes, not on every recomposition. A null root still gives one run, with a
    // null key.
    LaunchedEffect(root?.uri) { onRefresh() }
    // Read once so every item below draws from the same breakdown.
    val breakdown = viewModel.storage
    LazyColumn(
        Modifier.fillMaxSize().testTag("storage:list"),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item { StorageHeader(root, language, onRefresh) }
        if (viewModel.storageLoading) item(content = icons.loadingItem)
        // Until a breakdown exists, only the header and possibly the loading row are shown.
        if (breakdown != null) {
            item { StorageTotalsCard(breakdown, language) }
            item(content = icons.byTypeHeading)
            // Categories and categoryKeys are matched by index, so both lists must keep the same
            // six entries in the same order. A seventh category without a key would make
            // categoryKeys[index] throw.
            itemsIndexed(breakdown.categories(language)) { index, category ->
                StorageCategoryRow(category, breakdown.total, categoryKeys[index], language)
            }
            // The heading is skipped for an empty list, and the itemsIndexed below then adds no
            // rows either.
            if (breakdown.largestFiles.isNotEmpty()) item(content = icons.largestFilesHeading)
            // Tags run from storage:largest:0 in list order, and a tap hands that entry to
            // openFile.
            itemsIndexed(breakdown.largestFiles) { index, entry ->
                Surface(
                    onClick = { viewModel.openFile(entry) },
                    shape = RoundedCornerShape(12.dp),
                    modifier = Modifier.fillMaxWidth().testTag("storage:largest:$index"),
                ) {
                    FileRowContent(entry, language)
                }
            }
        }
    }
}

/** The storage badge, the "Storage" heading with the root's label, and the refresh button. */
@Composable
private fun StorageHeader(root: RootLocation?, language: AppLanguage, onRefresh: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Surface(Modifier.size(64.dp), shape = RoundedCornerShape(20.dp), color = MaterialTheme.colorScheme.primaryContainer) {
            icons.storageBadge()
        }
        Spacer(Modifier.width(14.dp))
        // The weighted column takes the width left over by the badge and the button. A long label
        // is therefore cut to one ellipsized line rather than pushing the refresh button off the
        // row.
        Column(Modifier.weight(1f)) {
            Text(language.t("storage"), style = MaterialTheme.typography.titleLarge)
            if (root != null) {
                Text(
                    root.label, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1, overflow = TextOverflow.Ellipsis,
                )
            }
        }
        // Calls the same callable as the LaunchedEffect above, so a manual refresh rescans the
        // current root the same way.
        IconButton(onClick = onRefresh, modifier = Modifier.testTag("storage:refresh"), content = icons.storageRefreshIcon)
    }
}

/** Total of the six categories, "N files · M folders", then free space · capacity of the storage. */
@Composable
private fun StorageTotalsCard(breakdown: StorageBreakdown, language: AppLanguage) {
    // Text colour paired with the primaryContainer background of this card, used for every line in
    // it.
    val onCard = MaterialTheme.colorScheme.onPrimaryContainer
    ElevatedCard(colors = CardDefaults.elevatedCardColors(containerColor = MaterialTheme.colorScheme.primaryContainer)) {
        Column(Modifier.fillMaxWidth().padding(22.dp)) {
            Text(language.t("total"), style = MaterialTheme.typography.labelLarge, color = onCard)
            Text(
                formatSize(breakdown.total), style = MaterialTheme.typography.displaySmall, color = onCard,
                modifier = Modifier.testTag("storage:total"),
            )
            Spacer(Modifier.height(10.dp))
            // Files and folders are counted separately; for example, 42 files and 7 folders read
            // "42 files · 7 folders" with the translated words.
            Text(
                "${breakdown.files} ${language.t("files")} · ${breakdown.folders} ${language.t("folders")}",
                color = onCard, modifier = Modifier.testTag("storage:counts"),
            )
            // A granted folder reports no capacity.
            if (breakdown.capacity > 0) {
                Spacer(Modifier.height(10.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    icons.capacityBadge()
                    Spacer(Modifier.width(10.dp))
                    Column {
                        Text(language.t("storage"), style = MaterialTheme.typography.labelLarge, color = onCard)
                        // Free space comes first and capacity second, both formatted by
                        // formatSize.
                        Text(
                            "${formatSize(breakdown.free)} · ${formatSize(breakdown.capacity)}", color = onCard,
                            modifier = Modifier.testTag("storage:space"),
                        )
                    }
                }
            }
        }
    }
}

/** One category: icon, label and file count, size, and a bar of size over total. */
@Composable
private fun StorageCategoryRow(category: StorageCategory, total: Long, key: String, language: AppLanguage) {
    // The card tag is storage:<key>, and its count and size texts extend it with :count and :size,
    // so each category row and its numbers can be found by key.
    ElevatedCard(Modifier.fillMaxWidth().testTag("storage:$key")) {
        Column(Modifier.fillMaxWidth().padding(14.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Surface(Modifier.size(40.dp), shape = CircleShape, color = MaterialTheme.colorScheme.secondaryContainer) {
                    Box(contentAlignment = Alignment.Center) { Icon(category.icon, contentDescription = null, tint = category.color) }
                }
                Spacer(Modifier.width(12.dp))
                Column(Modifier.weight(1f)) {
                    Text(category.label, style = MaterialTheme.typography.titleMedium)
                    Text(
                        "${category.count} ${language.t("files")}", style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant, modifier = Modifier.testTag("storage:$key:count"),
                    )
                }
                Text(
                    formatSize(category.value), style = MaterialTheme.typography.labelLarge,
                    modifier = Modifier.testTag("storage:$key:size"),
                )
            }
            // The bar shows this category's share of the total: 250 MB of 1000 MB gives 0.25, a
            // quarter bar. A zero total would make the division 0/0, which is NaN, so an empty
            // breakdown draws empty bars instead.
            LinearProgressIndicator(
                progress = { if (total == 0L) 0f else category.value.toFloat() / total },
                modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                color = category.color,
            )
        }
    }
}
