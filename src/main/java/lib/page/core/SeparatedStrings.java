/*
 * Collapses an RxJava 1 Observable of strings into one that emits a single joined string when the
 * source completes. The lifted subscriber takes every item from upstream and puts the separator
 * before each item except the first. On completion it emits the text followed by completion, and
 * an empty source still emits one empty string. An error drops the buffer and is forwarded without
 * any partial result.
 */
package lib.page.core;

import rx.Observable;
import rx.Subscriber;

/**
 * Joins the emitted Strings, separated by the given separator, into a single String.
 */
public class SeparatedStrings {

    public static Observable<String> joinWith(Observable<String> source, final CharSequence separator) {
        return source.lift(new Observable.Operator<String, String>() {
            @Override
            public Subscriber<String> call(final Subscriber<? super String> subscriber) {
                // Passing the child shares its subscription, so unsubscribing downstream also
                // stops the source.
                return new Subscriber<String>(subscriber) {
                    public StringBuilder builder = new StringBuilder();
                    public boolean started = false;

                    @Override
                    public void onStart() {
                        // The join needs every item before it emits, whatever the child requested.
                        request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(String item) {
                        // started stays false until the first item arrives, so with a comma, "a",
                        // "b" and "c" give "a,b,c" with no leading separator.
                        if (started) {
                            builder.append(separator);
                        }
                        started = true;
                        builder.append(item);
                    }

                    @Override
                    public void onCompleted() {
                        String result = builder.toString();
                        builder = null;

                        // Each downstream call checks unsubscription, so a child that unsubscribes
                        // on receiving the result gets no completion.
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(result);
                        }

                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onCompleted();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        builder = null;

                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onError(e);
                        }
                    }
                };
            }
        });
    }
}
