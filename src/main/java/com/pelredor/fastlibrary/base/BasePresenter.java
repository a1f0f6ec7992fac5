package com.pelredor.fastlibrary.base;

import io.reactivex.disposables.CompositeDisposable;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the view, the Retrofit instance on the server address and the requests still running.
 */
public class BasePresenter<V extends BaseView> implements RxPresenter<V> {

    /** The server's address: the system property hcxy.server, by default on this machine. */
    public static final String BASE_URL = System.getProperty("hcxy.server", "http://127.0.0.1:8112/");

    private static Retrofit retrofit;

    protected V mView;
    protected Retrofit mRetrofit = retrofit();
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    private static synchronized Retrofit retrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(new OkHttpClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    @Override
    public void takeView(V view) {
        mView = view;
    }
}
