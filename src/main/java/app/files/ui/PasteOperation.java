/*
 * Pastes every clipboard item into one target folder as a coroutine body and reports the outcome
 * as an OperationResult. Each item takes one of four copy paths, chosen by whether the target is a
 * file URI and whether the item's URI has the file scheme. A failed check or a null copy result
 * adds one to failed, and a success adds one to copied; in move mode the source is then removed.
 * The final message depends only on the two counters once the iterator is exhausted.
 */
package app.files.ui;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.util.Iterator;

public final class PasteOperation extends Y1.i_2 implements f2.e_2 {
    public final ClipboardState $pasteRequest;
    public final FileRepository $repository;
    public final Uri $target;

    public PasteOperation(ClipboardState v1, FileRepository l2, Uri uri,
            W1.d_2 d_2) {
        super(2, d_2);
        this.$pasteRequest = v1;
        this.$repository = l2;
        this.$target = uri;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        p2.x_2 scope = (p2.x_2) obj;
        // j builds a fresh instance bound to the continuation, and l runs the body with S1.n_2.a
        // as its input.
        return ((PasteOperation) j((W1.d_2) obj2, scope)).l(S1.n_2.a);
    }

    @Override
    public final W1.d_2 j(W1.d_2 d_2, Object obj) {
        FileRepository repository = this.$repository;
        Uri target = this.$target;
        return new PasteOperation(this.$pasteRequest, repository, target, d_2);
    }

