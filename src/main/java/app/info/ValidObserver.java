/*
 * Turns a successful registration validation, observed on RegisterViewModel.validationResult for
 * GeneralInfoFragment, into a step change on that same shared model.
 */
package app.info;

import app.account.register.RegisterViewModel;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Advances registerModel.step to 1 when validation reports true. False leaves it
 * unchanged.
 */
public final class ValidObserver<T> implements Observer {
    public final RegisterViewModel registerModel;

    @Override
    public void onChanged(Object value) {
        Boolean valid = (Boolean) value;
        // A null value throws here rather than counting as false.
        Intrinsics.checkExpressionValueIsNotNull(valid, "valid");
        if (valid.booleanValue()) {
            this.registerModel.step.setValue(1);
        }
    }

    public ValidObserver(RegisterViewModel registerModel) {
        this.registerModel = registerModel;
    }
}
