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
 * Creates an empty file in a folder given either as a file URI or a document URI. Expected
 * failures come back as an OperationResult.
 */
public final class CreateFileAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String fileName;
    public final Uri folderUri;
    public final FileManager storage;

    public CreateFileAction(FileManager fileRepository, String str, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.storage = fileRepository;
        this.fileName = str;
        this.folderUri = uri;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each run builds a fresh instance through create, carrying the same three fields.
        return ((CreateFileAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new CreateFileAction(this.storage, this.fileName, this.folderUri, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            FileManager fileRepository = this.storage;
            String str = this.fileName;
            // The name is checked before the URI is touched, so an invalid name never reaches
            // storage.
            if (!FileManager.isValidName(fileRepository, str)) {
                return new OperationResult(false, "Enter a valid file name", null);
            }
            Uri uri = this.folderUri;
            if (FileManager.isFileUri(uri)) {
                File file = FileManager.uriToFile(uri);
                if (file == null) {
                    return new OperationResult(false, "Storage location is unavailable", null);
                }
                OperationResult operationResult;
                File file2 = new File(file, str);
                // The exists() check gives the "already exists" message. If the file appears
                // between the two calls, createNewFile returns false and the generic failure is
                // shown.
                if (!file2.exists()) {
                    if (file2.createNewFile()) {
                        operationResult = new OperationResult(true, "File created", null);
                    } else {
                        operationResult = new OperationResult(false, "Could not create file", null);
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
                // A non-null result for this name means the item already exists. Only a null
                // result leads to creation, with a MIME type taken from the name.
                DocumentFile existing = documentIfValid.findFile(str);
                if (existing == null) {
                    if (documentIfValid.createFile(FileManager.getMimeType(str), str) != null) {
                        operationResult2 = new OperationResult(true, "File created", null);
                    } else {
                        operationResult2 = new OperationResult(false, "Could not create file", null);
                    }
                } else {
                    operationResult2 = new OperationResult(false, "An item with that name already exists", null);
                }
                return operationResult2;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from createNewFile) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
