/*
 * Runs a name search beneath a uri and returns the matches sorted by name. A java.io.File uri is
 * walked over File objects and any other uri over document nodes found by FileManager, and both
 * walks use the same rules. The tree is read breadth-first from a deque, with caps on visited
 * entries and results that are checked only before each next directory is taken. A blank query or
 * an unresolvable root gives T1.u_2.d, and no entry is listed.
 */
package app.files.ui;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Walks the tree under a uri (capped by visited entries and result count) and returns the entries
 * whose lowercase names contain the query, sorted by name.
 */
public final class FileSearchTask extends Y1.i_2 implements f2.e_2 {
    public final String $query;
    public final FileManager $repository;
    public final boolean $showHidden;
    public final Uri $uri;

    /**
     * The 2 passed to super matches the two arguments that f receives.
     */
    public FileSearchTask(String str, FileManager fileManager, Uri uri, boolean showHidden, W1.d_2 continuation) {
        super(2, continuation);
        $query = str;
        $repository = fileManager;
        $uri = uri;
        $showHidden = showHidden;
    }

    @Override
    public final W1.d_2 j(W1.d_2 continuation, Object obj) {
        // Returns a fresh task carrying the same query, repository, uri and flag, bound to the
        // given continuation; f builds one this way and then runs l on it.
        FileSearchTask fileSearchTask = new FileSearchTask($query, $repository, $uri, $showHidden, continuation);
        return fileSearchTask;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        p2.x_2 scope = (p2.x_2) obj;
        return ((FileSearchTask) j((W1.d_2) obj2, scope)).l(S1.n_2.a);
    }

    @Override
    public final Object l(Object obj) {
        o0.c_2.d0(obj);
        String str = $query;
        if (o2.e_2.J(str)) {
            return T1.u_2.d;
        }
        // The query and each entry name are lowercased with Locale.ROOT, so matching ignores case
        // in the same way on every device locale.
        String lowerCase = o2.e_2.a0(str).toString().toLowerCase(Locale.ROOT);
        g2.j_2.d(lowerCase, "toLowerCase(...)");
        List arrayList = new ArrayList();
        FileManager fileManager = $repository;
        fileManager.getClass();
        Uri uri = $uri;
        if (FileManager.isFileUri(uri)) {
            File rootFile = FileManager.toFile(uri);
            if (rootFile == null) {
                return T1.u_2.d;
            }
            // addLast paired with removeFirst yields level order: every child of a directory is
            // examined before any grandchild.
            T1.j_2 arrayDeque = new T1.j_2();
            arrayDeque.addLast(rootFile);
            int visitedFiles = 0;
            // The caps are checked only here, between directories, so a single directory can
            // overshoot them; with 499 results already found, a directory holding 10 matches ends
            // the walk with 509.
            while (!arrayDeque.isEmpty() && visitedFiles < 20000 && arrayList.size() < 500) {
                File[] listFiles = ((File) arrayDeque.removeFirst()).listFiles();
                // A null listing is treated as an empty directory, so the walk simply moves on.
                if (listFiles == null) {
                    listFiles = new File[0];
                }
                int length = listFiles.length;
                int fileIndex = 0;
                while (fileIndex < length) {
                    File file2 = listFiles[fileIndex];
                    // Counted before the hidden check, so skipped entries also use up the 20000
                    // budget.
                    visitedFiles++;
                    // Unless $showHidden is set, an entry for which o2.e_2.U(name, '.') holds is
                    // neither matched nor queued, so nothing beneath it is searched either.
                    if ($showHidden || !o2.e_2.U(file2.getName(), '.')) {
                        String name2 = file2.getName();
                        g2.j_2.d(name2, "getName(...)");
                        String lowerCase2 = name2.toLowerCase(Locale.ROOT);
                        g2.j_2.d(lowerCase2, "toLowerCase(...)");
                        if (o2.e_2.C(lowerCase2, lowerCase)) {
                            arrayList.add(FileManager.fileEntry(fileManager, file2));
                        }
                        // A directory is queued whether or not it matched, so a matching folder is
                        // both reported and searched.
                        if (file2.isDirectory()) {
                            arrayDeque.addLast(file2);
                        }
                    }
                    fileIndex++;
                }
            }
        } else {
            o1.a_2 documentNode = FileManager.findDocument(fileManager, uri);
            if (documentNode == null) {
                return T1.u_2.d;
            }
            T1.j_2 arrayDeque2 = new T1.j_2();
            arrayDeque2.addLast(documentNode);
            int visitedDocuments = 0;
            while (!arrayDeque2.isEmpty() && visitedDocuments < 20000 && arrayList.size() < 500) {
                o1.a_2[] listFiles2 = ((o1.a_2) arrayDeque2.removeFirst()).k();
                g2.j_2.d(listFiles2, "listFiles(...)");
                int length2 = listFiles2.length;
                int documentIndex = 0;
                while (documentIndex < length2) {
                    o1.a_2 documentMetadata = listFiles2[documentIndex];
                    visitedDocuments++;
                    // A null document name counts as "" for both the hidden check and the match.
                    if ($showHidden || !o2.e_2.U(Objects.toString(documentMetadata.g(), ""), '.')) {
                        String documentName = documentMetadata.g();
                        if (documentName == null) {
                            documentName = "";
                        }
                        String lowerCase3 = documentName.toLowerCase(Locale.ROOT);
                        g2.j_2.d(lowerCase3, "toLowerCase(...)");
                        if (o2.e_2.C(lowerCase3, lowerCase)) {
                            arrayList.add(FileManager.documentEntry(fileManager, documentMetadata));
                        }
                        if (documentMetadata.j()) {
                            arrayDeque2.addLast(documentMetadata);
                        }
                    }
                    documentIndex++;
                }
            }
        }
        // The results are ordered by the repository's comparator for SortOrder.NAME with true,
        // after both walks finish.
        return T1.m_2.h0(arrayList, FileManager.entryComparator(fileManager, SortOrder.NAME, true));
    }
}
