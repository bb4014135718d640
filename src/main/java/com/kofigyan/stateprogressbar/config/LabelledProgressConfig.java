/*
 * Progress configuration that groups a text config and a label config with animate and reverse
 * flags, taking a snapshot of the builder's public fields when constructed.
 */
package com.kofigyan.stateprogressbar.config;

public class LabelledProgressConfig extends ProgressConfig {

    public final SizedProgressConfig text;
    public final LabelProgressConfig label;
    public final boolean animate;
    public final boolean reverse;

    /**
     * The fields are final, so later edits to the builder's fields do not change this object,
     * though the nested config objects stay shared with the builder.
     */
    public LabelledProgressConfig(LabelledBuilder<?> builder) {
        super(builder);
        this.text = builder.text;
        this.label = builder.label;
        this.animate = builder.animate;
        this.reverse = builder.reverse;
    }

    public static class Impl extends LabelledBuilder<Impl> {
        @Override
        public Impl self() {
            return this;
        }
    }

    public static abstract class LabelledBuilder<T extends LabelledBuilder<T>> extends Builder<T> {

        public SizedProgressConfig text;
        public LabelProgressConfig label;
        public boolean animate;
        public boolean reverse;

    }

}
