// Facebook ads SDK stand-in: the banner view, which names its network and loads at once.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class f extends TextView implements a_2 {
    private c listener;

    public f(Context context, String placementId, e size) {
        super(context);
        setText("Facebook");
    }

    public void setAdListener(c listener) {
        this.listener = listener;
    }

    public void a() {
        listener.c(this);
    }

    public void b() {
    }
}
