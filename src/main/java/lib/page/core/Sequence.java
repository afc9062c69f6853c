/*
 * An eager list wrapper. Every operation walks the whole list at once and returns a new Sequence,
 * leaving the receiver unchanged. Aggregates such as toList and sum yield a one-element Sequence
 * so that chaining can continue, while first and forEach end a chain.
 */
package lib.page.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * A finite sequence of values with the list operations the navigator uses.
 */
public final class Sequence<T> {
    private final List<T> items;

    private Sequence(List<T> items) {
        this.items = items;
    }

    public static <T> Sequence<T> of(Iterable<? extends T> source) {
        List<T> items = new ArrayList<>();
        // A null source gives an empty sequence rather than an exception.
        if (source != null) for (T item : source) items.add(item);
        return new Sequence<>(items);
    }

    public Sequence<T> filter(Func1<? super T, Boolean> predicate) {
        List<T> kept = new ArrayList<>();
        // The predicate must not return null, because unboxing the Boolean would throw
        // NullPointerException.
        for (T item : items) if (predicate.call(item)) kept.add(item);
        return new Sequence<>(kept);
    }

    public <R> Sequence<R> map(Func1<? super T, ? extends R> mapper) {
        List<R> mapped = new ArrayList<>();
        for (T item : items) mapped.add(mapper.call(item));
        return new Sequence<>(mapped);
    }

    /** One value: the list of all values. */
    public Sequence<List<T>> toList() {
        return new Sequence<>(Collections.singletonList(new ArrayList<>(items)));
    }

    /** One value: the sum of the values' numbers. */
    public Sequence<Integer> sum(Func1<? super T, Integer> number) {
        int sum = 0;
        // Adds in int, so a large total wraps on overflow. For the numbers 1, 2 and 3 the single
        // value is 6, and an empty sequence gives 0.
        for (T item : items) sum += number.call(item);
        return new Sequence<>(Collections.singletonList(sum));
    }

    public Optional<T> first() {
        // A null first element also yields Optional.empty(), so an empty sequence and one that
        // starts with null look alike.
        return items.isEmpty() ? Optional.empty() : Optional.ofNullable(items.get(0));
    }

    public void forEach(Action1<? super T> action) {
        for (T item : items) action.call(item);
    }
}
