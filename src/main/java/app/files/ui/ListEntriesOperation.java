/*
 * Lists the children of one folder as a coroutine body and returns them sorted.
 * repository.isDirect decides whether the folder is read as a java.io.File or as a DocumentFile
 * tree. In both cases hidden entries are filtered by HiddenFileFilter according to showHidden,
 * each child is mapped to an entry by a converter bound to the repository, and the result is
 * sorted by entryComparator. invoke builds a fresh instance through create and runs invokeSuspend
 * with Unit.
 */
package app.files.ui;

import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import com.dalvabex.files.FileRepository;
import com.dalvabex.files.FileRepositoryKt;
import com.dalvabex.files.SortOption;
import com.dalvabex.files.ToEntryFromDocument;
import com.dalvabex.files.ToEntryFromFile;

import java.io.File;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class ListEntriesOperation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileRepository $repository;
    public final Uri $uri;
    public final SortOption $options;
    public final boolean $ascending;
    public final boolean $showHidden;

    public ListEntriesOperation(FileRepository repository, Uri uri, SortOption options,
            boolean ascending, boolean showHidden, Continuation completion) {
        super(2, completion);
        this.$repository = repository;
        this.$uri = uri;
        this.$options = options;
        this.$ascending = ascending;
        this.$showHidden = showHidden;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call gets a new instance that keeps the captured arguments but is bound to the
        // given continuation.
        return ((ListEntriesOperation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new ListEntriesOperation(this.$repository, this.$uri, this.$options, this.$ascending,
                this.$showHidden, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the value passed in is a failed Result.
        ResultKt.throwOnFailure(result);
        FileRepository repository = this.$repository;
        Uri uri = this.$uri;
        boolean isFile = repository.isDirect(uri);
        Sequence emptySequence = SequencesKt.emptySequence();
        boolean showHidden = this.$showHidden;
        // Shared by both branches; it stays null when the lookup returns null and is then replaced
        // with an empty array, so a folder that cannot be resolved or listed yields the same empty
        // list as an empty folder.
        Object[] children = null;
        List list;
        if (isFile) {
            File file = repository.direct(uri);
            if (file != null) {
                children = file.listFiles();
            }
            if (children == null) {
                children = new File[0];
            }
            // A zero-length array uses the shared empty sequence instead of wrapping the array.
            Sequence sequence = children.length != 0 ? ArraysKt.asSequence(children) : emptySequence;
            // The filter is built with 0 in the File branch and 1 in the DocumentFile branch, each
            // time with the same showHidden flag.
            HiddenFileFilter filter = new HiddenFileFilter(0, showHidden);
            Sequence filtered = SequencesKt.filter(sequence, filter);
            ToEntryFromFile toEntry = new ToEntryFromFile(this.$repository);
            // toList runs the lazy filter and map in one pass, in array order; since sortedWith is
            // stable, entries the comparator treats as equal keep that order.
            list = SequencesKt.toList(SequencesKt.map(filtered, toEntry));
        } else {
            DocumentFile document = repository.documentTree(uri);
            if (document != null) {
                children = document.listFiles();
            }
            if (children == null) {
                children = new DocumentFile[0];
            }
            Sequence sequence = children.length != 0 ? ArraysKt.asSequence(children) : emptySequence;
            HiddenFileFilter filter = new HiddenFileFilter(1, showHidden);
            Sequence filtered = SequencesKt.filter(sequence, filter);
            ToEntryFromDocument toEntry = new ToEntryFromDocument(this.$repository);
            list = SequencesKt.toList(SequencesKt.map(filtered, toEntry));
        }
        // The comparator depends on both the sort order and the ascending flag. An empty folder
        // yields an empty list.
        return CollectionsKt.sortedWith(list, FileRepositoryKt.entryComparator(this.$options, this.$ascending));
    }
}
