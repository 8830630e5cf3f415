package app.files.ui;

import android.net.Uri;

import C.AppHelper;
import E.KeyedComparator;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Lists a ZIP archive's entries from its stream. Success gives code 2 with a sorted list, and
 * failure gives code 1 with a message.
 */
public final class ReadZipEntries extends Y1.i_2 implements f2.e_2 {
    public final AppHelper archiveSource;
    public final Uri archiveUri;

    public ReadZipEntries(AppHelper appHelper, Uri uri, W1.d_2 continuation) {
        super(2, continuation);
        this.archiveSource = appHelper;
        this.archiveUri = uri;
    }

    @Override // f2.e_2
    public final Object f(Object obj, Object obj2) {
        return ((ReadZipEntries) j((W1.d_2) obj2, (p2.x_2) obj)).l(S1.n_2.a);
    }

    @Override
    public final W1.d_2 j(W1.d_2 continuation, Object obj) {
        return new ReadZipEntries(this.archiveSource, this.archiveUri, continuation);
    }

    @Override
    public final Object l(Object obj) {
        List sorted;
        o0.c_2.d0(obj);
        try {
            InputStream openStream = this.archiveSource.openStream(this.archiveUri);
            if (openStream == null) {
                return new ArchiveReadResult((List) null, "Archive is no longer available", 1);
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
                    g2.j_2.d(name, "getName(...)");
                    // getSize and getCompressedSize return -1 when the entry header lacks them,
                    // which is common in streamed archives. Both values pass through f1.S_2.g
                    // before storing.
                    entries.add(new ArchiveItem(name, f1.S_2.g(nextEntry.getSize()), f1.S_2.g(nextEntry.getCompressedSize()), nextEntry.isDirectory()));
                    zipInputStream.closeEntry();
                }
            } catch (Throwable thrown) {
                try {
                    throw thrown;
                } catch (Throwable rethrown) {
                    // The stream goes to G2.d_2.n on both exits: with the failure here, and with
                    // null on success.
                    G2.d_2.n(zipInputStream, thrown);
                    throw rethrown;
                }
            }
            G2.d_2.n(zipInputStream, null);
            // Entries past 10000 are never read, and the result does not show that the list was
            // cut.
            sorted = T1.m_2.h0(entries, new KeyedComparator(1, new EntryComparator(0)));
        } catch (Exception e) {
            String message = e.getMessage();
            // A null message becomes empty so the concatenation never receives null.
            if (message == null) {
                message = "";
            }
            return new ArchiveReadResult((List) null, "Could not read ZIP archive: ".concat(o2.e_2.Z(message, 90)), 1);
        }
        return new ArchiveReadResult(sorted, (String) null, 2);
    }
}
