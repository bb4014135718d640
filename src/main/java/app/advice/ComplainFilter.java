package app.advice;

import com.telrerio.www.model.Todo;

import m.a.x.l_2;

import o.q.c.g;

public final class ComplainFilter<T> implements l_2 {
    public final Todo todo;

    public ComplainFilter(Todo todo) {
        this.todo = todo;
    }

    @Override
    public boolean a(Object item) {
        Todo todo = (Todo) item;
        if (todo != null) {
            return g.a(todo.getComp_en(), this.todo.getComp_en());
        }
        g.e();
        throw null;
    }
}
