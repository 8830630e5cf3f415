package app.files.ui;

import android.net.Uri;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RenameItemSuspend extends Y1.i_2 implements Function2 {
   public final FileRepository folder;
   public final String newName;
   public final FileEntry target;

   public RenameItemSuspend(FileRepository folder, String newName, FileEntry target, W1.d_2 completion) {
      super(2, completion);
      this.folder = folder;
      this.newName = newName;
      this.target = target;
   }

   @Override
   public final Object invoke(Object scopeObject, Object completion) {
      p2.x_2 scope = (p2.x_2)scopeObject;
      // Each call builds a fresh instance through j and runs it, so no state carries over between
      // calls.
      return ((RenameItemSuspend)this.j((W1.d_2)completion, scope)).l(Unit.INSTANCE);
   }

   @Override
   public final W1.d_2 j(W1.d_2 completion, Object value) {
      String newName = this.newName;
      FileEntry target = this.target;
      return new RenameItemSuspend(this.folder, newName, target, completion);
   }

   @Override
   public final Object l(Object result) {
      o0.c_2.d0(result);
      FileRepository folder = this.folder;
      String newName = this.newName;
      // The name is checked before touching the filesystem, so an invalid name never reaches
      // renameTo.
      if (!FileRepository.isValidName(folder, newName)) {
         return new OperationResult("Enter a valid name", false);
      }

      Uri uri = this.target.uri;
      if (Intrinsics.areEqual(uri.getScheme(), "file")) {
         File file = FileRepository.fileFor(uri);
         if (file == null) {
            return new OperationResult("File is not available", false);
         }

         // The new name stays in the original parent directory.
         File renamed = new File(file.getParentFile(), newName);
         // An existing target is reported without calling renameTo; a false return from renameTo
         // gives the generic failure.
         return renamed.exists() ? new OperationResult("An item with that name already exists", false)
               : file.renameTo(renamed) ? new OperationResult("Renamed", true) : new OperationResult("Could not rename item", false);
      }

      // renaming through a document provider is not supported
      if (folder.documentFor(uri) != null) {
         throw new UnsupportedOperationException();
      }

      // Reached when the URI is neither a file URI nor resolvable by documentFor.
      return new OperationResult("File is not available", false);
   }
}
