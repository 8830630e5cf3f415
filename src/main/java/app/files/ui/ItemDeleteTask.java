/*
 * Deletes a list of file entries and reports the outcome as an OperationResult with a message and
 * a success flag. Entries whose uri scheme is "file" are turned into a File by
 * FileRepository.uriToFile and removed with d2.i_2.Z. Any other uri goes through
 * repository.documentFromUri and the returned object's c(). f builds a fresh copy through j, bound
 * to the given continuation, and runs its l with the unit value, which walks the list once and
 * counts failures.
 */
package app.files.ui;

import android.net.Uri;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class ItemDeleteTask extends Y1.i_2 implements f2.e_2 {

    public final List items;

    public final FileRepository repository;

    /**
     * Passes 2 to the superclass with the continuation; j carries items and repository unchanged
     * into each copy.
     */
    public ItemDeleteTask(List list, FileRepository repository, W1.d_2 continuation) {
        super(2, continuation);
        this.items = list;
        this.repository = repository;
    }

    @Override
    public final Object f(Object o, Object o2) {
        p2.x_2 scope = (p2.x_2) o;
        return ((ItemDeleteTask) j((W1.d_2) o2, scope)).l(S1.n_2.a);
    }

    @Override
    public final W1.d_2 j(W1.d_2 continuation, Object o) {
        return new ItemDeleteTask(this.items, this.repository, continuation);
    }

    @Override
    public final Object l(Object obj) {
        o0.c_2.d0(obj);
        List<FileEntry> items = this.items;
        Iterator<FileEntry> it = items.iterator();
        // number of entries that could not be deleted
        int failed = 0;
        while (true) {
            boolean hasNext = it.hasNext();
            FileRepository repository = this.repository;
            // Once the iterator runs out, the message depends on size and failed. No items gives
            // "Nothing selected"; no failures gives "Item deleted" or, say, "3 items deleted"; all
            // failing gives a failure message. A mix, such as 3 items with 1 failure, gives "2
            // item(s) deleted; 1 failed" with false.
            if (!hasNext) {
                int size = items.size();
                repository.getClass();
                return size == 0 ? new OperationResult("Nothing selected", false)
                        : failed == 0 ? new OperationResult(size == 1 ? "Item deleted" : size + " items deleted", true)
                        : failed == size ? new OperationResult("Could not deleted selected items", false)
                        : new OperationResult((size - failed) + " item(s) deleted; " + failed + " failed", false);
            }
            FileEntry entry = (FileEntry) it.next();
            Uri content = entry.uri;
            repository.getClass();
            // The scheme test picks the deletion path. An entry counts as deleted only when its
            // path yields a non-null object and the delete call returns true.
            boolean isSuccess = g2.j_2.a(content.getScheme(), "file");
            Uri content2 = entry.uri;
            if (isSuccess) {
                File fileUriToFile = FileRepository.uriToFile(content2);
                if (fileUriToFile != null && d2.i_2.Z(fileUriToFile)) {
                    // continue skips the failed++ below, so only entries that fall through add to
                    // the count.
                    continue;
                }
            } else {
                o1.a_2 documentFromUri = repository.documentFromUri(content2);
                if (documentFromUri != null && documentFromUri.c()) {
                    continue;
                }
            }
            failed++;
        }
    }
}
