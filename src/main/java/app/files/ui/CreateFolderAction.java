package app.files.ui;

import android.net.Uri;

import java.io.File;

/**
 * Creates a folder through a file path or a document URI. Every expected outcome comes back as an
 * OperationResult.
 */
public final class CreateFolderAction extends Y1.i_2 implements f2.e_2 {
    public final String folderName;
    public final Uri folderUri;
    public final FileRepository storage;

    public CreateFolderAction(FileRepository fileRepository, String str, Uri uri, W1.d_2 continuation) {
        super(2, continuation);
        this.storage = fileRepository;
        this.folderName = str;
        this.folderUri = uri;
    }

    @Override // f2.e_2
    public final Object f(Object obj, Object obj2) {
        return ((CreateFolderAction) j((W1.d_2) obj2, (p2.x_2) obj)).l(S1.n_2.a);
    }

    @Override
    public final W1.d_2 j(W1.d_2 continuation, Object obj) {
        return new CreateFolderAction(this.storage, this.folderName, this.folderUri, continuation);
    }

    @Override
    public final Object l(Object obj) {
        // This method has no catch. mkdir reports failure by returning false, and any thrown
        // exception propagates to the caller.
        o0.c_2.d0(obj);
        FileRepository fileRepository = this.storage;
        String str = this.folderName;
        // The name is checked before the URI is touched.
        if (!FileRepository.isValidName(fileRepository, str)) {
            return new OperationResult("Enter a valid folder name", false);
        }
        Uri uri = this.folderUri;
        if (FileRepository.isFileUri(uri)) {
            File file = FileRepository.uriToFile(uri);
            if (file == null) {
                return new OperationResult("Storage location is unavailable", false);
            }
            OperationResult operationResult;
            // mkdir creates only the named folder, so the directory returned by uriToFile must
            // already exist.
            File file2 = new File(file, str);
            // A name already used by a file or a folder is refused.
            if (!file2.exists()) {
                if (file2.mkdir()) {
                    operationResult = new OperationResult("Folder created", true);
                } else {
                    operationResult = new OperationResult("Could not create folder", false);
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
            // Only a null result for this name allows creation through a(str). Otherwise the name
            // is reported as taken.
            o1.a_2 existing = documentIfValid.e(str);
            if (existing == null) {
                if (documentIfValid.a(str) != null) {
                    operationResult2 = new OperationResult("Folder created", true);
                } else {
                    operationResult2 = new OperationResult("Could not create folder", false);
                }
            } else {
                operationResult2 = new OperationResult("An item with that name already exists", false);
            }
            return operationResult2;
        }
    }
}
