package app.files.ui;

import android.net.Uri;
import app.core.AppHelper;
import D1.IdLambda;
import T1.ArraysKt;
import W1.Continuation;
import Y1.SuspendLambda;
import f2.Function2;
import g2.Intrinsics;
import p2.CoroutineScope;
import S1.Unit;

import java.io.InputStream;
import java.security.MessageDigest;

/**
 * Вычисление SHA-256 контента переданного URI.
 *
 * Открываем InputStream через [AppHelper.openStream], читаем чанками
 * по 32 КБ и складываем в MessageDigest. Результат — hex-строка;
 * если поток не открылся или возникло исключение, возвращаем null.
 */
public final class UriHashCalculator extends SuspendLambda implements Function2 {
    public final AppHelper resolver;
    public final Uri uri;

    public UriHashCalculator(AppHelper appHelper, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.resolver = appHelper;
        this.uri = uri;
    }

    @Override // f2.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The arguments reach create in reverse order, and the scope is not stored.
        return ((UriHashCalculator) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new UriHashCalculator(this.resolver, this.uri, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MessageDigest messageDigest;
        o0.c_2.throwOnFailure(obj);
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
            InputStream openStream = this.resolver.openStream(this.uri);
            // A stream that could not be opened gives null, the same result as a failure.
            if (openStream == null) {
                return null;
            }
            try {
                byte[] bArr = new byte[32768];
                while (true) {
                    int read = openStream.read(bArr);
                    // read returns -1 at end of stream, and the loop also stops on 0.
                    if (read <= 0) {
                        break;
                    }
                    messageDigest.update(bArr, 0, read);
                }
                byte[] digest = messageDigest.digest();
                Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
                String joinToString = ArraysKt.joinToString(digest, "", null, null, new IdLambda(2), 30);
                // On success the stream is closed before returning. Through the catch below, it is
                // also closed before any throwable is rethrown.
                G2.d_2.closeFinally(openStream, null);
                return joinToString;
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    G2.d_2.closeFinally(openStream, th);
                    throw th2;
                }
            }
        } catch (Exception e) {
            return null;
        }
    }
}
