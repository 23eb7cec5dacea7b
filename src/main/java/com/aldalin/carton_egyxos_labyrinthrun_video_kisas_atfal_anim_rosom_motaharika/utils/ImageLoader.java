package com.aldalin.carton_egyxos_labyrinthrun_video_kisas_atfal_anim_rosom_motaharika.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

// hands its chain on to Glide: i() as bitmap, b(url) load, b(id) placeholder, c() centre crop, a(view) into
public class ImageLoader {
    private Context context;
    private RequestBuilder<Bitmap> request;
    private RequestOptions options = new RequestOptions();

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader i() {
        request = Glide.with(context).asBitmap();
        return this;
    }

    public ImageLoader b(String url) {
        request = request.load(url);
        return this;
    }

    public ImageLoader b(int placeholder) {
        options = options.placeholder(placeholder);
        return this;
    }

    public ImageLoader c() {
        options = options.centerCrop();
        return this;
    }

    public void a(ImageView view) {
        request.apply(options).into(view);
    }
}
