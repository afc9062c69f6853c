package lib.page.core;

/**
 * Joins the emitted Strings, separated by the given separator, into a single String.
 */
public class SeparatedStrings {

    public static fd4<String> joinWith(fd4<String> source, final CharSequence separator) {
        return source.m(new fd4.j<String, String>() {
            @Override
            public nt5<String> call(final nt5<? super String> subscriber) {
                return new nt5<String>(subscriber) {
                    public StringBuilder builder = new StringBuilder();
                    public boolean started = false;

                    @Override
                    public void a(String item) {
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

                        if (!subscriber.b()) {
                            subscriber.a(result);
                        }

                        if (!subscriber.b()) {
                            subscriber.onCompleted();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        builder = null;

                        if (!subscriber.b()) {
                            subscriber.onError(e);
                        }
                    }
                };
            }
        });
    }
}
