package app.files.ui;

import android.net.Uri;

import C.AppHelper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Loads a whole file as text for the editor. Code 2 carries the text, and code 1 carries a
 * message.
 */
public final class ReadTextFile extends Y1.i_2 implements f2.e_2 {
    public final Uri fileUri;
    public final AppHelper source;

    public ReadTextFile(AppHelper appHelper, Uri uri, W1.d_2 continuation) {
        super(2, continuation);
        this.source = appHelper;
        this.fileUri = uri;
    }

    @Override // f2.e_2
    public final Object f(Object obj, Object obj2) {
        return ((ReadTextFile) j((W1.d_2) obj2, (p2.x_2) obj)).l(S1.n_2.a);
    }

    @Override
    public final W1.d_2 j(W1.d_2 continuation, Object obj) {
        return new ReadTextFile(this.source, this.fileUri, continuation);
    }

    @Override
    public final Object l(Object obj) {
        o0.c_2.d0(obj);
        try {
            InputStream openStream = this.source.openStream(this.fileUri);
            if (openStream == null) {
                return new TextLoadResult(1, (String) null, "File is no longer available");
            }
            TextLoadResult result;
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Bytes are decoded as UTF-8 only once, at the end, so a character split across
                // 16384-byte reads still decodes whole. Malformed bytes become replacement
                // characters.
                byte[] buffer = new byte[16384];
                int total = 0;
                while (true) {
                    int read = openStream.read(buffer);
                    // read returns -1 at end of stream. With a non-empty buffer it never returns
                    // 0.
                    if (read <= 0) {
                        result = new TextLoadResult(2, byteArrayOutputStream.toString(StandardCharsets.UTF_8.name()), (String) null);
                        break;
                    }
                    total += read;
                    // Files over 2 MB are refused.
                    if (total > 2097152) {
                        result = new TextLoadResult(1, (String) null, "Files larger than 2 MB are not opened in the editor");
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
            } catch (Throwable thrown) {
                try {
                    throw thrown;
                } catch (Throwable rethrown) {
                    // The stream goes to G2.d_2.n on both exits: with the failure here, and with
                    // null on success.
                    G2.d_2.n(openStream, thrown);
                    throw rethrown;
                }
            }
            G2.d_2.n(openStream, null);
            return result;
        } catch (Exception e) {
            String message = e.getMessage();
            // A null message becomes empty so the concatenation never receives null.
            if (message == null) {
                message = "";
            }
            return new TextLoadResult(1, (String) null, "Could not read file: ".concat(o2.e_2.Z(message, 80)));
        }
    }
}
