/*
 * Builds one shared store lazily, from a static holder that is set up when the class loads. The
 * static block creates the holder with a migrations producer and a coroutine scope, which pairs a
 * dispatcher with a fresh job. getDataStore reads the holder's cached instance and creates it
 * under a lock only if it is still null. From then on, every call returns that same object.
 */
package app.files.ui;

import android.app.Application;
import android.content.Context;

import java.util.List;

public abstract class SettingsStoreHolder {
    public static final m2.e_2[] properties;
    public static final m1.b_2 dataStoreHolder;

    static {
        g2.o_2 dataStoreProperty = new g2.o_2(SettingsStoreHolder.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        g2.v_2.a.getClass();
        properties = new m2.e_2[]{dataStoreProperty};
        m1.a_2 produceMigrations = m1.a_2.e;
        w2.d_2 dispatcher = p2.F.b;
        p2.q0_2 job = p2.z_2.b();
        dispatcher.getClass();
        // The scope joins dispatcher p2.F.b with the job from p2.z_2.b() through G2.l_2.O. Work
        // launched in it shares that one job.
        u2.d_2 scope = p2.z_2.a(G2.l_2.O(dispatcher, job));
        dataStoreHolder = new m1.b_2(produceMigrations, scope);
    }

    public static final n.y0 getDataStore(Application application) {
        m1.b_2 holder = dataStoreHolder;
        m2.e_2 property = properties[0];
        holder.getClass();
        g2.j_2.e(application, "thisRef");
        g2.j_2.e(property, "property");
        // The first read takes no lock, so callers after creation return holder.d directly.
        n.y0 dataStore = holder.d;
        if (dataStore == null) {
            // The lock is holder.c, and the second null test inside it stops a caller that waited
            // on the lock from building a second store.
            synchronized (holder.c) {
                // Created once, on first access.
                if (holder.d == null) {
                    // Only the application context is used, never the Application object itself,
                    // so the store is not tied to the instance passed on the first call.
                    Context applicationContext = application.getApplicationContext();
                    f2.c_2 migrationsProducer = holder.a;
                    g2.j_2.d(applicationContext, "applicationContext");
                    // The migrations list is produced once, at creation, from the holder's
                    // producer.
                    List migrations = (List) migrationsProducer.i(applicationContext);
                    p2.x_2 storeScope = holder.b;
                    A.j_2 produceFile = new A.j_2(9, applicationContext, holder);
                    g2.j_2.e(migrations, "migrations");
                    l1.f_2 storage = new l1.f_2(L2.n_2.a_3, new A.o_2(25, produceFile));
                    G2.n_2 corruptionHandler = new G2.n_2(19);
                    List initializers = a.a_2.x(new j1.d_2(migrations, null));
                    j1.L_2 store = new j1.L_2(storage, initializers, corruptionHandler, storeScope);
                    n.y0 inner = new n.y0(store);
                    // The store is wrapped twice in n.y0 before it is kept in holder.d.
                    holder.d = new n.y0(inner);
                }
                dataStore = holder.d;
                // g2.j_2.b asserts the value is non-null before it is returned.
                g2.j_2.b(dataStore);
            }
        }
        return dataStore;
    }
}
