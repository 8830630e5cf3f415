package app.files.ui;

import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import com.dalvabex.files.FileEntry;
import com.dalvabex.files.FileRepository;
import com.dalvabex.files.StorageBreakdown;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.text.StringsKt;

/**
 * A suspend lambda that walks the tree under uri and sums file sizes per category into a
 * StorageBreakdown. If the root cannot be resolved, it returns an empty StorageBreakdown. Joined with
 * what the Kotlin StorageBreakdown adds: files per category, capacity and free space of a file root
 * (0 for a granted folder) and the 10 largest files.
 */
public final class FileTypeScanner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean scanFolderModes;
    public final FileRepository repository;
    public final Uri uri;

    public FileTypeScanner(FileRepository repository, Uri uri, boolean scanFolderModes, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.uri = uri;
        this.scanFolderModes = scanFolderModes;
    }

    // Counts the file and adds its size to the box of its category, counts it in counts under that
    // box and keeps it in files.
    public static final void categorizeFile(IntRef fileCount, FileRepository repository, LongRef images, LongRef videos, LongRef audio, LongRef archives, LongRef documents, LongRef other, FileEntry fileEntry, Map<LongRef, Integer> counts, List<FileEntry> files) {
        // Tests run in this order: an image/, video/ or audio/ MIME prefix, then the archive
        // names, then the document rules, else other. So a file with an image/ MIME counts as an
        // image even when its name is in the archive list. "application/pdf" counts as a document
        // because "pdf" may appear anywhere in the MIME. A null MIME becomes "", so only the name
        // lists can place it.
        fileCount.element++;
        // getClass() makes a null repository fail here with NullPointerException.
        repository.getClass();
        String mimeType = fileEntry.getMimeType();
        if (mimeType == null) {
            mimeType = "";
        }
        String extension = fileEntry.getExtension();
        LongRef target = StringsKt.startsWith(mimeType, "image/", false) ? images : StringsKt.startsWith(mimeType, "video/", false) ? videos : StringsKt.startsWith(mimeType, "audio/", false) ? audio : Arrays.asList(new String[]{"zip", "rar", "7z", "tar", "gz", "bz2", "xz"}).contains(extension) ? archives : (StringsKt.startsWith(mimeType, "text/", false) || StringsKt.contains(mimeType, "pdf", false) || Arrays.asList(new String[]{"doc", "docx", "xls", "xlsx", "ppt", "pptx", "epub", "md", "json", "csv", "xml"}).contains(extension)) ? documents : other;
        target.element += fileEntry.getSize();
        counts.merge(target, 1, Integer::sum);
        files.add(fileEntry);
    }

    // The 10 largest of files, largest first; equal sizes keep the scan order.
    static List<FileEntry> largest(List<FileEntry> files) {
        List<FileEntry> sorted = new ArrayList<>(files);
        sorted.sort(Comparator.comparingLong(FileEntry::getSize).reversed());
        return new ArrayList<>(sorted.subList(0, Math.min(10, sorted.size())));
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FileTypeScanner) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Each run gets a fresh instance carrying repository, uri and scanFolderModes. The value
     * argument is ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FileTypeScanner(this.repository, this.uri, this.scanFolderModes, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        StorageBreakdown storageBreakdown;
        // A failure passed in as result is rethrown before any walking starts.
        ResultKt.throwOnFailure(result);
        LongRef documents = new LongRef();
        LongRef images = new LongRef();
        LongRef videos = new LongRef();
        LongRef audio = new LongRef();
        LongRef archives = new LongRef();
        LongRef other = new LongRef();
        IntRef fileCount = new IntRef();
        Map<LongRef, Integer> counts = new HashMap<>();
        List<FileEntry> files = new ArrayList<>();
        FileRepository repository = this.repository;
        Uri uri = this.uri;
        // Breadth-first walk, stopped after 40000 visited entries; hidden entries are skipped unless requested.
        if (repository.isDirect(uri)) {
            File root = repository.direct(uri);
            if (root == null) {
                return new StorageBreakdown();
            }
            ArrayDeque<Object> queue = new ArrayDeque<>();
            queue.addLast(root);
            int entryCount = 0;
            int folderCount = 0;
            // The 40000 cap is checked only before the next folder is taken, so one large listing
            // can push entryCount past it. Skipped hidden entries and folders count toward the cap
            // too. Folders still queued when the cap is reached are never counted.
            while (!queue.isEmpty() && entryCount < 40000) {
                File folder = (File) queue.removeFirst();
                folderCount++;
                // A folder whose listing comes back null is treated as empty.
                File[] children = folder.listFiles();
                if (children == null) {
                    children = new File[0];
                }
                for (File child : children) {
                    entryCount++;
                    // With scanFolderModes false, a dot-named folder is skipped along with
                    // everything under it.
                    if (!this.scanFolderModes) {
                        String name = child.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                        if (StringsKt.startsWith(name, '.', false)) {
                            continue;
                        }
                    }
                    if (child.isDirectory()) {
                        queue.addLast(child);
                    } else {
                        categorizeFile(fileCount, repository, images, videos, audio, archives, documents, other, repository.toEntry(child), counts, files);
                    }
                }
            }
            // folderCount includes the root, so one is subtracted: a root plus 2 scanned
            // subfolders gives 2. The argument order is documents, images, videos, audio,
            // archives, other, files, folders, which differs from categorizeFile's order.
            // The counts per category, capacity, free space and largest files follow in the Kotlin
            // StorageBreakdown's order.
            storageBreakdown = new StorageBreakdown(documents.element, images.element, videos.element, audio.element, archives.element, other.element, fileCount.element, (folderCount - 1) >= 0 ? folderCount - 1 : 0,
                counts.getOrDefault(documents, 0), counts.getOrDefault(images, 0), counts.getOrDefault(videos, 0), counts.getOrDefault(audio, 0), counts.getOrDefault(archives, 0), counts.getOrDefault(other, 0), root.getTotalSpace(), root.getFreeSpace(), largest(files));
        } else {
            DocumentFile rootNode = repository.documentTree(uri);
            if (rootNode == null) {
                return new StorageBreakdown();
            }
            ArrayDeque<Object> queue = new ArrayDeque<>();
            queue.addLast(rootNode);
            int entryCount = 0;
            int folderCount = 0;
            while (!queue.isEmpty() && entryCount < 40000) {
                DocumentFile storageNode = (DocumentFile) queue.removeFirst();
                folderCount++;
                for (DocumentFile child : storageNode.listFiles()) {
                    entryCount++;
                    boolean skip;
                    if (!this.scanFolderModes) {
                        String name = child.getName();
                        // A child with a null name counts as not hidden.
                        if (name == null) {
                            name = "";
                        }
                        skip = StringsKt.startsWith(name, '.', false);
                    } else {
                        skip = false;
                    }
                    if (!skip) {
                        if (child.isDirectory()) {
                            queue.addLast(child);
                        } else {
                            categorizeFile(fileCount, repository, images, videos, audio, archives, documents, other, repository.toEntry(child), counts, files);
                        }
                    }
                }
            }
            int subfolderCount = folderCount - 1;
            storageBreakdown = new StorageBreakdown(documents.element, images.element, videos.element, audio.element, archives.element, other.element, fileCount.element, subfolderCount >= 0 ? subfolderCount : 0,
                counts.getOrDefault(documents, 0), counts.getOrDefault(images, 0), counts.getOrDefault(videos, 0), counts.getOrDefault(audio, 0), counts.getOrDefault(archives, 0), counts.getOrDefault(other, 0), 0L, 0L, largest(files));
        }
        return storageBreakdown;
    }
}
