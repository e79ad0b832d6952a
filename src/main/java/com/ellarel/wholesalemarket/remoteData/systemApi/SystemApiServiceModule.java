/*
 * Dagger module that builds a singleton SystemApiService. Its OkHttp client checks connectivity
 * before each request, Gson converts bodies, and RxJava call adapters return Observables.
 */
package com.ellarel.wholesalemarket.remoteData.systemApi;

import android.content.Context;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.remoteData.NetworkMonitor;

import java.io.IOException;

import dagger.Module;
import dagger.Provides;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import javax.inject.Singleton;

/**
 * Builds the Retrofit client for the server named by R.string.api_base_url.
 */
@Module
public class SystemApiServiceModule {

    /**
     * Unscoped, so each request for it builds a new monitor; the singleton service keeps the one
     * it was built with.
     */
    @Provides
    NetworkMonitor provideNetworkMonitor(Context context) {
        return new NetworkMonitor(context);
    }

    @Provides
    @Singleton
    SystemApiService provideSystemApiService(Context context, final NetworkMonitor networkMonitor) {
        // The interceptor runs for every call made through this service, before anything is sent.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Fails before sending, so DataPresenter reports "9999".
                        if (!networkMonitor.isConnected()) {
                            throw new IOException("No network connection");
                        }
                        return chain.proceed(chain.request());
                    }
                })
                .build();
        // Retrofit needs the base URL from the string resource to end with '/', otherwise build
        // throws IllegalArgumentException.
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.api_base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(SystemApiService.class);
    }
}
