// Stand-in for the mobile ads SDK (see README).
package d2;

import android.content.Context;

import k2.d0_2;
import k2.h_2;
import k2.m_2;
import k2.t3_2;
import k2.w2_2;

/** The ad loader, and its builder a_2. */
public class d_2 {
    public final t3_2 a;
    public final Context b;
    public final w2_2 c;

    public d_2(Context context, w2_2 loader, t3_2 requestMaker) {
        a = requestMaker;
        b = context;
        c = loader;
    }

    public static class a_2 {
        private final Context context;
        public final d0_2 b;

        public a_2(Context context, String adUnitId) {
            this.context = context;
            b = new h_2(m_2.f.b, context, adUnitId, new j3.sz()).d(context, false);
        }

        public a_2 b(r2.b_2.c_2 listener) {
            b.nativeListener = new j3.i20(listener);
            return this;
        }

        /**
         * The ad listener is dropped here, so failures never reach it; the mobile ads SDK's
         * builder registers it for load events.
         */
        public a_2 c(c_2 adListener) {
            return this;
        }

        public d_2 a() {
            return new d_2(context, new w2_2(b), t3_2.a);
        }
    }
}
