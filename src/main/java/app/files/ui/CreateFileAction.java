/*
 * Creates an empty file named fileName inside the folder at folderUri and reports the outcome as
 * an OperationResult holding a success flag and a user message. The name is checked first. A file
 * URI is then handled through java.io.File, and any other URI through a DocumentFile obtained from
 * FileManager. In both branches an existing item of the same name is reported instead of being
 * overwritten.
 */
package app.files.ui;

import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import com.dalvabex.files.OperationResult;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CreateFileAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String fileName;
    public final Uri folderUri;
    public final FileManager storage;

    public CreateFileAction(FileManager storage, String fileName, Uri folderUri, Continuation continuation) {
        super(2, continuation);
        this.storage = storage;
        this.fileName = fileName;
        this.folderUri = folderUri;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each run builds a fresh instance through create, carrying the same three fields.
        return ((CreateFileAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new CreateFileAction(this.storage, this.fileName, this.folderUri, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            // An invalid name fails before the storage location is looked up or touched.
            if (!FileManager.isValidName(this.storage, this.fileName)) {
                return new OperationResult(false, "Enter a valid file name", null);
            }
            Uri uri = this.folderUri;
            if (FileManager.isFileUri(uri)) {
                File folder = FileManager.uriToFile(uri);
                if (folder == null) {
                    return new OperationResult(false, "Storage location is unavailable", null);
                }
                File file = new File(folder, this.fileName);
                // If another item appears between exists and createNewFile, createNewFile returns
                // false and the caller gets the generic failure rather than the name clash
                // message; an IOException from it leaves the method through the catch below.
                if (!file.exists()) {
                    if (file.createNewFile()) {
                        return new OperationResult(true, "File created", null);
                    } else {
                        return new OperationResult(false, "Could not create file", null);
                    }
                } else {
                    return new OperationResult(false, "An item with that name already exists", null);
                }
            } else {
                DocumentFile folder = FileManager.getDocumentIfValid(this.storage, uri);
                if (folder == null) {
                    return new OperationResult(false, "Folder access is no longer available", null);
                }
                DocumentFile existing = folder.findFile(this.fileName);
                if (existing == null) {
                    // The MIME type is derived from the name by getMimeType, and only a non-null
                    // returned document counts as success.
                    if (folder.createFile(FileManager.getMimeType(this.fileName), this.fileName) != null) {
                        return new OperationResult(true, "File created", null);
                    } else {
                        return new OperationResult(false, "Could not create file", null);
                    }
                } else {
                    return new OperationResult(false, "An item with that name already exists", null);
                }
            }
        } catch (Throwable thrown) {
            // Any failure, including one rethrown by throwOnFailure, propagates to the caller
            // instead of becoming an OperationResult.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from createNewFile) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
