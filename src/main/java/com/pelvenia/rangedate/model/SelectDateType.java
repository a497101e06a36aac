/*
 * Three date-selection kinds with int codes 1, 2 and 3. Companion.findType maps a code back to its
 * constant.
 */
package com.pelvenia.rangedate.model;

public enum SelectDateType {
    TYPE_NORMAL(1), TYPE_HOUR(2), TYPE_DELAY(3);

    /**
     * Each enum constant is a single instance, so setType changes the code for every user of that
     * constant.
     */
    private int type;

    public final int getType() {
        return type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    SelectDateType(int type) {
        this.type = type;
    }

    public final static class Companion {
        private Companion() {
        }
        /**
         * Checks the constants in declaration order: 2 returns TYPE_HOUR, while 4 or null returns
         * null.
         */
        public final SelectDateType findType(Integer type){
            if(type == null) return null;
            else{
                if(type==TYPE_NORMAL.getType())
                    return TYPE_NORMAL;
                if(type==TYPE_HOUR.getType())
                    return TYPE_HOUR;
                if(type==TYPE_DELAY.getType())
                    return TYPE_DELAY;
                return null;
            }
        }
    }

    public final static Companion Companion = new Companion();
}
