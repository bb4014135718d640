/*
 * Callback set for a stream: its subscription, items, error and completion.
 */
package app.rx;

import org.reactivestreams.Subscription;

public interface Observer<R> {
    void onSubscribe(Subscription subscription);
    void onNext(R r);
    void onError(Throwable e);
    void onComplete();
}
