package app.files.ui;

import android.net.Uri;

import java.io.File;

/**
 * Creates an empty file in a folder given either as a file URI or a document URI. Expected
 * failures come back as an OperationResult.
 */
public final class CreateFileAction extends Y1.i_2 implements f2.e_2 {
    public final String fileName;
    public final Uri folderUri;
    public final FileRepository storage;

    public CreateFileAction(FileRepository fileRepository, String str, Uri uri, W1.d_2 continuation) {
        super(2, continuation);
        this.storage = fileRepository;
        this.fileName = str;
        this.folderUri = uri;
    }

    @Override // f2.e_2
    public final Object f(Object obj, Object obj2) {
        // Each run builds a fresh instance through j, carrying the same three fields.
        return ((CreateFileAction) j((W1.d_2) obj2, (p2.x_2) obj)).l(S1.n_2.a);
    }

    @Override
    public final W1.d_2 j(W1.d_2 continuation, Object obj) {
        return new CreateFileAction(this.storage, this.fileName, this.folderUri, continuation);
    }

    @Override
    public final Object l(Object obj) {
        try {
            o0.c_2.d0(obj);
            FileRepository fileRepository = this.storage;
            String str = this.fileName;
            // The name is checked before the URI is touched, so an invalid name never reaches
            // storage.
            if (!FileRepository.isValidName(fileRepository, str)) {
                return new OperationResult("Enter a valid file name", false);
            }
            Uri uri = this.folderUri;
            if (FileRepository.isFileUri(uri)) {
                File file = FileRepository.uriToFile(uri);
                if (file == null) {
                    return new OperationResult("Storage location is unavailable", false);
                }
                OperationResult operationResult;
                File file2 = new File(file, str);
                // The exists() check gives the "already exists" message. If the file appears
                // between the two calls, createNewFile returns false and the generic failure is
                // shown.
                if (!file2.exists()) {
                    if (file2.createNewFile()) {
                        operationResult = new OperationResult("File created", true);
                    } else {
                        operationResult = new OperationResult("Could not create file", false);
                    }
                } else {
                    operationResult = new OperationResult("An item with that name already exists", false);
                }
                return operationResult;
            } else {
                o1.a_2 documentIfValid = FileRepository.getDocumentIfValid(fileRepository, uri);
                if (documentIfValid == null) {
                    return new OperationResult("Folder access is no longer available", false);
                }
                OperationResult operationResult2;
                // A non-null result for this name means the item already exists. Only a null
                // result leads to creation, with a MIME type taken from the name.
                o1.a_2 existing = documentIfValid.e(str);
                if (existing == null) {
                    if (documentIfValid.b(FileRepository.getMimeType(str), str) != null) {
                        operationResult2 = new OperationResult("File created", true);
                    } else {
                        operationResult2 = new OperationResult("Could not create file", false);
                    }
                } else {
                    operationResult2 = new OperationResult("An item with that name already exists", false);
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
