/*
 * Computes the SHA-256 digest of the content behind a Uri as a coroutine body and returns it as
 * lowercase hex, or null. create builds a fresh instance with the same resolver and uri for each
 * run. invoke calls create and then invokeSuspend, which does all the work in one pass without
 * suspending.
 */
package app.files.ui;

import android.content.ContentResolver;
import android.net.Uri;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import java.io.InputStream;
import java.security.MessageDigest;

/**
 * Вычисление SHA-256 контента переданного URI.
 *
 * Открываем InputStream через [ContentResolver.openInputStream], читаем чанками
 * по 32 КБ и складываем в MessageDigest. Результат — hex-строка;
 * если поток не открылся или возникло исключение, возвращаем null.
 */
public final class UriHashCalculator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContentResolver resolver;
    public final Uri uri;

    public UriHashCalculator(ContentResolver resolver, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        // The scope is not stored.
        return ((UriHashCalculator) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UriHashCalculator(this.resolver, this.uri, continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        MessageDigest messageDigest;
        // Rethrows if the incoming value carries a failure, before any stream is opened.
        ResultKt.throwOnFailure(value);
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
            InputStream openStream = this.resolver.openInputStream(this.uri);
            if (openStream == null) {
                return null;
            }
            try {
                // The loop ends on the first read that returns zero or less, where -1 marks the
                // end of the stream.
                byte[] buffer = new byte[32768];
                while (true) {
                    int read = openStream.read(buffer);
                    if (read <= 0) {
                        break;
                    }
                    messageDigest.update(buffer, 0, read);
                }
                byte[] digest = messageDigest.digest();
                StringBuilder hex = new StringBuilder();
                for (byte b : digest) {
                    // Formatting a negative byte adds 256, so -1 becomes "ff"; the 32 digest bytes
                    // give 64 characters.
                    hex.append(String.format("%02x", b));
                }
                String hexDigest = hex.toString();
                CloseableKt.closeFinally(openStream, null);
                return hexDigest;
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    // Closes the stream with the original error attached, then rethrows it.
                    CloseableKt.closeFinally(openStream, th);
                    throw th2;
                }
            }
        } catch (Exception e) {
            // Any Exception, including an unknown algorithm or a failed open, yields null; Errors
            // still propagate.
            return null;
        }
    }
}
