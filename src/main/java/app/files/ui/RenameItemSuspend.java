/*
 * Renames an item inside a coroutine body and returns an OperationResult holding a success flag
 * and a message. After the new name is checked, one of two paths runs depending on the target
 * URI's scheme: a File rename for "file" URIs, or a DocumentFile rename that resolves the parent
 * document. Both paths look for an existing sibling with the new name before renaming and report
 * it rather than overwrite. The outcomes the code checks for are all returned as results with a
 * message.
 */
package app.files.ui;

import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

import com.dalvabex.files.FileEntry;
import com.dalvabex.files.OperationResult;

import java.io.File;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RenameItemSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   public final FileManager fileManager;
   public final String newName;
   public final FileEntry target;

   public RenameItemSuspend(FileManager fileManager, String newName, FileEntry target, Continuation completion) {
      // The 2 is the arity, matching the two parameters of invoke.
      super(2, completion);
      this.fileManager = fileManager;
      this.newName = newName;
      this.target = target;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call builds a fresh instance through create and runs it, so no state carries over between
      // calls.
      return ((RenameItemSuspend)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation<?> completion) {
      return new RenameItemSuspend(this.fileManager, this.newName, this.target, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows when the coroutine was resumed with a failure, before any work starts.
      ResultKt.throwOnFailure(result);
      // An invalid name returns at once, before the URI is read.
      if (!FileManager.isValidName(this.fileManager, this.newName)) {
         return new OperationResult(false, "Enter a valid name", null);
      }

      Uri uri = this.target.getUri();
      if (Intrinsics.areEqual(uri.getScheme(), "file")) {
         File file = FileManager.uriToFile(uri);
         if (file == null) {
            return new OperationResult(false, "File is not available", null);
         }

         // The new File sits in the same parent directory, so only the name changes; an existing
         // file there gives "already exists", and a false from renameTo gives "Could not rename
         // item".
         File renamed = new File(file.getParentFile(), this.newName);
         return renamed.exists() ? new OperationResult(false, "An item with that name already exists", null)
               : file.renameTo(renamed) ? new OperationResult(true, "Renamed", null) : new OperationResult(false, "Could not rename item", null);
      }

      DocumentFile document = this.fileManager.documentFromUri(uri);
      if (document != null) {
         // The parent is the document before this one on its path from the tree's root.
         List<String> path;
         try {
            // Any exception from resolving the path turns into a failed result instead of
            // propagating.
            path = DocumentsContract.findDocumentPath(this.fileManager.application.getContentResolver(), uri).getPath();
         } catch (Exception e) {
            return new OperationResult(false, "Could not rename item", null);
         }
         // path.size() - 2 picks the second-to-last document ID; for a path of [root, folder,
         // item] the parent is folder.
         DocumentFile parent = DocumentFile.fromTreeUri(this.fileManager.application,
               DocumentsContract.buildDocumentUriUsingTree(uri, path.get(path.size() - 2)));
         // A non-null findFile result means a sibling already has the new name, so renameTo is not
         // called.
         return parent.findFile(this.newName) != null ? new OperationResult(false, "An item with that name already exists", null)
               : document.renameTo(this.newName) ? new OperationResult(true, "Renamed", null) : new OperationResult(false, "Could not rename item", null);
      }

      // Reached when the URI is neither a file URI nor resolvable by documentFromUri.
      return new OperationResult(false, "File is not available", null);
   }
}
