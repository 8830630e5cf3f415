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
import kotlinx.coroutines.CoroutineScope;

/**
 * Creates a folder through a file path or a document URI. Every expected outcome comes back as an
 * OperationResult.
 */
public final class CreateFolderAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String folderName;
    public final Uri folderUri;
    public final FileManager storage;

    public CreateFolderAction(FileManager fileRepository, String str, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.storage = fileRepository;
        this.folderName = str;
        this.folderUri = uri;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateFolderAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new CreateFolderAction(this.storage, this.folderName, this.folderUri, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This method has no catch. mkdir reports failure by returning false, and any thrown
        // exception propagates to the caller.
        ResultKt.throwOnFailure(obj);
        FileManager fileRepository = this.storage;
        String str = this.folderName;
        // The name is checked before the URI is touched.
        if (!FileManager.isValidName(fileRepository, str)) {
            return new OperationResult(false, "Enter a valid folder name", null);
        }
        Uri uri = this.folderUri;
        if (FileManager.isFileUri(uri)) {
            File file = FileManager.uriToFile(uri);
            if (file == null) {
                return new OperationResult(false, "Storage location is unavailable", null);
            }
            OperationResult operationResult;
            // mkdir creates only the named folder, so the directory returned by uriToFile must
            // already exist.
            File file2 = new File(file, str);
            // A name already used by a file or a folder is refused.
            if (!file2.exists()) {
                if (file2.mkdir()) {
                    operationResult = new OperationResult(true, "Folder created", null);
                } else {
                    operationResult = new OperationResult(false, "Could not create folder", null);
                }
            } else {
                operationResult = new OperationResult(false, "An item with that name already exists", null);
            }
            return operationResult;
        } else {
            DocumentFile documentIfValid = FileManager.getDocumentIfValid(fileRepository, uri);
            if (documentIfValid == null) {
                return new OperationResult(false, "Folder access is no longer available", null);
            }
            OperationResult operationResult2;
            // Only a null result for this name allows creation through createDirectory(str). Otherwise the name
            // is reported as taken.
            DocumentFile existing = documentIfValid.findFile(str);
            if (existing == null) {
                if (documentIfValid.createDirectory(str) != null) {
                    operationResult2 = new OperationResult(true, "Folder created", null);
                } else {
                    operationResult2 = new OperationResult(false, "Could not create folder", null);
                }
            } else {
                operationResult2 = new OperationResult(false, "An item with that name already exists", null);
            }
            return operationResult2;
        }
    }
}
