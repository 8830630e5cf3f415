package app.files.ui;

import android.net.Uri;

import java.io.File;
import java.util.List;

/**
 * Coroutine body that lists the children of a folder URI, drops entries filtered out by the
 * hidden-file setting, maps them to entries and sorts them.
 */
public final class ListEntriesOperation extends Y1.i_2 implements f2.e_2 {
    public final FileRepository $repository;
    public final Uri $uri;
    public final SortOrder $options;
    public final boolean $recursive;
    public final boolean $showHidden;

    public ListEntriesOperation(FileRepository l2, Uri uri, SortOrder e2,
            boolean z, boolean z1, W1.d_2 d_2) {
        this.$repository = l2;
        this.$uri = uri;
        this.$options = e2;
        this.$recursive = z;
        this.$showHidden = z1;
        super(2, d_2);
    }

    @Override
    public final Object f(Object o, Object o2) {
        p2.x_2 scope = (p2.x_2) o;
        return ((ListEntriesOperation) j((W1.d_2) o2, scope)).l(S1.n_2.a);
    }

    @Override
    public final W1.d_2 j(W1.d_2 d_2, Object obj) {
        boolean recursive = this.$recursive;
        boolean showHidden = this.$showHidden;
        return new ListEntriesOperation(this.$repository, this.$uri, this.$options, recursive, showHidden, d_2);
    }

    @Override
    public final Object l(Object o) {
        o0.c_2.d0(o);
        FileRepository repository = this.$repository;
        repository.getClass();
        Uri uri = this.$uri;
        boolean isFile = FileRepository.isFileUri(uri);
        n2.f_2 emptySequence = n2.d_2.a;
        boolean showHidden = this.$showHidden;
        Object[] children = null;
        List list;
        // File URIs go through java.io.File. Any other URI is resolved as a document, and a URI
        // that does not resolve yields an empty listing.
        if (isFile) {
            File file = FileRepository.uriToFile(uri);
            if (file != null) {
                // listFiles returns null for a path that is not a readable directory, and that is
                // treated as no children.
                children = file.listFiles();
            }
            if (children == null) {
                children = new File[0];
            }
            n2.f_2 sequence = children.length != 0 ? new T1.l_2(0, children) : emptySequence;
            // The filter variant must match the element type: 0 for File children, 1 for document
            // children.
            EntryFilter filter = new EntryFilter(0, showHidden);
            n2.e_2 filtered = new n2.e_2(sequence, true, filter);
            A.H0_2 toEntry = new A.H0_2(1, this.$repository, FileRepository.class, "toEntry",
                    "toEntry(Ljava/io/File;)Lcom/dalvabex/files/FileEntry;", 0, 12);
            list = n2.h_2.t(new d2.g_2(filtered, toEntry));
        } else {
            o1.a_2 document = FileRepository.getDocumentIfValid(repository, uri);
            if (document != null) {
                children = document.k();
            }
            if (children == null) {
                children = new o1.a_2[0];
            }
            n2.f_2 sequence = children.length != 0 ? new T1.l_2(0, children) : emptySequence;
            EntryFilter filter = new EntryFilter(1, showHidden);
            n2.e_2 filtered = new n2.e_2(sequence, true, filter);
            A.H0_2 toEntry = new A.H0_2(1, this.$repository, FileRepository.class, "toEntry",
                    "toEntry(Landroidx/documentfile/provider/DocumentFile;)Lcom/dalvabex/files/FileEntry;", 0, 13);
            list = n2.h_2.t(new d2.g_2(filtered, toEntry));
        }
        // The comparator depends on both the sort order and the recursive flag. An empty folder
        // yields an empty list.
        return T1.m_2.h0(list, FileRepository.comparatorFor(repository, this.$options, this.$recursive));
    }
}
