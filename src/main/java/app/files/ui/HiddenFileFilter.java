package app.files.ui;

import f2.Function1;
import g2.Intrinsics;
import java.io.File;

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

    @Override // f2.Function1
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
                    if (o2.e_2.U(name, '.')) {
                        z2 = false;
                    }
                }
                return Boolean.valueOf(z2);
            default:
                o1.a_2 it = (o1.a_2) obj;
                boolean visible = true;
                if (!z) {
                    String name2 = it.g();
                    // A null name is checked as an empty string instead of throwing.
                    if (o2.e_2.U(name2 == null ? "" : name2, '.')) {
                        visible = false;
                    }
                }
                return Boolean.valueOf(visible);
        }
    }
}
