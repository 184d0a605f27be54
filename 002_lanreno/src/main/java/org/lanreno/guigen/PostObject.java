/*
 * Pairs an integer type code with any data object; the four constants here are the codes, set
 * through the protected constructor or setType.
 */
package org.lanreno.guigen;

/**
 * <code>PostObject</code> represents a simple typed object carrying
 * attached data.
 */
public class PostObject {

    public static final int CLOSING = 1;
    public static final int MESSAGE = 2;
    public static final int COMMAND_OBJECT = 3;
    public static final int QUIT = 4;
    /**
     * Stays 0, matching none of the constants, when the no-argument constructor is used and
     * setType is never called.
     */
    private int type;
    private Object data;

    public PostObject() {
    }

    protected PostObject(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return this.type;
    }

    public Object getData() {
        return this.data;
    }

    protected void setType(int postObjectCode) {
        this.type = postObjectCode;
    }

    protected void setData(Object data) {
        this.data = data;
    }
}
