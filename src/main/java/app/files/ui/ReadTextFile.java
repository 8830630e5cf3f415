/*
 * Opens the URI through the ContentResolver, copies the stream into memory in fixed chunks while
 * counting bytes, and decodes the collected bytes as UTF-8 once the stream ends. The stream is
 * closed on every path. Exceptions raised while opening or reading become a TextLoadResult with a
 * short message rather than escaping.
 */
package app.files.ui;

import android.content.ContentResolver;
import android.net.Uri;

import com.dalvabex.files.TextLoadResult;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Loads a whole file as text for the editor: a result with the text, or one with a message.
 */
public final class ReadTextFile extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri fileUri;
    public final ContentResolver source;

    public ReadTextFile(ContentResolver source, Uri fileUri, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.fileUri = fileUri;
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ReadTextFile) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReadTextFile(this.source, this.fileUri, continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        try {
            InputStream openStream = this.source.openInputStream(this.fileUri);
            // A null stream is reported as unavailable, not as a read error.
            if (openStream == null) {
                return new TextLoadResult(null, "File is no longer available");
            }
            TextLoadResult result;
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[16384];
                int total = 0;
                while (true) {
                    int read = openStream.read(buffer);
                    // read returns -1 at end of stream, and with a 16384-byte buffer it does not
                    // return 0, so this test ends the loop only at the end.
                    if (read <= 0) {
                        // Decoding happens once over all bytes, so a multi-byte character split
                        // across two reads still decodes correctly; malformed bytes become
                        // replacement characters.
                        result = new TextLoadResult(byteArrayOutputStream.toString(StandardCharsets.UTF_8.name()), null);
                        break;
                    }
                    total += read;
                    // Files over 2 MB are refused.
                    if (total > 2097152) {
                        result = new TextLoadResult(null, "Files larger than 2 MB are not opened in the editor");
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
            } catch (Throwable thrown) {
                try {
                    throw thrown;
                } catch (Throwable rethrown) {
                    // The stream is closed on both exits: with the failure here, and with null on
                    // success.
                    CloseableKt.closeFinally(openStream, thrown);
                    throw rethrown;
                }
            }
            CloseableKt.closeFinally(openStream, null);
            return result;
        } catch (Exception e) {
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }
            // Messages are cut to 80 characters, and a null message leaves only the prefix;
            // throwables that are not Exceptions are not caught here.
            return new TextLoadResult(null, "Could not read file: ".concat(StringsKt.take(message, 80)));
        }
    }
}
