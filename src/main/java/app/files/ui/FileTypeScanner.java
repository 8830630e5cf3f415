package app.files.ui;

import android.net.Uri;

import collections.ArrayViews;
import collections.WorkQueue;
import continuations.Continuation;
import core.Unit;
import coroutines.Scope;
import documents.StorageNode;
import functions.Function2;
import jvm.IntBox;
import jvm.Intrinsics;
import jvm.LongBox;
import results.Results;
import strings.CharSearch;
import strings.Prefixes;
import suspending.SuspendLambda;

import java.io.File;

/**
 * A suspend lambda that walks the tree under uri and sums file sizes per category into a
 * StorageBreakdown. If the root cannot be resolved, it returns an empty StorageBreakdown.
 */
public final class FileTypeScanner extends SuspendLambda implements Function2 {
    public final boolean scanFolderModes;
    public final FileManager resolver;
    public final Uri uri;

    public FileTypeScanner(FileManager fileManager, Uri uri, boolean scanFolderModes, Continuation continuation) {
        super(2, continuation);
        this.resolver = fileManager;
        this.uri = uri;
        this.scanFolderModes = scanFolderModes;
    }

    // Counts the file and adds its size to the box of its category.
    public static final void categorizeFile(IntBox fileCount, FileManager fileManager, LongBox images, LongBox videos, LongBox audio, LongBox archives, LongBox documents, LongBox other, FileEntry fileEntry) {
        // Tests run in this order: an image/, video/ or audio/ MIME prefix, then the archive
        // names, then the document rules, else other. So a file with an image/ MIME counts as an
        // image even when its name is in the archive list. "application/pdf" counts as a document
        // because "pdf" may appear anywhere in the MIME. A null MIME becomes "", so only the name
        // lists can place it.
        fileCount.value++;
        // getClass() makes a null fileManager fail here with NullPointerException.
        fileManager.getClass();
        String mimeType = fileEntry.mimeType;
        if (mimeType == null) {
            mimeType = "";
        }
        String extension = fileEntry.normalizedName();
        LongBox target = Prefixes.startsWith(mimeType, "image/", false) ? images : Prefixes.startsWith(mimeType, "video/", false) ? videos : Prefixes.startsWith(mimeType, "audio/", false) ? audio : ArrayViews.listOf(new String[]{"zip", "rar", "7z", "tar", "gz", "bz2", "xz"}).contains(extension) ? archives : (Prefixes.startsWith(mimeType, "text/", false) || CharSearch.contains(mimeType, "pdf") || ArrayViews.listOf(new String[]{"doc", "docx", "xls", "xlsx", "ppt", "pptx", "epub", "md", "json", "csv", "xml"}).contains(extension)) ? documents : other;
        target.value += fileEntry.size;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        Scope scope = (Scope) receiver;
        FileTypeScanner fileTypeScanner = (FileTypeScanner) create((Continuation) continuation, scope);
        return fileTypeScanner.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Each run gets a fresh instance carrying resolver, uri and scanFolderModes. The value
     * argument is ignored.
     */
    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new FileTypeScanner(this.resolver, this.uri, this.scanFolderModes, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        StorageBreakdown storageBreakdown;
        // A failure passed in as result is rethrown before any walking starts.
        Results.throwOnFailure(result);
        LongBox documents = new LongBox();
        LongBox images = new LongBox();
        LongBox videos = new LongBox();
        LongBox audio = new LongBox();
        LongBox archives = new LongBox();
        LongBox other = new LongBox();
        IntBox fileCount = new IntBox();
        FileManager fileManager = this.resolver;
        fileManager.getClass();
        Uri uri = this.uri;
        // Breadth-first walk, stopped after 40000 visited entries; hidden entries are skipped unless requested.
        if (FileManager.isFileUri(uri)) {
            File root = FileManager.uriToFile(uri);
            if (root == null) {
                return new StorageBreakdown();
            }
            WorkQueue queue = new WorkQueue();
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
                        if (CharSearch.startsWith(name, '.')) {
                            continue;
                        }
                    }
                    if (child.isDirectory()) {
                        queue.addLast(child);
                    } else {
                        categorizeFile(fileCount, fileManager, images, videos, audio, archives, documents, other, FileManager.fileToItem(fileManager, child));
                    }
                }
            }
            // folderCount includes the root, so one is subtracted: a root plus 2 scanned
            // subfolders gives 2. The argument order is documents, images, videos, audio,
            // archives, other, files, folders, which differs from categorizeFile's order.
            storageBreakdown = new StorageBreakdown(documents.value, images.value, videos.value, audio.value, archives.value, other.value, fileCount.value, (folderCount - 1) >= 0 ? folderCount - 1 : 0);
        } else {
            StorageNode rootNode = FileManager.getDocumentIfValid(fileManager, uri);
            if (rootNode == null) {
                return new StorageBreakdown();
            }
            WorkQueue queue = new WorkQueue();
            queue.addLast(rootNode);
            int entryCount = 0;
            int folderCount = 0;
            while (!queue.isEmpty() && entryCount < 40000) {
                StorageNode storageNode = (StorageNode) queue.removeFirst();
                folderCount++;
                for (StorageNode child : storageNode.listFiles()) {
                    entryCount++;
                    boolean skip;
                    if (!this.scanFolderModes) {
                        String name = child.getName();
                        // A child with a null name counts as not hidden.
                        if (name == null) {
                            name = "";
                        }
                        skip = CharSearch.startsWith(name, '.');
                    } else {
                        skip = false;
                    }
                    if (!skip) {
                        if (child.isDirectory()) {
                            queue.addLast(child);
                        } else {
                            categorizeFile(fileCount, fileManager, images, videos, audio, archives, documents, other, FileManager.documentToItem(fileManager, child));
                        }
                    }
                }
            }
            int subfolderCount = folderCount - 1;
            storageBreakdown = new StorageBreakdown(documents.value, images.value, videos.value, audio.value, archives.value, other.value, fileCount.value, subfolderCount >= 0 ? subfolderCount : 0);
        }
        return storageBreakdown;
    }
}
