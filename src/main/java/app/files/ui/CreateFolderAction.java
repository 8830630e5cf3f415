/*
 * Creates a single folder named folderName inside the folder at folderUri and returns an
 * OperationResult with a success flag and a message. It follows the same order as file creation:
 * name check, then a java.io.File branch for file URIs or a DocumentFile branch otherwise, then a
 * check for an existing item before creating.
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

public final class CreateFolderAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String folderName;
    public final Uri folderUri;
    public final FileManager storage;

    public CreateFolderAction(FileManager storage, String folderName, Uri folderUri, Continuation continuation) {
        super(2, continuation);
        this.storage = storage;
        this.folderName = folderName;
        this.folderUri = folderUri;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CreateFolderAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new CreateFolderAction(this.storage, this.folderName, this.folderUri, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Unlike file creation there is no catch here, so a failure result or an unchecked
        // exception passes straight to the caller.
        ResultKt.throwOnFailure(result);
        // A rejected name returns before the location is resolved.
        if (!FileManager.isValidName(this.storage, this.folderName)) {
            return new OperationResult(false, "Enter a valid folder name", null);
        }
        Uri uri = this.folderUri;
        if (FileManager.isFileUri(uri)) {
            File parent = FileManager.uriToFile(uri);
            if (parent == null) {
                return new OperationResult(false, "Storage location is unavailable", null);
            }
            File folder = new File(parent, this.folderName);
            if (!folder.exists()) {
                // mkdir creates only this last level, whose parent already exists here; a false
                // return, including one caused by another creator getting there first, is reported
                // as a plain failure.
                if (folder.mkdir()) {
                    return new OperationResult(true, "Folder created", null);
                } else {
                    return new OperationResult(false, "Could not create folder", null);
                }
            } else {
                return new OperationResult(false, "An item with that name already exists", null);
            }
        } else {
            DocumentFile parent = FileManager.getDocumentIfValid(this.storage, uri);
            // A null from getDocumentIfValid ends with the access message before any lookup by
            // name.
            if (parent == null) {
                return new OperationResult(false, "Folder access is no longer available", null);
            }
            // Only a null result for this name allows creation through createDirectory(folderName).
            // Otherwise the name is reported as taken.
            DocumentFile existing = parent.findFile(this.folderName);
            if (existing == null) {
                // Success is judged only by a non-null returned directory.
                if (parent.createDirectory(this.folderName) != null) {
                    return new OperationResult(true, "Folder created", null);
                } else {
                    return new OperationResult(false, "Could not create folder", null);
                }
            } else {
                return new OperationResult(false, "An item with that name already exists", null);
            }
        }
    }
}
