/*
 * Updates a preferences object by storing, under BrowserUi.rootsKey, the result of T1.y_2.g0 on
 * the current set and the root encoded by SeedRepository.encodeRoot. f builds a fresh instance
 * through j, which sets preferences, and then runs l on it. l reads preferences, so it must run
 * after j.
 */
package app.files.ui;

import java.util.Set;

/**
 * Adds a root to the stored set of roots.
 */
public final class RootSelectionCollector extends Y1.i_2 implements f2.e_2 {
    public Object preferences;
    public final SeedRepository scope;
    public final RootLocation root;

    public RootSelectionCollector(SeedRepository repository, RootLocation root, W1.d_2 continuation) {
        super(2, continuation);
        this.scope = repository;
        this.root = root;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        n1.b_2 prefs = (n1.b_2) obj;
        RootSelectionCollector collector = (RootSelectionCollector) j((W1.d_2) obj2, prefs);
        S1.n_2 unit = S1.n_2.a;
        collector.l(unit);
        return unit;
    }

    @Override
    public final W1.d_2 j(W1.d_2 continuation, Object preferences) {
        RootSelectionCollector collector = new RootSelectionCollector(scope, root, continuation);
        collector.preferences = preferences;
        return collector;
    }

    @Override
    public final Object l(Object obj) {
        o0.c_2.d0(obj);
        n1.b_2 prefs = (n1.b_2) this.preferences;
        n1.d_2 key = BrowserUi.rootsKey;
        Set set = (Set) prefs.c(key);
        // A missing set is replaced by T1.w_2.d, so g0 never receives null.
        if (set == null) {
            set = T1.w_2.d;
        }
        prefs.e(key, T1.y_2.g0(set, SeedRepository.encodeRoot(this.scope, this.root)));
        return S1.n_2.a;
    }
}
