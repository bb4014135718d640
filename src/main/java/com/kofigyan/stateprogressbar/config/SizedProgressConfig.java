/*
 * Holds a state number, scale and integer size, all copied once from a builder; Impl is the
 * concrete builder, so chained setters keep returning it.
 */
package com.kofigyan.stateprogressbar.config;

public class SizedProgressConfig extends ProgressConfig {

    public final int size;

    public SizedProgressConfig(SizeBuilder<?> builder) {
        super(builder);
        // The size is copied when the config is built, so later changes to the builder do not
        // reach this config.
        this.size = builder.size;
    }

    public static class Impl extends SizeBuilder<Impl> {
        @Override
        public Impl self() {
            return this;
        }
    }

    /**
     * The size field has no setter. It stays 0 until assigned directly.
     */
    public static abstract class SizeBuilder<T extends SizeBuilder<T>> extends Builder<T> {

        public int size;

    }

}
