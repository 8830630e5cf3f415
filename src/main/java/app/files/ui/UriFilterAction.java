/*
 * Suspending edit step over a mutable preferences object that prunes two stored name sets. A name
 * is kept only if the item SeedRepository.findItem resolves for it has a uri different from the
 * captured one. invoke builds a fresh copy through create, which stores the preferences in L$0,
 * and then runs invokeSuspend. invokeSuspend rewrites the primary set and then the secondary set.
 */
package app.files.ui;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Set;

public final class UriFilterAction extends suspending.SuspendBlock implements functions.BinaryFunction {
    /**
     * create sets this field before invokeSuspend runs, and invokeSuspend casts it to
     * MutablePrefs.
     */
    public Object L$0;
    public final SeedRepository this$0;
    public final Uri $uri;

    public UriFilterAction(SeedRepository seedRepository, Uri uri, coroutines.Resumable completion) {
        super(2, completion);
        this.this$0 = seedRepository;
        this.$uri = uri;
    }

    @Override
    public final Object invoke(Object prefs, Object completion) {
        return ((UriFilterAction) create((coroutines.Resumable) completion, (preferences.MutablePrefs) prefs)).invokeSuspend(core.Unit.INSTANCE);
    }

    @Override
    public final coroutines.Resumable create(coroutines.Resumable completion, Object value) {
        UriFilterAction uriFilterAction = new UriFilterAction(this.this$0, this.$uri, completion);
        uriFilterAction.L$0 = value;
        return uriFilterAction;
    }

    // Drops every stored name whose item points at the given uri, from both name sets.
    @Override
    public final Object invokeSuspend(Object result) {
        errors.ResultChecks.throwOnFailure(result);
        preferences.MutablePrefs prefs = (preferences.MutablePrefs) this.L$0;
        preferences.PrefKey key = SettingsComponentsKt.primaryNamesKey;
        Set set = (Set) prefs.get(key);
        // A missing key counts as an empty set, so the key ends up written as an empty set.
        if (set == null) {
            set = collections.EmptyValues.SET;
        }
        ArrayList arrayList = new ArrayList();
        for (Object name : set) {
            NamedItem item = SeedRepository.findItem(this.this$0, (String) name);
            // A name with no item compares as null, so it is kept unless $uri is null too. With a
            // null $uri, names with no item or with a null item.uri are dropped.
            if (!intrinsics.Intrinsics.areEqual(item == null ? null : item.uri, this.$uri)) {
                arrayList.add(name);
            }
        }
        prefs.set(key, collections.CollectionUtils.toSet(arrayList));
        preferences.PrefKey key2 = SettingsComponentsKt.secondaryNamesKey;
        Set set2 = (Set) prefs.get(key2);
        if (set2 == null) {
            set2 = collections.EmptyValues.SET;
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object name : set2) {
            NamedItem item = SeedRepository.findItem(this.this$0, (String) name);
            if (!intrinsics.Intrinsics.areEqual(item == null ? null : item.uri, this.$uri)) {
                arrayList2.add(name);
            }
        }
        prefs.set(key2, collections.CollectionUtils.toSet(arrayList2));
        return core.Unit.INSTANCE;
    }
}
