// Stand-in for AppCompat's activity delegate: the calls AppCompatPreferenceActivity routes through it.
package e;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import p.c_2;

public abstract class j_2 {
    public static final c_2<WeakReference<j_2>> h = new c_2<>();

    public abstract void c(View view, ViewGroup.LayoutParams layoutParams);

    public abstract MenuInflater g();

    public abstract a_2 h();

    public abstract void i();

    public abstract void j();

    public abstract void k(Configuration configuration);

    public abstract void l(Bundle bundle);

    public abstract void m();

    public abstract void n(Bundle bundle);

    public abstract void o();

    public abstract void r();

    public abstract void u(int layoutResId);

    public abstract void v(View view);

    public abstract void w(View view, ViewGroup.LayoutParams layoutParams);

    public abstract void z(CharSequence title);
}
