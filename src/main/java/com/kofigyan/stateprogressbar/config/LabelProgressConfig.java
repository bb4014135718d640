/*
 * Immutable progress configuration that adds a text label to the step count and scale, copying it
 * from a builder whose self-typed generics keep inherited setters chainable.
 */
package com.kofigyan.stateprogressbar.config;

public class LabelProgressConfig extends ProgressConfig {

    public final String label;

    public LabelProgressConfig(LabelBuilder<?> builder) {
        super(builder);
        this.label = builder.label;
    }

    public static class Impl extends LabelBuilder<Impl> {
        @Override
        public Impl self() {
            return this;
        }
    }

    public static abstract class LabelBuilder<T extends LabelBuilder<T>> extends Builder<T> {

        public String label;

    }

}
