package app.files.ui;

import android.app.Application;
import android.content.ContentResolver;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Comparator;
import java.util.Locale;

import common.EntryFactory;
import compare.KeyedComparator;
import content.ContentQueries;
import documents.StorageNode;
import errors.UnknownLanguageException;
import filesystem.FileDeleter;
import intrinsics.Intrinsics;
import shared.Streams;
import textutil.TextUtils;
import units.SizeUnits;

/**
 * Holds the Application and its ContentResolver. The static helpers take a FileManager as their
 * first argument but use it only to read these two fields.
 */
public final class FileManager {
    public final Application application;
    public final ContentResolver resolver;

    public FileManager(Application context) {
        this.application = context;
        ContentResolver contentResolver = context.getContentResolver();
        this.resolver = contentResolver;
    }

    /**
     * Returns the node only when it exists and is a directory. A missing node or a plain file
     * gives null.
     */
    public static final StorageNode getDocumentIfValid(FileManager fileManager, Uri uri) {
        StorageNode it = StorageNode.of(fileManager.application, uri);
        if (!it.exists() || !it.isDirectory()) {
            return null;
        }
        return it;
    }

    /**
     * The ordinal picks the sort key, and any other ordinal throws. When ascending is false the
     * whole chain is reversed, tie-breakers included.
     */
    public static final Comparator comparatorFor(FileManager fileManager, ListingOptions listingOptions, boolean ascending) {
        Comparator comparator;
        switch (listingOptions.ordinal()) {
            case 0:
                comparator = new KeyedComparator(2, new EntryComparator(1));
                break;
            case 1:
                comparator = new KeyedComparator(5, new EntryComparator(2));
                break;
            case 2:
                comparator = new KeyedComparator(6, new EntryComparator(3));
                break;
            case 3:
                // The two-level comparator nests one keyed comparator inside another.
                KeyedComparator keyedComparator = new KeyedComparator(3, new EntryComparator(4));
                comparator = new KeyedComparator(4, keyedComparator);
                break;
            default:
                throw new UnknownLanguageException();
        }
        if (!ascending) {
            comparator = comparator.reversed();
        }
        return comparator;
    }

    public static final FileEntry fileToItem(FileManager fileManager, File file) {
        Uri uriFromFile = Uri.fromFile(file);
        String name = file.getName();
        // Directories get a null MIME type and files get one guessed from the name. The entry's
        // size is 0 unless the path is a regular file.
        String mimeType = file.isDirectory() ? null : getMimeType(file.getName());
        boolean isDirectory = file.isDirectory();
        long size = file.isFile() ? SizeUnits.normalize(file.length()) : 0L;
        long modified = SizeUnits.normalize(file.lastModified());
        // listFiles returns null for an unreadable directory or an I/O error, so such a directory
        // reports 0 children instead of failing.
        File[] listFiles = file.isDirectory() ? file.listFiles() : null;
        return new FileEntry(uriFromFile, name, mimeType, isDirectory, size, modified, listFiles != null ? listFiles.length : 0);
    }

    public static final FileEntry documentToItem(FileManager fileManager, StorageNode document) {
        Uri uri = document.uri();
        // A null display name becomes "Untitled" so every entry has a label.
        String strOrElse = document.name();
        if (strOrElse == null) {
            strOrElse = "Untitled";
        }
        String str = strOrElse;
        String mime = document.mimeType();
        boolean isDirectory = document.isDirectory();
        long rawSize;
        switch (document.kind) {
            case 0:
                // Size and modification time come from the "_size" and "last_modified" columns,
                // with 0 as the fallback value.
                rawSize = ContentQueries.getLong(document.context, document.uri, "_size", 0L);
                break;
            default:
                rawSize = ContentQueries.getLong(document.context, document.uri, "_size", 0L);
                break;
        }
        long size = SizeUnits.normalize(rawSize);
        long rawModified;
        switch (document.kind) {
            case 0:
                rawModified = ContentQueries.getLong(document.context, document.uri, "last_modified", 0L);
                break;
            default:
                rawModified = ContentQueries.getLong(document.context, document.uri, "last_modified", 0L);
                break;
        }
        long modified = SizeUnits.normalize(rawModified);
        // For directories this lists every child just to get the count, so each entry costs one
        // directory listing.
        return new FileEntry(uri, str, mime, isDirectory, size, modified, document.isDirectory() ? document.listChildren().length : 0);
    }

