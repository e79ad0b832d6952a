/*
 * Turns a server call's Observable of ResultEntity into an Observable of its payload, first
 * rewriting stream errors and then checking each reply's code.
 */
package com.ellarel.wholesalemarket.remoteData;

import com.ellarel.wholesalemarket.model.ResultEntity;

import java.io.IOException;

import rx.Observable;
import rx.functions.Func1;

/**
 * Unwraps the server's ResultEntity: emits Data when Code is "1000", otherwise fails with the
 * server's Message. Network failures (no network, refused, timed out) fail with "9999".
 */
public class DataPresenter {
    private static final String SUCCESS = "1000";
    private static final String NO_NETWORK = "9999";

    public <T> Observable<T> provideData(Observable<ResultEntity<T>> observable) {
        return observable
                .onErrorResumeNext(new Func1<Throwable, Observable<ResultEntity<T>>>() {
                    @Override
                    public Observable<ResultEntity<T>> call(Throwable e) {
                        // IOException covers the interceptor's no-network failure as well as
                        // refused and timed-out sockets, so they all surface with message "9999"
                        // and keep the original as cause.
                        if (e instanceof IOException) {
                            return Observable.error(new Throwable(NO_NETWORK, e));
                        }
                        // An error without a message gets one from toString, so a subscriber
                        // reading getMessage never sees null.
                        return Observable.error(e.getMessage() != null ? e : new Throwable(e.toString(), e));
                    }
                })
                .flatMap(new Func1<ResultEntity<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(ResultEntity<T> result) {
                        // Only replies that actually arrived reach this step; errors from the
                        // stage above pass flatMap untouched.
                        if (SUCCESS.equals(result.getCode())) {
                            return Observable.just(result.getData());
                        }
                        String message = result.getMessage();
                        // A failing reply with no Message fails with an empty message rather than
                        // null.
                        return Observable.error(new Throwable(message != null ? message : ""));
                    }
                });
    }
}
