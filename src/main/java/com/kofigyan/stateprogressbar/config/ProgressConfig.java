/*
 * Base configuration holding a step count and scale, built through a generic builder whose
 * subclasses return themselves from self(), so chained setters keep the subclass type.
 */
package com.kofigyan.stateprogressbar.config;

public class ProgressConfig {

    public final int stateNumber;
    public final float scale;

    public ProgressConfig(Builder<?> builder) {
        this.stateNumber = builder.stateNumber;
        this.scale = builder.scale;
    }

    /**
     * Fields that are never set keep Java defaults, so a config built without setters has
     * stateNumber 0 and scale 0.0f.
     */
    public static abstract class Builder<T extends Builder<T>> {

        public int stateNumber;
        public float scale;

        public T setStateNumber(int stateNumber) {
            this.stateNumber = stateNumber;
            return self();
        }

        public abstract T self();

        public T setScale(float scale) {
            this.scale = scale;
            return self();
        }

    }

}