    /**
     * Rejects an empty name and any name that contains '/', so a name never reaches into another
     * directory.
     */
    public static final boolean isValidName(FileManager fileManager, String name) {
        if (TextUtils.isEmpty(name) || TextUtils.contains(name, '/')) {
            return false;
        }
        String separator = File.separator;
        if (TextUtils.startsWith(name, separator)) {
            return false;
        }
        return true;
    }

    /**
     * Copies source into target recursively under a name from uniqueFileName, so an existing entry
     * is never overwritten. Returns the new file, or null on failure.
     */
    public static File copyFileInto(File source, File target) {
        String copyName = uniqueFileName(target, source.getName(), source.isDirectory());
        File dest = new File(target, copyName);
        try {
            if (source.isDirectory()) {
                // mkdirs returns false when the directory already exists or cannot be made, and
                // either case aborts the copy.
                if (!dest.mkdirs()) {
                    return null;
                }
                File[] children = source.listFiles();
                // An unlistable source directory is copied as an empty directory.
                if (children == null) {
                    children = new File[0];
                }
                for (File child : children) {
                    // The first failing child stops the copy and returns null. Children copied
                    // before it stay in place, because only the exception path deletes dest.
                    if (copyFileInto(child, dest) == null) {
                        return null;
                    }
                }
                return dest;
            }
            // On both the normal and the throwing path, output is closed before input.
            FileInputStream input = new FileInputStream(source);
            try {
                FileOutputStream output = new FileOutputStream(dest);
                try {
                    Streams.copyTo(input, output);
                } catch (Throwable th) {
                    EntryFactory.closeFinally(output, th);
                    throw th;
                }
                EntryFactory.closeFinally(output, null);
            } catch (Throwable th) {
                EntryFactory.closeFinally(input, th);
                throw th;
            }
            EntryFactory.closeFinally(input, null);
            return dest;
        } catch (Exception e) {
            // Any exception removes the partial copy at dest.
            FileDeleter.delete(dest);
            return null;
        }
    }

    /**
     * Returns a File only for a "file" scheme whose path currently exists. Otherwise, or when the
     * URI has no path, it returns null.
     */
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

