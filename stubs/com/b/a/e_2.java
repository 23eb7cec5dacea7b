// Stand-in for the image library's entry under a short name: b(context).a(view) hands on to Glide's clear.
package com.b.a;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class e_2 {
    private final Context context;

    private e_2(Context context) {
        this.context = context;
    }

    public static e_2 b(Context context) {
        return new e_2(context);
    }

    public void a(ImageView view) {
        Glide.with(context).clear(view);
    }
}
