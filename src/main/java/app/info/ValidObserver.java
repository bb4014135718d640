package app.info;

import app.account.register.RegisterViewModel;

import j.q.r_2;

import o.q.c.g;

/**
 * Advances registerModel.loadingState to 1 when validation reports true. False leaves it
 * unchanged.
 */
public final class ValidObserver<T> implements r_2 {
    public final RegisterViewModel registerModel;

    @Override
    public void b(Object value) {
        Boolean valid = (Boolean) value;
        g.b(valid, "valid");
        if (valid.booleanValue()) {
            this.registerModel.loadingState.i(1);
        }
    }

    public ValidObserver(RegisterViewModel registerModel) {
        this.registerModel = registerModel;
    }
}
