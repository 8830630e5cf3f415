/*
 * Turns plain files and storage-provider documents into FileEntry rows, checks names and URIs,
 * guesses MIME types, and copies trees between local folders and document trees in all four
 * directions. Each copy method first picks a free name with uniqueFileName or uniqueDocumentName,
 * then creates a directory and recurses into its children, or creates a file and streams its bytes
 * through the caller's copy function. Each copy returns the new root, or null when a step returns
 * null or throws. The application and content resolver, both set in the constructor, are used for
 * tree lookups and for opening provider streams.
 */
package app.files.ui;

import android.app.Application;
import android.content.ContentResolver;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.webkit.MimeTypeMap;

import androidx.documentfile.provider.DocumentFile;

import com.dalvabex.files.FileEntry;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class FileManager {
    /**
     * Used as the Context for DocumentFile.fromTreeUri and fromSingleUri.
     */
    public final Application application;
    /**
     * Taken once from the application; opens every content input and output stream used by the
     * document copies.
     */
    public final ContentResolver resolver;

    public FileManager(Application context) {
        this.application = context;
        this.resolver = context.getContentResolver();
    }

    /**
     * Gives the tree node for uri only when it exists and is a directory; a non-tree URI, a
     * missing node or a file node gives null.
     */
    public static final DocumentFile getDocumentIfValid(FileManager fileManager, Uri uri) {
        // fromTreeUri takes only tree URIs (for tree/…/document/… it gives that document).
        DocumentFile it = DocumentsContract.isTreeUri(uri) ? DocumentFile.fromTreeUri(fileManager.application, uri) : null;
        if (it == null || !it.exists() || !it.isDirectory()) {
            return null;
        }
        return it;
    }

    /**
     * Builds a row from a local file. Directories get a null MIME type and size 0, and their child
     * count comes from listFiles. A 10-byte "a.log" gets its platform type or "text/plain", size
     * 10 and child count 0.
     */
    public static final FileEntry fileToItem(FileManager fileManager, File file) {
        Uri uriFromFile = Uri.fromFile(file);
        String name = file.getName();
        String mimeType = file.isDirectory() ? null : getMimeType(file.getName());
        boolean isDirectory = file.isDirectory();
        // Clamps a negative length to 0; non-files always report 0.
        long size = file.isFile() ? RangesKt.coerceAtLeast(file.length(), 0L) : 0L;
        long modified = RangesKt.coerceAtLeast(file.lastModified(), 0L);
        // listFiles gives null when a directory can't be read, and that is counted as 0 children.
        File[] listFiles = file.isDirectory() ? file.listFiles() : null;
        return new FileEntry(uriFromFile, name, mimeType, isDirectory, size, modified, listFiles != null ? listFiles.length : 0);
    }

    /**
     * Builds a row from a document. A null display name becomes "Untitled", and the MIME type is
     * whatever the provider reports, possibly null.
     */
    public static final FileEntry documentToItem(FileManager fileManager, DocumentFile document) {
        Uri uri = document.getUri();
        String name = document.getName();
        if (name == null) {
            name = "Untitled";
        }
        String mime = document.getType();
        boolean isDirectory = document.isDirectory();
        long size = RangesKt.coerceAtLeast(document.length(), 0L);
        long modified = RangesKt.coerceAtLeast(document.lastModified(), 0L);
        // Counts children by listing the whole directory, so each directory row costs a full
        // listing.
        return new FileEntry(uri, name, mime, isDirectory, size, modified, document.isDirectory() ? document.listFiles().length : 0);
    }

    /**
     * Rejects empty names and any name containing '/'.
     */
    public static final boolean isValidName(FileManager fileManager, String name) {
        if (name.isEmpty() || StringsKt.contains(name, '/', false)) {
            return false;
        }
        if (StringsKt.startsWith(name, File.separator, false)) {
            return false;
        }
        return true;
    }

    /**
     * Copies source into target recursively under a name from uniqueFileName, so an existing entry
     * is never overwritten. Returns the new file, or null on failure. The four copy methods move each
     * file's bytes with copy, so the caller can count them.
     */
    public static File copyFileInto(File source, File target, Function2<? super InputStream, ? super OutputStream, Unit> copy) {
        // The name is settled before anything is created, so an existing entry is never touched;
        // the recursion repeats this check inside each new directory.
        String copyName = uniqueFileName(target, source.getName(), source.isDirectory());
        File dest = new File(target, copyName);
        try {
            if (source.isDirectory()) {
                // mkdirs fails when dest can't be made, and the method reports failure before any
                // child is copied.
                if (!dest.mkdirs()) {
                    return null;
                }
                File[] children = source.listFiles();
                // An unreadable source directory lists as null and is treated as empty, so the
                // copy is an empty directory.
                if (children == null) {
                    children = new File[0];
                }
                for (File child : children) {
                    // Stops at the first child that returns null and reports the whole tree as
                    // failed.
                    if (copyFileInto(child, dest, copy) == null) {
                        return null;
                    }
                }
                return dest;
            }
            FileInputStream input = new FileInputStream(source);
            try {
                FileOutputStream output = new FileOutputStream(dest);
                try {
                    // closeFinally closes the output before the input and rethrows the original
                    // error with any close error attached, so no stream stays open when copy
                    // throws.
                    copy.invoke(input, output);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(output, th);
                    throw th;
                }
                CloseableKt.closeFinally(output, null);
            } catch (Throwable th) {
                CloseableKt.closeFinally(input, th);
                throw th;
            }
            CloseableKt.closeFinally(input, null);
            return dest;
        } catch (Exception e) {
            // Any exception removes the partly written file or tree at dest before null is
            // returned.
            FilesKt.deleteRecursively(dest);
            return null;
        }
    }

    public static File uriToFile(Uri uri) {
        String path = uri.getPath();
        if (path == null) {
            return null;
        }
        File it = new File(path);
        if (Intrinsics.areEqual(uri.getScheme(), "file") && it.exists()) {
            return it;
        }
        return null;
    }

    public static boolean isFileUri(Uri uri) {
        return Intrinsics.areEqual(uri.getScheme(), "file");
    }

    /**
     * Lowercases the text after the last dot ("" when there is no dot) and asks the platform
     * MimeTypeMap. Only when that gives null do "log" and "md" map to text/plain, "json" to
     * application/json, and everything else to application/octet-stream. "README.MD" is looked up
     * as "md".
     */
    public static String getMimeType(String fileName) {
        String ext = StringsKt.substringAfterLast(fileName, '.', "");
        String lowerCase = ext.toLowerCase(Locale.ROOT);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerCase);
        if (mime == null) {
            // Each case is chosen by the string's hash code and then confirmed with equals, so
            // another extension with the same hash still falls back to application/octet-stream.
            switch (lowerCase.hashCode()) {
                case 107332:
                    if (lowerCase.equals("log")) {
                        mime = "text/plain";
                        break;
                    } else {
                        mime = "application/octet-stream";
                        break;
                    }
                case 3271912:
                    if (lowerCase.equals("json")) {
                        mime = "application/json";
                        break;
                    } else {
                        mime = "application/octet-stream";
                        break;
                    }
                case 3479:
                    if (lowerCase.equals("md")) {
                        mime = "text/plain";
                        break;
                    } else {
                        mime = "application/octet-stream";
                        break;
                    }
                default:
                    mime = "application/octet-stream";
                    break;
            }
        }
        return mime;
    }

    // Appends " (n)" before the extension until no file of that name exists.
    public static String uniqueFileName(File parent, String originalName, boolean directory) {
        if (!new File(parent, originalName).exists()) {
            return originalName;
        }
        // Files are split at the last dot, while directories keep their whole name as the base.
        // With "photo.jpg" and "photo (1).jpg" present, the result is "photo (2).jpg". A file
        // "notes" with no dot becomes "notes (1)", and a directory "a.b" becomes "a.b (1)".
        String baseName = directory ? originalName : StringsKt.substringBeforeLast(originalName, '.', originalName);
        String extension = !directory && StringsKt.contains(originalName, '.', false) ? ".".concat(StringsKt.substringAfterLast(originalName, '.', originalName)) : "";
        int counter = 1;
        while (new File(parent, baseName + " (" + counter + ")" + extension).exists()) {
            counter++;
        }
        return baseName + " (" + counter + ")" + extension;
    }

    // Same as uniqueFileName, but checks the children of a document tree node.
    public static String uniqueDocumentName(DocumentFile parent, String originalName, boolean directory) {
        // Each candidate name costs one findFile lookup on the parent, so n existing copies mean
        // n + 1 lookups.
        if (parent.findFile(originalName) == null) {
            return originalName;
        }
        String baseName = directory ? originalName : StringsKt.substringBeforeLast(originalName, '.', originalName);
        // A dot-leading name such as ".bashrc" has an empty base and ".bashrc" as its extension,
        // so its first copy is " (1).bashrc".
        String extension = !directory && StringsKt.contains(originalName, '.', false) ? ".".concat(StringsKt.substringAfterLast(originalName, '.', originalName)) : "";
        int counter = 1;
        while (parent.findFile(baseName + " (" + counter + ")" + extension) != null) {
            counter++;
        }
        return baseName + " (" + counter + ")" + extension;
    }

    /**
     * Copies a local file or tree into a document directory. Directories come from createDirectory
     * and files from createFile, and the bytes are written through a resolver stream opened in "w"
     * mode. A null from createDirectory, createFile or openOutputStream, or any exception, makes
     * the result null.
     */
    public final DocumentFile copyFileToDocument(File source, DocumentFile target, Function2<? super InputStream, ? super OutputStream, Unit> copy) {
        String copyName = uniqueDocumentName(target, source.getName(), source.isDirectory());
        try {
            if (source.isDirectory()) {
                DocumentFile newDir = target.createDirectory(copyName);
                if (newDir == null) {
                    return null;
                }
                File[] children = source.listFiles();
                if (children == null) {
                    children = new File[0];
                }
                for (File child : children) {
                    if (copyFileToDocument(child, newDir, copy) == null) {
                        return null;
                    }
                }
                return newDir;
            }
            // A local File carries no type, so the MIME type for the new document is guessed from
            // the source's extension.
            DocumentFile newFile = target.createFile(getMimeType(source.getName()), copyName);
            if (newFile == null) {
                return null;
            }
            DocumentFile result;
            FileInputStream input = new FileInputStream(source);
            try {
                OutputStream output = this.resolver.openOutputStream(newFile.getUri(), "w");
                if (output == null) {
                    // closeFinally does nothing on a null stream; the input is still closed below.
                    CloseableKt.closeFinally(output, null);
                    result = null;
                } else {
                    try {
                        copy.invoke(input, output);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(output, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(output, null);
                    result = newFile;
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(input, th);
                throw th;
            }
            CloseableKt.closeFinally(input, null);
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Copies a document or document tree into a local directory. The target comes first in the
     * parameter list. A source without a display name is written as "Untitled" or a numbered
     * variant of it.
     */
    public final File copyDocumentToFile(File target, DocumentFile source, Function2<? super InputStream, ? super OutputStream, Unit> copy) {
        String name = source.getName();
        if (name == null) {
            name = "Untitled";
        }
        File copyFile = new File(target, uniqueFileName(target, name, source.isDirectory()));
        try {
            if (source.isDirectory()) {
                if (!copyFile.mkdirs()) {
                    return null;
                }
                for (DocumentFile child : source.listFiles()) {
                    if (copyDocumentToFile(copyFile, child, copy) == null) {
                        return null;
                    }
                }
                return copyFile;
            }
            InputStream input = this.resolver.openInputStream(source.getUri());
            // The provider couldn't open the source, so null is returned before the target file is
            // created.
            if (input == null) {
                CloseableKt.closeFinally(input, null);
                return null;
            }
            try {
                FileOutputStream output = new FileOutputStream(copyFile);
                try {
                    BufferedInputStream bufferedInput = new BufferedInputStream(input);
                    try {
                        BufferedOutputStream bufferedOutput = new BufferedOutputStream(output);
                        try {
                            // Both sides are buffered. The buffered output is closed first, which
                            // flushes its last bytes into the file before the raw stream is
                            // closed.
                            copy.invoke(bufferedInput, bufferedOutput);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(bufferedOutput, th);
                            throw th;
                        }
                        CloseableKt.closeFinally(bufferedOutput, null);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(bufferedInput, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(bufferedInput, null);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(output, th);
                    throw th;
                }
                CloseableKt.closeFinally(output, null);
            } catch (Throwable th) {
                CloseableKt.closeFinally(input, th);
                throw th;
            }
            CloseableKt.closeFinally(input, null);
            return copyFile;
        } catch (Exception e) {
            // Any exception deletes the partial file or tree at copyFile.
            FilesKt.deleteRecursively(copyFile);
            return null;
        }
    }

    /**
     * Copies a document or tree into another document directory, reading and writing both sides
     * through the resolver. Directories recurse child by child, and the first failing child fails
     * the whole copy.
     */
    public final DocumentFile copyDocument(DocumentFile source, DocumentFile targetParent, Function2<? super InputStream, ? super OutputStream, Unit> copy) {
        String name = source.getName();
        if (name == null) {
            name = "Untitled";
        }
        String uniqueDocumentName = uniqueDocumentName(targetParent, name, source.isDirectory());
        try {
            if (source.isDirectory()) {
                DocumentFile newDir = targetParent.createDirectory(uniqueDocumentName);
                if (newDir == null) {
                    return null;
                }
                for (DocumentFile child : source.listFiles()) {
                    if (copyDocument(child, newDir, copy) == null) {
                        return null;
                    }
                }
                return newDir;
            }
            // The provider's own type is preferred so the copy keeps it. Only when that is null is
            // a type guessed from the name, and a missing name is guessed from "".
            String mime = source.getType();
            if (mime == null) {
                String sourceName = source.getName();
                if (sourceName == null) {
                    sourceName = "";
                }
                mime = getMimeType(sourceName);
            }
            DocumentFile newFile = targetParent.createFile(mime, uniqueDocumentName);
            if (newFile == null) {
                return null;
            }
            DocumentFile result;
            InputStream input = this.resolver.openInputStream(source.getUri());
            try {
                OutputStream output = this.resolver.openOutputStream(newFile.getUri(), "w");
                // Both streams are opened before this check, and bytes move only when both are
                // present; otherwise the output is closed and the result is null.
                if (input != null && output != null) {
                    try {
                        BufferedInputStream bufferedInput = new BufferedInputStream(input);
                        try {
                            BufferedOutputStream bufferedOutput = new BufferedOutputStream(output);
                            try {
                                copy.invoke(bufferedInput, bufferedOutput);
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(bufferedOutput, th);
                                throw th;
                            }
                            CloseableKt.closeFinally(bufferedOutput, null);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(bufferedInput, th);
                            throw th;
                        }
                        CloseableKt.closeFinally(bufferedInput, null);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(output, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(output, null);
                    result = newFile;
                } else {
                    CloseableKt.closeFinally(output, null);
                    result = null;
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(input, th);
                throw th;
            }
            CloseableKt.closeFinally(input, null);
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    public final DocumentFile documentFromUri(Uri uri) {
        // A tree URI (tree/…/document/…) gives a tree node that can list its children; any other
        // content URI gives a single document.
        DocumentFile document = DocumentsContract.isTreeUri(uri) ? DocumentFile.fromTreeUri(this.application, uri)
                : DocumentFile.fromSingleUri(this.application, uri);
        // A URI whose document no longer exists gives null instead of a handle that can't be read.
        if (document == null || !document.exists()) {
            return null;
        }
        return document;
    }
}