    @Override
    public final Object l(Object o) {
        o0.c_2.d0(o);
        ClipboardState pasteRequest = this.$pasteRequest;
        Iterator iterator = pasteRequest.items.iterator();
        int copied = 0;
        int failed = 0;
        while (true) {
            boolean hasNext = iterator.hasNext();
            PasteMode move = PasteMode.MOVE;
            PasteMode mode = pasteRequest.mode;
            if (!hasNext) {
                // The first test wins: copied 0 gives the "No items were pasted" failure even when
                // failed is also 0, as with an empty clipboard. Copied 3 with failed 0 gives a
                // success message built from 3 and "Moved " or "Copied ". Copied 3 with failed 1
                // gives "Completed 3 item(s); 1 failed" as a failure.
                return copied == 0 ? new OperationResult("No items were pasted", false)
                        : failed == 0 ? new OperationResult(A.d0_2.f(copied, mode == move ? "Moved " : "Copied ", " item(s)"), true)
                        : new OperationResult("Completed " + copied + " item(s); " + failed + " failed", false);
            }
            FileEntry entry = (FileEntry) iterator.next();
            FileRepository repository = this.$repository;
            repository.getClass();
            Uri target = this.$target;
            // Both labelled blocks end at the same point, so breaking out of either one reaches
            // the failed count below; only the continue statements skip it.
            documentCopyFailed: {
                copyFailed: {
                    if (FileRepository.isFileUri(target)) {
                        File targetDir = FileRepository.uriToFile(target);
                        // A file target must resolve to an existing directory, or the item fails.
                        if (targetDir == null || !targetDir.isDirectory()) {
                            break copyFailed;
                        }
                        Uri source = entry.uri;
                        if (g2.j_2.a(source.getScheme(), "file")) {
                            File sourceFile = FileRepository.uriToFile(source);
                            if (sourceFile == null) {
                                break copyFailed;
                            }
                            if (sourceFile.isDirectory()) {
                                // A folder may not be pasted into itself or one of its descendants
                                Object insideSource;
                                try {
                                    String canonicalPath = targetDir.getCanonicalPath();
                                    g2.j_2.d(canonicalPath, "getCanonicalPath(...)");
                                    // The separator is appended to both, so the source folder
                                    // itself matches and a sibling such as /a/bc is not matched
                                    // against source /a/b.
                                    insideSource = o2.l_2.y(canonicalPath + File.separator, sourceFile.getCanonicalPath() + File.separator, false);
                                } catch (Throwable e) {
                                    insideSource = o0.c_2.z(e);
                                }
                                Boolean onError = Boolean.TRUE;
                                // If the computed value is an S1.i_2 instance, it is replaced by
                                // TRUE, which refuses the item instead of copying it.
                                if (insideSource instanceof S1.i_2) {
                                    insideSource = onError;
                                }
                                if ((Boolean) insideSource) {
                                    break copyFailed;
                                }
                            }
                        }
                        Uri sourceUri = entry.uri;
                        if (g2.j_2.a(sourceUri.getScheme(), "file")) {
                            File sourceFile = FileRepository.uriToFile(sourceUri);
                            // File sources are copied with copyFileInto, and other sources through
                            // documentFromUri and copyDocumentInto; a null at either step counts
                            // as a failure.
                            if (sourceFile == null || FileRepository.copyFileInto(sourceFile, targetDir) == null) {
                                break copyFailed;
                            }
                        } else {
                            o1.a_2 sourceDocument = repository.documentFromUri(sourceUri);
                            if (sourceDocument == null || repository.copyDocumentInto(targetDir, sourceDocument) == null) {
                                break copyFailed;
                            }
                        }
                    } else {
                        o1.a_2 targetDocument = FileRepository.getDocumentIfValid(repository, target);
                        if (targetDocument == null) {
                            break copyFailed;
                        }
                        Application context = targetDocument.b;
                        Uri targetUri = targetDocument.c;
                        // Mode 2 is the write-permission flag, and any result other than 0
                        // (PERMISSION_GRANTED) fails the item before any copy.
                        if (context.checkCallingOrSelfUriPermission(targetUri, 2) != 0) {
                            break copyFailed;
                        }
                        // The target document must be writable and must not be the pasted item itself
                        String mimeType = f.a_2.z(context, targetUri, "mime_type");
                        int flags = (int) f.a_2.y(context, targetUri, "flags", 0);
                        // && binds before ||, so the item fails when the mime type is empty, when
                        // the flags hold none of bit 4, bit 8 on a directory mime type, or bit 2,
                        // or when the item's URI equals the target's. A directory whose flags are
                        // 8 passes, and one whose flags are 0 fails.
                        if (TextUtils.isEmpty(mimeType) || (flags & 4) == 0
                                && (!"vnd.android.document/directory".equals(mimeType) || (flags & 8) == 0)
                                && (TextUtils.isEmpty(mimeType) || (flags & 2) == 0) || entry.uri.equals(targetDocument.c)) {
                            break documentCopyFailed;
                        }
                        Uri source = entry.uri;
                        if (g2.j_2.a(source.getScheme(), "file")) {
                            File sourceFile = FileRepository.uriToFile(source);
                            if (sourceFile == null || repository.copyFileToDocument(sourceFile, targetDocument) == null) {
                                break documentCopyFailed;
                            }
                        } else {
                            o1.a_2 sourceDocument = repository.documentFromUri(source);
                            if (sourceDocument == null || repository.copyDocumentToDocument(sourceDocument, targetDocument) == null) {
                                break documentCopyFailed;
                            }
                        }
                    }
                    // copied grows before the move step, so a moved item whose source removal
                    // fails counts in both copied and failed; three items with one such removal
                    // end as "Completed 3 item(s); 1 failed".
                    copied++;
                    if (mode == move) {
                        Uri source = entry.uri;
                        if (g2.j_2.a(source.getScheme(), "file")) {
                            File sourceFile = FileRepository.uriToFile(source);
                            // The source counts as removed only when d2.i_2.Z on the file, or c()
                            // on the document, returns true; otherwise failed grows.
                            if (sourceFile != null && d2.i_2.Z(sourceFile)) {
                                continue;
                            }
                        } else {
                            o1.a_2 sourceDocument = repository.documentFromUri(source);
                            if (sourceDocument != null && sourceDocument.c()) {
                                continue;
                            }
                        }
                        failed++;
                    }
                    continue;
                }
            }
            // Reached only through a break, and the item adds one to failed.
            int nextFailed = failed + 1;
            new Integer(failed);
            failed = nextFailed;
        }
    }
}
