/*
 * Holds a task's id, its name and a flag for whether it is done, as plain fields with getters and
 * setters and no checks. Nothing is validated, and the name may be null.
 */
package com.tormetra.android.pos.pojo;

/**
 * A one-off task of the app (e.g. "zbonTask") and whether it is done.
 */
public class Task {

    private long id;
    private String name;
    private boolean done;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }
}