    public static String getMimeType(String fileName) {
        // The extension is the text after the last dot, or "" when there is no dot. Locale.ROOT
        // keeps the lower-casing independent of the device language.
        String ext = TextUtils.substringAfterLast(fileName, '.', "");
        Locale locale = Locale.ROOT;
        String lowerCase = ext.toLowerCase(locale);
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        String mime = mimeTypeMap.getMimeTypeFromExtension(lowerCase);
        // The platform map is used first. The log, md and json fallbacks apply only when it has no
        // entry, and everything else becomes application/octet-stream. For example, "Notes.MD"
        // gives "md", which falls back to text/plain if the map has no entry.
        if (mime == null) {
            // Matching on hashCode then checks equals, so a different extension with the same hash
            // still falls to octet-stream.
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
        // Directories keep their whole name as the base, so "v1.2" becomes "v1.2 (1)". Files split
        // at the last dot, so "report.pdf" becomes "report (1).pdf", then "report (2).pdf". A
        // leading-dot name such as ".bashrc" has an empty base and becomes " (1).bashrc".
        String baseName = directory ? originalName : TextUtils.substringBeforeLast(originalName, '.', originalName);
        String extension = !directory && TextUtils.contains(originalName, '.') ? ".".concat(TextUtils.substringAfterLast(originalName, '.', originalName)) : "";
        int counter = 1;
        while (new File(parent, baseName + " (" + counter + ")" + extension).exists()) {
            counter++;
        }
        return baseName + " (" + counter + ")" + extension;
    }

    // Same as uniqueFileName, but checks the children of a document tree node.
    public static String uniqueDocumentName(StorageNode parent, String originalName, boolean directory) {
        // Each candidate name costs one findChild lookup on the parent, so n existing copies mean
        // n + 1 lookups.
        if (parent.findChild(originalName) == null) {
            return originalName;
        }
        String baseName = directory ? originalName : TextUtils.substringBeforeLast(originalName, '.', originalName);
        String extension = !directory && TextUtils.contains(originalName, '.') ? ".".concat(TextUtils.substringAfterLast(originalName, '.', originalName)) : "";
        int counter = 1;
        while (parent.findChild(baseName + " (" + counter + ")" + extension) != null) {
            counter++;
        }
        return baseName + " (" + counter + ")" + extension;
    }

    /**
     * Copies a local file or directory tree into a document tree. It returns null on any failure
     * and leaves already created documents in place.
     */
    public final StorageNode copyFileToDocument(File source, StorageNode target) {
        String copyName = uniqueDocumentName(target, source.getName(), source.isDirectory());
        try {
            if (source.isDirectory()) {
                StorageNode newDir = target.createDirectory(copyName);
                if (newDir == null) {
                    return null;
                }
                File[] children = source.listFiles();
                if (children == null) {
                    children = new File[0];
                }
                for (File child : children) {
                    if (copyFileToDocument(child, newDir) == null) {
                        return null;
                    }
                }
                return newDir;
            }
            // The child is created before any data is written. If the output stream cannot be
            // opened, an empty document remains and null is returned.
            StorageNode newFile = target.createChild(getMimeType(source.getName()), copyName);
            if (newFile == null) {
                return null;
            }
            StorageNode result;
            FileInputStream input = new FileInputStream(source);
            try {
                // Opening with mode "w" writes from the start of the newly created document.
                OutputStream output = this.resolver.openOutputStream(newFile.uri(), "w");
                if (output == null) {
                    EntryFactory.closeFinally(output, null);
                    result = null;
                } else {
                    try {
                        Streams.copyTo(input, output);
                    } catch (Throwable th) {
                        EntryFactory.closeFinally(output, th);
                        throw th;
                    }
                    EntryFactory.closeFinally(output, null);
                    result = newFile;
                }
            } catch (Throwable th) {
                EntryFactory.closeFinally(input, th);
                throw th;
            }
            EntryFactory.closeFinally(input, null);
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Copies a document or document tree into a local directory under a unique name. A null
     * document name becomes "Untitled".
     */
    public final File copyDocumentToFile(File target, StorageNode source) {
        String strOrElse = source.name();
        if (strOrElse == null) {
            strOrElse = "Untitled";
        }
        File copyFile = new File(target, uniqueFileName(target, strOrElse, source.isDirectory()));
        try {
            if (source.isDirectory()) {
                if (!copyFile.mkdirs()) {
                    return null;
                }
                for (StorageNode child : source.listChildren()) {
                    if (copyDocumentToFile(copyFile, child) == null) {
                        return null;
                    }
                }
                return copyFile;
            }
            InputStream input = this.resolver.openInputStream(source.uri());
            // A null input stream returns before the target file is opened, so nothing is created.
            if (input == null) {
                EntryFactory.closeFinally(input, null);
                return null;
            }
            try {
                FileOutputStream output = new FileOutputStream(copyFile);
                try {
                    // The buffered wrappers are closed before the underlying streams, so buffered
                    // bytes reach output before it closes.
                    BufferedInputStream bufferedInput = new BufferedInputStream(input);
                    try {
                        BufferedOutputStream bufferedOutput = new BufferedOutputStream(output);
                        try {
                            Streams.copyTo(bufferedInput, bufferedOutput);
                        } catch (Throwable th) {
                            EntryFactory.closeFinally(bufferedOutput, th);
                            throw th;
                        }
                        EntryFactory.closeFinally(bufferedOutput, null);
                    } catch (Throwable th) {
                        EntryFactory.closeFinally(bufferedInput, th);
                        throw th;
                    }
                    EntryFactory.closeFinally(bufferedInput, null);
                } catch (Throwable th) {
                    EntryFactory.closeFinally(output, th);
                    throw th;
                }
                EntryFactory.closeFinally(output, null);
            } catch (Throwable th) {
                EntryFactory.closeFinally(input, th);
                throw th;
            }
            EntryFactory.closeFinally(input, null);
            return copyFile;
        } catch (Exception e) {
            // Any exception removes the partial local copy.
            FileDeleter.delete(copyFile);
            return null;
        }
    }

    /**
     * Copies between document trees. A missing MIME type is guessed from the source name.
     */
    public final StorageNode copyDocument(StorageNode source, StorageNode targetParent) {
        ContentResolver resolver = this.resolver;
        String strOrElse = source.name();
        if (strOrElse == null) {
            strOrElse = "Untitled";
        }
        String uniqueDocumentName = uniqueDocumentName(targetParent, strOrElse, source.isDirectory());
        try {
            if (source.isDirectory()) {
                StorageNode newDir = targetParent.createDirectory(uniqueDocumentName);
                if (newDir == null) {
                    return null;
                }
                for (StorageNode child : source.listChildren()) {
                    if (copyDocument(child, newDir) == null) {
                        return null;
                    }
                }
                return newDir;
            }
            String mime = source.mimeType();
            if (mime == null) {
                String strOrElse2 = source.name();
                if (strOrElse2 == null) {
                    strOrElse2 = "";
                }
                mime = getMimeType(strOrElse2);
            }
            StorageNode newFile = targetParent.createChild(mime, uniqueDocumentName);
            if (newFile == null) {
                return null;
            }
            StorageNode result;
            // Both streams are opened before either is checked. If either is null the document
            // stays created but empty, both streams are closed, and null is returned.
            InputStream input = resolver.openInputStream(source.uri());
            try {
                OutputStream output = resolver.openOutputStream(newFile.uri(), "w");
                if (input != null && output != null) {
                    try {
                        BufferedInputStream bufferedInput = new BufferedInputStream(input);
                        try {
                            BufferedOutputStream bufferedOutput = new BufferedOutputStream(output);
                            try {
                                Streams.copyTo(bufferedInput, bufferedOutput);
                            } catch (Throwable th) {
                                EntryFactory.closeFinally(bufferedOutput, th);
                                throw th;
                            }
                            EntryFactory.closeFinally(bufferedOutput, null);
                        } catch (Throwable th) {
                            EntryFactory.closeFinally(bufferedInput, th);
                            throw th;
                        }
                        EntryFactory.closeFinally(bufferedInput, null);
                    } catch (Throwable th) {
                        EntryFactory.closeFinally(output, th);
                        throw th;
                    }
                    EntryFactory.closeFinally(output, null);
                    result = newFile;
                } else {
                    EntryFactory.closeFinally(output, null);
                    result = null;
                }
            } catch (Throwable th) {
                EntryFactory.closeFinally(input, th);
                throw th;
            }
            EntryFactory.closeFinally(input, null);
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Unlike getDocumentIfValid, this accepts files as well as directories and only requires that
     * the node exists.
     */
    public final StorageNode documentFromUri(Uri uri) {
        StorageNode document = new StorageNode();
        document.context = this.application;
        document.uri = uri;
        if (!document.exists()) {
            return null;
        }
        return document;
    }
}
