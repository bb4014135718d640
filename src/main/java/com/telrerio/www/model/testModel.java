/*
 * Plain data holder with a top-level comp_ar/comp_en string pair and a list of AdvicesBean
 * entries, each holding ar, en, comp_ar and comp_en strings. Fields are public and also reachable
 * through getters and setters, and nothing validates them, so any field, including the list, may
 * be null.
 */
package com.telrerio.www.model;

import java.util.List;

public final class testModel {

    public String comp_ar;
    public String comp_en;
    /**
     * The setter stores the caller's list reference as-is, so later changes to that list show
     * through getAdvices().
     */
    public List<AdvicesBean> advices;

    public final String getComp_ar() {
        return comp_ar;
    }

    public final void setComp_ar(String comp_ar) {
        this.comp_ar = comp_ar;
    }

    public final String getComp_en() {
        return comp_en;
    }

    public final void setComp_en(String comp_en) {
        this.comp_en = comp_en;
    }

    public final List<AdvicesBean> getAdvices() {
        return advices;
    }

    public final void setAdvices(List<AdvicesBean> advices) {
        this.advices = advices;
    }

    /**
     * Static nested class, so entries can be created without an enclosing testModel. Its comp_ar
     * and comp_en are separate from the outer fields of the same names.
     */
    public static final class AdvicesBean {

        public String ar;
        public String comp_ar;
        public String comp_en;
        public String en;

        public final String getComp_ar() {
            return comp_ar;
        }

        public final void setComp_ar(String comp_ar) {
            this.comp_ar = comp_ar;
        }

        public final String getComp_en() {
            return comp_en;
        }

        public final void setComp_en(String comp_en) {
            this.comp_en = comp_en;
        }

        public final String getAr() {
            return ar;
        }

        public final void setAr(String ar) {
            this.ar = ar;
        }

        public final String getEn() {
            return en;
        }

        public final void setEn(String en) {
            this.en = en;
        }
    }
}
