/*
 * Two room kinds, each holding an int code (1 and 2). Companion.findType maps a code back to its
 * constant.
 */
package com.pelvenia.rangedate.model;

public enum RoomType {
    TYPE_ROOM_NORMAL(1), TYPE_ROOM_HOUR(2);

    /**
     * Mutable through setType, and findType reads it at call time, so changing a code changes
     * which argument matches.
     */
    private int type;

    public final int getType() {
        return type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    RoomType(int type) {
        this.type = type;
    }

    public final static class Companion {
        private Companion() {
        }
        /**
         * Unboxes the Integer for the == checks. A null argument or an unmatched code such as 3
         * returns null.
         */
        public final RoomType findType(Integer type){
            if(type == null) return null;
            else{
                if(type==TYPE_ROOM_NORMAL.getType())
                    return TYPE_ROOM_NORMAL;
                if(type==TYPE_ROOM_HOUR.getType())
                    return TYPE_ROOM_HOUR;
                return null;
            }
        }
    }

    public final static Companion Companion = new Companion();
}
