/*
 * Keeps the complaint entries whose English name equals the stored entry's.
 * ComplainsAdvicesRunnable streams its list through one of these per distinct name.
 */
package app.advice;

import com.telrerio.www.model.Todo;

import java8.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class ComplainFilter<T> implements Predicate {
    public final Todo todo;

    public ComplainFilter(Todo todo) {
        this.todo = todo;
    }

    @Override
    public boolean test(Object item) {
        // A null item throws, and two null English names count as equal.
        Todo todo = (Todo) item;
        if (todo != null) {
            return Intrinsics.areEqual(todo.getComp_en(), this.todo.getComp_en());
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
