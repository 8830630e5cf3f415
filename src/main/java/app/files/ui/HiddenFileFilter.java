package app.files.ui;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Фильтр скрытых файлов: при выключенном showHidden отбрасывает элементы,
 * имя которых проверка по символу '.' помечает как скрытое.
 */
public final class HiddenFileFilter implements Function1 {
    public final int variant;
    public final boolean showHidden;

    /**
     * Variant 0 filters File objects. Any other variant filters items whose name may be null.
     */
    public HiddenFileFilter(int i, boolean z) {
        this.variant = i;
        this.showHidden = z;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        boolean z = this.showHidden;
        switch (i) {
            case 0:
                File file = (File) obj;
                boolean z2 = true;
                // With showHidden on, every element is kept and its name is never checked.
                if (!z) {
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    if (StringsKt.startsWith(name, '.', false)) {
                        z2 = false;
                    }
                }
                return Boolean.valueOf(z2);
            default:
                DocumentFile it = (DocumentFile) obj;
                boolean visible = true;
                if (!z) {
                    String name2 = it.getName();
                    // A null name is checked as an empty string instead of throwing.
                    if (StringsKt.startsWith(name2 == null ? "" : name2, '.', false)) {
                        visible = false;
                    }
                }
                return Boolean.valueOf(visible);
        }
    }
}
