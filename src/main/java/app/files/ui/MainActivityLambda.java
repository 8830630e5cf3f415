/*
 * One callback class serving seven jobs for a MainActivity, chosen by the kind fixed at
 * construction. Depending on kind, a() returns a lifecycle object, an activity value, a callback
 * holder or a dispatcher. Kind 5 wraps a new instance of this class with kind 4, so running that
 * inner callback calls reportFullyDrawn on the same activity.
 */
package app.files.ui;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.dalvabex.files.MainActivity;

public final class MainActivityLambda extends g2.k_2 implements f2.a_2 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityLambda(MainActivity mainActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object a() {
        // Kinds 0 to 5 are matched explicitly; any other value, negatives included, falls to the
        // default branch, which builds the dispatcher.
        switch (this.kind) {
            case 0:
                return (androidx.lifecycle.V_2) this.activity.u.getValue();
            case 1:
                return this.activity.f();
            case 2:
                return this.activity.e();
            case 3:
                MainActivity mainActivity = this.activity;
                Application application = mainActivity.getApplication();
                // Intent extras are passed only when the activity has an intent; otherwise null is
                // passed.
                Bundle extras = mainActivity.getIntent() != null ? mainActivity.getIntent().getExtras() : null;
                return new androidx.lifecycle.Q_2(application, mainActivity, extras);
            case 4:
                this.activity.reportFullyDrawn();
                return S1.n_2.a;
            case 5:
                MainActivity mainActivity2 = this.activity;
                return new b.s_2(mainActivity2.i, new MainActivityLambda(mainActivity2, 4));
            default:
                MainActivity mainActivity3 = this.activity;
                b.z_2 dispatcher = new b.z_2(new I.t_2(5, mainActivity3));
                // Below API level 33 the dispatcher is returned at once. From level 33 up, on the
                // main thread a b.f_2 wrapping it is passed straight to mainActivity3.d.a. From
                // any other thread a Z0.e_2 task is posted to a Handler on the main looper
                // instead.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (!g2.j_2.a(Looper.myLooper(), Looper.getMainLooper())) {
                        Looper looperMainLooper = Looper.getMainLooper();
                        new Handler(looperMainLooper).post(new Z0.e_2(2, mainActivity3, dispatcher));
                    } else {
                        mainActivity3.d.a(new b.f_2(dispatcher, mainActivity3));
                    }
                }
                return dispatcher;
        }
    }
}
