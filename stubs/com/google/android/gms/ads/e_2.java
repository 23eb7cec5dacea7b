// Google Mobile Ads SDK stand-in: the banner view, which names its network and answers a load through the main thread's queue.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class e_2 extends TextView {
    private a_2 listener;

    public e_2(Context context) {
        super(context);
        setText("AdMob");
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(d_2 size) {
    }

    public void setAdListener(a_2 listener) {
        this.listener = listener;
    }

    public void a(c_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.d());
    }

    public void a() {
    }

    public void b() {
    }

    public void c() {
    }
}
