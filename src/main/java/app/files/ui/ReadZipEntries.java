package app.files.ui;

import android.content.ContentResolver;
import android.net.Uri;

import com.dalvabex.files.ArchiveItem;
import com.dalvabex.files.ArchiveReadResult;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Lists a ZIP archive's entries from its stream. Success gives a sorted list, and failure gives
 * an empty list with a message.
 */
public final class ReadZipEntries extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContentResolver archiveSource;
    public final Uri archiveUri;

    public ReadZipEntries(ContentResolver archiveSource, Uri archiveUri, Continuation continuation) {
        super(2, continuation);
        this.archiveSource = archiveSource;
        this.archiveUri = archiveUri;
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ReadZipEntries) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReadZipEntries(this.archiveSource, this.archiveUri, continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        List sorted;
        ResultKt.throwOnFailure(value);
        try {
            InputStream openStream = this.archiveSource.openInputStream(this.archiveUri);
            if (openStream == null) {
                return new ArchiveReadResult(new ArrayList(), "Archive is no longer available");
            }
            ArrayList entries = new ArrayList();
            ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(openStream));
            try {
                // Lists at most 10000 entries.
                while (entries.size() < 10000) {
                    ZipEntry nextEntry = zipInputStream.getNextEntry();
                    if (nextEntry == null) {
                        break;
                    }
                    String name = nextEntry.getName();
                    // getSize and getCompressedSize return -1 when the entry header lacks them,
                    // which is common in streamed archives. Both are stored as at least 0.
                    entries.add(new ArchiveItem(name, Math.max(nextEntry.getSize(), 0L), Math.max(nextEntry.getCompressedSize(), 0L), nextEntry.isDirectory()));
                    zipInputStream.closeEntry();
                }
            } catch (Throwable thrown) {
                try {
                    throw thrown;
                } catch (Throwable rethrown) {
                    // The stream is closed on both exits: with the failure here, and with null on
                    // success.
                    CloseableKt.closeFinally(zipInputStream, thrown);
                    throw rethrown;
                }
            }
            CloseableKt.closeFinally(zipInputStream, null);
            // Entries past 10000 are never read, and the result does not show that the list was
            // cut.
            // Folders first, then by name ignoring case.
            Comparator<ArchiveItem> order = Comparator.comparing((ArchiveItem item) -> !item.isDirectory());
            entries.sort(order.thenComparing(item -> item.getName().toLowerCase(Locale.ROOT)));
            sorted = entries;
        } catch (Exception e) {
            String message = e.getMessage();
            // A null message becomes empty so the concatenation never receives null.
            if (message == null) {
                message = "";
            }
            return new ArchiveReadResult(new ArrayList(), "Could not read ZIP archive: ".concat(StringsKt.take(message, 90)));
        }
        return new ArchiveReadResult(sorted, null);
    }
}
