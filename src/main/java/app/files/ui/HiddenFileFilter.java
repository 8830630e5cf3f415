/*
 * Answers whether a list entry stays visible: invoke returns true to keep it and false to drop it.
 * When showHidden is set, all entries pass; otherwise a name starting with '.' is dropped. Variant
 * 0 reads a java.io.File, and any other variant reads a DocumentFile.
 */
package app.files.ui;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Фильтр скрытых файлов: при выключенном showHidden отбрасывает элементы,
 * имя которых проверка по символу '.' помечает как скрытое.
 */
public final class HiddenFileFilter implements Function1 {
    /**
     * Zero picks the File branch; every other value casts the argument to DocumentFile.
     */
    public final int variant;
    public final boolean showHidden;

    public HiddenFileFilter(int variant, boolean showHidden) {
        this.variant = variant;
        this.showHidden = showHidden;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                File file = (File) obj;
                boolean fileVisible = true;
                if (!this.showHidden) {
                    String name = file.getName();
                    if (StringsKt.startsWith(name, '.', false)) {
                        fileVisible = false;
                    }
                }
                return Boolean.valueOf(fileVisible);
            default:
                DocumentFile document = (DocumentFile) obj;
                boolean visible = true;
                if (!this.showHidden) {
                    String documentName = document.getName();
                    // A null name becomes empty and so stays visible, while a name such as ".git"
                    // would be dropped.
                    if (StringsKt.startsWith(documentName == null ? "" : documentName, '.', false)) {
                        visible = false;
                    }
                }
                return Boolean.valueOf(visible);
        }
    }
}
