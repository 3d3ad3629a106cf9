/*
 * Stands for com.bumptech.glide.RequestBuilder under its shrunk name. R8 inlined load(), thumbnail()
 * and into(ImageView) into field writes and a call of the package-private into(target, listener,
 * options, executor) (u); u replays them on a real RequestBuilder: as(G).apply(options).load(J)
 * .thumbnail(L).into(target). Fields: J = model, N = model set, L = thumbnail size multiplier,
 * G = transcode class, H = glide context.
 */
package b.e.a;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.Executor;

public class g_2 extends b.e.a.p.a {
    public Object J;
    public boolean N;
    public Float L;
    public Class G;
    public d_2 H;
    private final RequestManager requestManager;

    public g_2(Glide glide, h_2 requestManager, Class transcodeClass, Context context) {
        this.requestManager = requestManager.manager;
        this.G = transcodeClass;
        this.H = new d_2();
    }

    /** apply(options) */
    public g_2 a(b.e.a.p.a other) {
        options = options.apply(other.options);
        e |= other.e;
        return this;
    }

    /**
     * into(target, listener, options, executor). Real Glide's public into(target) delivers on its main
     * thread executor, the executor the app passes (b.e.a.r.e_2.a).
     */
    @SuppressWarnings("unchecked")
    public void u(b.e.a.p.i.e_2 target, RequestListener listener, b.e.a.p.a requestOptions, Executor executor) {
        RequestBuilder builder = requestManager.as(G).apply(requestOptions.options);
        if (N) {
            builder = builder.load(J);
        }
        if (L != null) {
            builder = builder.thumbnail(L);
        }
        if (listener != null) {
            builder = builder.addListener(listener);
        }
        builder.into((Target) target);
    }
}
