package com.tormetra.base.pojo;

public class Safebagprotocolstatus {


    public static final Status CREATED = Status.CREATED;

    /**
     * Ids of the safe bag protocol states.
     */
    public enum Status {
        CREATED(1L);

        public final long id;

        Status(long id) {
            this.id = id;
        }
    }
}
